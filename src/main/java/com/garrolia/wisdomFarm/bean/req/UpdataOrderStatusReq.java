/*
 * Changes a mall order's status by order number, with a dataFlag string; the constructor sets
 * this.url to the base URL plus updateShopOrderStatus.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 修改商城订单状态入参
 */
public class UpdataOrderStatusReq extends BaseRequest {
    public String orderStatus;
    public String orderNo;
    public String dataFlag;
    public UpdataOrderStatusReq() {
        this.url = Url.BASE_URL + Url.updateShopOrderStatus;
    }
}
