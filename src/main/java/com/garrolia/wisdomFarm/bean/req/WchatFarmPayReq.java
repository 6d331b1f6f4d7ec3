package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 农场服务支付入参
 */
public class WchatFarmPayReq extends BaseRequest {

    //商品/商品包名称
    public String productName;
    //总金额， 单位 元，最多两位小数
    public String payMoney;
    //订单号
    public String orderNumber;

    /**
     * Same fields as WchatPayReq, with payMoney in yuan to at most two decimals; only the endpoint
     * differs.
     */
    public WchatFarmPayReq() {
        url = Url.BASE_URL + Url.farmFosterAliWx;
    }
}
