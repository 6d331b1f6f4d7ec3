/*
 * Request object for getFriendFanInfo; the constructor sets url to BASE_URL plus that path, and it
 * carries userId, attentionUserId and paging strings (pageNum and pageSize).
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetFriendFanInfoReq extends BaseRequest {
    public String userId;
    public String pageNum;
    public String pageSize;
    public String attentionUserId;

    public GetFriendFanInfoReq() {
        this.url = Url.BASE_URL + Url.getFriendFanInfo;
    }
}
