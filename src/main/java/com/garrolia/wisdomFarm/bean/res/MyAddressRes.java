/*
 * Carries the user's delivery addresses as a resultData list of ResultDataBean records. Each
 * record holds an id, the recipient's name and phone, the province, city and district, the two
 * address strings and a default flag. All members only store or return fields; nothing here builds
 * deliveryAddress from the parts or checks that only one record is marked default.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses.
 */
public class MyAddressRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * deliveryAddress is the whole address (area and street), specificAddress the street part only.
     */
    public static class ResultDataBean implements Serializable {

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape. Adding,
         * removing or retyping a field changes that id, and records serialized before the change
         * no longer read back.
         */
        private String id;
        /**
         * All String fields are null until set.
         */
        private String deliveryName;
        private String deliveryPhone;
        private String deliveryProvince;
        private String deliveryCity;
        private String deliveryDistrict;
        /**
         * Kept separately from specificAddress; setting one leaves the other as it was.
         */
        private String deliveryAddress;
        private String specificAddress;
        /**
         * 1 for the default address.
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public void setDeliveryPhone(String deliveryPhone) {
            this.deliveryPhone = deliveryPhone;
        }

        public String getDeliveryProvince() {
            return deliveryProvince;
        }

        public void setDeliveryProvince(String deliveryProvince) {
            this.deliveryProvince = deliveryProvince;
        }

        public String getDeliveryCity() {
            return deliveryCity;
        }

        public void setDeliveryCity(String deliveryCity) {
            this.deliveryCity = deliveryCity;
        }

        public String getDeliveryDistrict() {
            return deliveryDistrict;
        }

        public void setDeliveryDistrict(String deliveryDistrict) {
            this.deliveryDistrict = deliveryDistrict;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public String getSpecificAddress() {
            return specificAddress;
        }

        public void setSpecificAddress(String specificAddress) {
            this.specificAddress = specificAddress;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
