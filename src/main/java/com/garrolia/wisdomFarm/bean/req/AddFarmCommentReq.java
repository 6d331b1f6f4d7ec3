/*
 * Request for a comment on a farm video, with text and attachment ids, aimed at Url.BASE_URL plus
 * Url.addFarmVideoComment.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddFarmCommentReq extends BaseRequest {
    public String userId;
    public String farmVideoId;
    public int commentType;
    public String content;
    public String[] accessoryIds;

    public AddFarmCommentReq() {
        url = Url.BASE_URL + Url.addFarmVideoComment;
    }
}
