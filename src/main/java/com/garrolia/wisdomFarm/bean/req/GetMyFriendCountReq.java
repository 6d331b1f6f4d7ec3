/*
 * Request object for getMyFriendCountInfo; the constructor sets url to BASE_URL plus that path,
 * and it carries a userId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetMyFriendCountReq extends BaseRequest {
    public String userId;

    public GetMyFriendCountReq() {
        this.url = Url.BASE_URL + Url.getMyFriendCountInfo;
    }
}
