/*
 * Request object for placeOrder; the constructor sets url to BASE_URL plus that path, and the
 * string fields carry the user, delivery contact and address parts, the saved address id, and
 * content.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class PostOrderReq extends BaseRequest {
    public String userId;
    public String deliveryName;
    public String deliveryPhone;
    public String deliveryAddress;
    public String deliveryProvince;
    public String deliveryCity;
    public String deliveryDistrict;
    /**
     * The total, freight and discount amounts are strings, so the caller formats them before they
     * are assigned.
     */
    public String totalPrice;
    public String freightPrice;
    public String DiscountPrice;
    public String userAddressId;
    public String content;

    public PostOrderReq() {
        this.url = Url.BASE_URL + Url.placeOrder;
    }
}
