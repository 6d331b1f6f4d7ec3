/*
 * Takes a business id; the constructor sets the inherited url to the base URL plus the
 * queryShoppingMallBanner constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 商城轮播图入参
 */
public class ShoppingBannerReq extends BaseRequest {
    public String businessId;

    public ShoppingBannerReq() {
        url = Url.BASE_URL + Url.queryShoppingMallBanner;
    }
}
