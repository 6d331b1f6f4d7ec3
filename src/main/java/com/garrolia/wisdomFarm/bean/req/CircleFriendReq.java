/*
 * Pages through dynamic posts, with page size and number held as Strings alongside user, poster
 * and topic ids, and targets Url.getDynamicList.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class CircleFriendReq extends BaseRequest {
    public String pageSize;
    public String pageNum;
    public String userId;
    public String dynamicUserId;
    public String topicId;

    public CircleFriendReq() {
        url = Url.BASE_URL + Url.getDynamicList;
    }
}
