/*
 * Request object for selfMentionOperation; the constructor sets url to BASE_URL plus that path,
 * and the string fields carry the order number, user, delivery contact and address parts, and
 * product count and unit.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmSelfMentionReq extends BaseRequest {
    public String fosterOrderNo;
    public String userId;
    public String deliveryName;
    public String deliveryPhone;
    public String deliveryAddress;
    public String deliveryProvince;
    public String deliveryCity;
    public String userAddressId;
    public String specificAddress;
    public String deliveryDistrict;
    /**
     * Count and unit are kept as text, so the caller formats them before they are set here.
     */
    public String productCount;
    public String productUnit;

    public FarmSelfMentionReq() {
        this.url = Url.BASE_URL + Url.selfMentionOperation;
    }

}
