/*
 * Changes a farm order's status, keyed by order number, with an extra dataFlag string; the
 * constructor targets updateFarmOrderStatus on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 修改农场订单状态入参
 */
public class UpdataFarmSubReq extends BaseRequest {
   public String orderNo;
   public String orderStatus;
   public String dataFlag;

    public UpdataFarmSubReq() {
        url = Url.BASE_URL + Url.updateFarmOrderStatus;
    }
}
