package com.garrolia.wisdomFarm.livex.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * Asks the login signature of the live video service for a user.
 */
public class GetSignReq extends BaseRequest {
    /**
     * Null until the caller sets it; nothing here checks it.
     */
    public String userId;

    public GetSignReq() {
        this.url = Url.BASE_URL + Url.getLiveSign;
    }
}
