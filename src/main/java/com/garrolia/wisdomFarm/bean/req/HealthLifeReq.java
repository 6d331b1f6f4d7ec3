/*
 * Request object for queryHotRecommend with no fields of its own; only the url is set, from
 * BASE_URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class HealthLifeReq extends BaseRequest {
    public HealthLifeReq() {
        this.url = Url.BASE_URL + Url.queryHotRecommend;
    }
}
