/*
 * Names a comment on a farm video and the acting user, aimed at Url.BASE_URL plus
 * Url.delFarmVideoComment.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class DeleteFarmCommentReq extends BaseRequest {
    public String userId;
    public String farmVideoId;
    public String commentId;

    public DeleteFarmCommentReq() {
        url = Url.BASE_URL + Url.delFarmVideoComment;
    }
}
