/*
 * Payment details for a farm order, sent to Url.BASE_URL plus Url.farmFosterAli. Its fields match
 * AliPayReq, which differs only in its endpoint.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AliPayFarmReq extends BaseRequest {
    public String orderNumber;
    /**
     * 单价
     */
    public String payMoney;
    public String productName;
    public String productCount;
    public String productUrl;

    public AliPayFarmReq() {
        url = Url.BASE_URL + Url.farmFosterAli;
    }
}
