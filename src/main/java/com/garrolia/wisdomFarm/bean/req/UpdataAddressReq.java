/*
 * Carries every field of an edited delivery address, a record id and the user id, all as strings;
 * the constructor targets the updateUserAddress constant on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 修改用户地址的入参
 */
public class UpdataAddressReq extends BaseRequest {
    public String deliveryCity;
    public String deliveryDistrict;
    public String deliveryProvince;
    /**
     * isDefault and dataFlag are strings, not booleans, so their values are whatever text the
     * caller assigns.
     */
    public String isDefault;
    public String dataFlag;
    public String deliveryAddress;
    public String deliveryName;
    public String deliveryPhone;
    public String specificAddress;

    public String id;
    //用户id
    public String userId;

    public UpdataAddressReq() {
        url = Url.BASE_URL + Url.updateUserAddress;
    }

}
