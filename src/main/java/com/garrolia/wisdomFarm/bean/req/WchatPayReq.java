package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 微信支付的入参
 */
public class WchatPayReq extends BaseRequest {

    //商品/商品包名称
    public String productName;
    //总金额， 单位 元，最多两位小数
    public String payMoney;
    //订单号
    public String orderNumber;

    /**
     * payMoney is in yuan with at most two decimals and is kept as a string, for example "12.50".
     */
    public WchatPayReq() {
        url = Url.BASE_URL + Url.wChatPay;
    }
}
