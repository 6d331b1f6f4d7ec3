/*
 * Holds the fields of a new delivery address, all as Strings, including isDefault. The constructor
 * points each new instance at the endpoint formed by joining Url.BASE_URL and Url.addUserAddress.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddAddressReq extends BaseRequest {
    public String deliveryName;
    public String deliveryPhone;
    public String deliveryProvince;
    public String deliveryCity;
    public String deliveryDistrict;
    public String deliveryAddress;
    public String specificAddress;
    public String userId;
    public String isDefault;
    public String id;

    public AddAddressReq() {
        url = Url.BASE_URL + Url.addUserAddress;
    }
}
