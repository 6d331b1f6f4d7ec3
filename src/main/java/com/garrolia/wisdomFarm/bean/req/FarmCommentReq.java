/*
 * Pages through comments on a farm video, with page values held as Strings, using the endpoint
 * Url.BASE_URL plus Url.getFarmVideoCommentList.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmCommentReq extends BaseRequest {
    public String userId;
    public String farmVideoId;
    public String pageNum;
    public String pageSize;

    public FarmCommentReq() {
        url = Url.BASE_URL + Url.getFarmVideoCommentList;
    }
}
