/*
 * Asks to put a product into a user's cart. The count is held as a String, and the constructor
 * targets Url.addShopCart under Url.BASE_URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddShopCarReq extends BaseRequest {
    public String userId;
    public String shopProductId;
    public String productCount;

    public AddShopCarReq() {
        url = Url.BASE_URL + Url.addShopCart;
    }
}
