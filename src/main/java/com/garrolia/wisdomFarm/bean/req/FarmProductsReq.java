/*
 * Request object for queryFarmProductList; the constructor sets url to BASE_URL plus that path,
 * and it carries a farmId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmProductsReq extends BaseRequest {
    public String farmId;

    public FarmProductsReq() {
        this.url = Url.BASE_URL + Url.queryFarmProductList;
    }
}
