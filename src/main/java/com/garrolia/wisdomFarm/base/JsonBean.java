/*
 * Three nested levels (province, city, district), each exposing only its name and its child list,
 * with the province name doubling as the picker label.
 */
package com.garrolia.wisdomFarm.base;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器的数据（assets/province.json 的一项）：
 * {"name": "省", "cityList": [{"name": "市", "district": [{"name": "区"}]}]}。
 * The picker shows a province by getPickerViewText().
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Static, so a JSON parser can create it without an enclosing JsonBean instance.
     */
    public static class CityBean {
        private String name;
        private List<DistrictBean> district;

        public String getName() {
            return name;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }
    }

    /**
     * Leaf level: a district has only a name.
     */
    public static class DistrictBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
