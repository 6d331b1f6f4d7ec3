/*
 * Request object for queryFarmOneLevel with no fields of its own; only the url is set, from
 * BASE_URL and that path.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmProductSubscribeReq extends BaseRequest {

    public FarmProductSubscribeReq() {
        this.url = Url.BASE_URL + Url.queryFarmOneLevel;
    }
}
