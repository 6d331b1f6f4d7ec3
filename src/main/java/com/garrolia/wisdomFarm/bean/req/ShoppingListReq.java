/*
 * Query fields for the mall list, each a string left null until set, such as varietiesId, priceAS,
 * priceDESC, the product name and the level ids; the constructor targets queryShoppingMallList on
 * the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 商城列表入参
 */
public class ShoppingListReq extends BaseRequest {
    public String varietiesId;
    public String priceAS;
    //商品名称
    public String productName;
    public String priceDESC;
    public String oneLevelId;
    public String twoLevelId;
    public String ids;

    public ShoppingListReq() {
        url = Url.BASE_URL + Url.queryShoppingMallList;
    }
}
