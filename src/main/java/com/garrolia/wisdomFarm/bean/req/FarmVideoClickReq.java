/*
 * Request object for addVideoPlayCount; the constructor sets url to BASE_URL plus that path, and
 * it carries userId and id.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmVideoClickReq extends BaseRequest {
    public String userId;
    public String id;

    public FarmVideoClickReq() {
        this.url = Url.BASE_URL + Url.addVideoPlayCount;
    }
}
