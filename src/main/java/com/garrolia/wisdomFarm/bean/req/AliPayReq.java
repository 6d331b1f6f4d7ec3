/*
 * Payment details for a mall order, with amounts and counts held as Strings, targeting
 * Url.BASE_URL plus Url.aliMallPayOrder.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AliPayReq extends BaseRequest {
    public String orderNumber;
    /**
     * 单价
     */
    public String payMoney;
    public String productName;
    public String productCount;
    public String productUrl;

    public AliPayReq() {
        url = Url.BASE_URL + Url.aliMallPayOrder;
    }
}
