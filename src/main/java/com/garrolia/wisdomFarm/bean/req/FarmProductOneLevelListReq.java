/*
 * Request object for queryProductList; the constructor sets url to BASE_URL plus that path, and it
 * carries one oneLevelId field.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmProductOneLevelListReq extends BaseRequest {
    public String oneLevelId;

    public FarmProductOneLevelListReq() {
        this.url = Url.BASE_URL + Url.queryProductList;
    }
}
