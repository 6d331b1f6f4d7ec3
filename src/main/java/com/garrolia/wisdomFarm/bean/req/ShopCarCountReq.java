/*
 * Only a user id; the constructor sets the inherited url to the base URL plus the
 * queryUserShopCartCount constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description:购物车数量入参
 */
public class ShopCarCountReq extends BaseRequest {

    //用户id
    public String userId;

    public ShopCarCountReq() {
        url = Url.BASE_URL + Url.queryUserShopCartCount;
    }
}
