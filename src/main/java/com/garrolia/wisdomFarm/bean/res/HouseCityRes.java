/*
 * Carries a list of city names on top of the CommonRes fields: resultData holds ResultDataBean
 * elements, and each element wraps one cityName string.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Cities that have cabanas.
 */
public class HouseCityRes extends CommonRes {

    /**
     * Null until setResultData runs, so check it before iterating.
     */
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String cityName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
