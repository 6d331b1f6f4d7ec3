/*
 * Request object for queryFarmBanner; the constructor joins BASE_URL with that path, and its
 * single businessId field is filled in by the caller.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmProductOneLevelBannerReq extends BaseRequest {
    public String businessId;

    public FarmProductOneLevelBannerReq() {
        this.url = Url.BASE_URL + Url.queryFarmBanner;
    }
}
