/*
 * Sets the status of a self-pickup keyed by mentionId; the constructor targets the
 * confirmDeliveryOfGoods constant on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 农场自提取货修改状态入参
 */
public class UpdateFarmSelfReq extends BaseRequest {
    public String mentionId;
    public String orderStatus;

    public UpdateFarmSelfReq() {
        url = Url.BASE_URL + Url.confirmDeliveryOfGoods;
    }
}
