/*
 * Request object for getSubjectTopicSearch; the constructor sets url to BASE_URL plus that path,
 * and it carries userId, keyWords and paging strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FriendSearchReq extends BaseRequest {
    public String userId; //用户id
    public String keyWords;
    public String pageNum;
    public String pageSize;

    public FriendSearchReq() {
        this.url = Url.BASE_URL + Url.getSubjectTopicSearch;
    }
}
