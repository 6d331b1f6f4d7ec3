/*
 * Request object for queryProductDetail; the constructor sets url to BASE_URL plus that path, and
 * it carries only a productId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmProductDetailReq extends BaseRequest {
    public String productId;

    public FarmProductDetailReq() {
        this.url = Url.BASE_URL + Url.queryProductDetail;
    }
}
