/*
 * Sends a request whose only parameter is userId, to the fixed permission URL set in the
 * constructor.
 */
package com.garrolia.wisdomFarm.livex.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * Asks whether a user may go live.
 */
public class GetUserLivePermissionReq extends BaseRequest {
    public String userId;

    public GetUserLivePermissionReq() {
        this.url = Url.BASE_URL + Url.getUserLivePermission;
    }
}
