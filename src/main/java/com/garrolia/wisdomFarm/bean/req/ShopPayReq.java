/*
 * Collects the payment fields for one order, the pay password and total price among them, all as
 * strings; the constructor sets the url from the base URL and the shopPay constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 商城订单支付入参
 */
public class ShopPayReq extends BaseRequest {
    public String userId;
    public String payPassword;
    public String orderNo;
    public String totalPrice;
    public String payType;
    public String content;

    public ShopPayReq() {
        url = Url.BASE_URL + Url.shopPay;
    }
}
