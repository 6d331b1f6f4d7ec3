/*
 * Sends a user id and the product ids, packed into a single String, to Url.BASE_URL plus
 * Url.updateShopCartStatus.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class DeleteShopCarGoodsReq extends BaseRequest {
    public String userId;
    public String shopProductIds;

    public DeleteShopCarGoodsReq() {
        url = Url.BASE_URL + Url.updateShopCartStatus;
    }
}
