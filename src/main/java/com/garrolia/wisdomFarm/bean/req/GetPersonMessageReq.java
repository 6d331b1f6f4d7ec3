/*
 * Request object for getFriendInfo; the constructor sets url to BASE_URL plus that path, and it
 * carries one dynamicUserId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetPersonMessageReq extends BaseRequest {
    public String dynamicUserId; //用户id

    public GetPersonMessageReq() {
        this.url = Url.BASE_URL + Url.getFriendInfo;
    }
}
