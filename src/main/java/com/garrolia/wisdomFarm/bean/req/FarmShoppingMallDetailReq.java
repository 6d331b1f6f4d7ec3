/*
 * Request object for queryShoppingMallDetail; the constructor sets url to BASE_URL plus that path,
 * and it carries a single productId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmShoppingMallDetailReq extends BaseRequest {
    public String productId;

    public FarmShoppingMallDetailReq() {
        this.url = Url.BASE_URL + Url.queryShoppingMallDetail;
    }

}
