/*
 * Only a user id; each new instance targets the base URL plus the queryShopCartList constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 购物车列表入参
 */
public class ShopCarListReq extends BaseRequest {

    //用户id
    public String userId;

    public ShopCarListReq() {
        url = Url.BASE_URL + Url.queryShopCartList;
    }
}
