/*
 * Bundles an order number, payment type, payment password, order status, user, product and
 * subscription figures, all as Strings, for the endpoint Url.BASE_URL plus Url.farmPay.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmPay extends BaseRequest {
    public String orderNo;
    public String payType;
    public String payPassword;
    public String orderStatus;
    public String userId;
    public String productId;
    public String subscribeNumber;
    public String cycleTypeName;
    public String subscribePeriods;
    public String subscribeAmount;

    public FarmPay() {
        url = Url.BASE_URL + Url.farmPay;
    }
}
