/*
 * Settlement parameters kept as strings, freight and discount prices among them; the constructor
 * points the inherited url at the base URL plus the settlement constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 结算入参
 */
public class SettlmentReq extends BaseRequest {
    public String freightPrice;
    public String DiscountPrice;
    //优惠码
    public String content;

    public String userId;

    public SettlmentReq() {
        url = Url.BASE_URL + Url.settlement;
    }
}
