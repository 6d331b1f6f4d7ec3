/*
 * Takes a product id; the constructor sets the inherited url to the base URL plus the
 * queryShoppingMallDetail constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description:商城详情的入参
 */
public class ShoppingDetailReq extends BaseRequest {
    public String productId;

    public ShoppingDetailReq() {
        url = Url.BASE_URL + Url.queryShoppingMallDetail;
    }
}
