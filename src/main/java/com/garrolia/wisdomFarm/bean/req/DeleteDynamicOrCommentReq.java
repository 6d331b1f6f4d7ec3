/*
 * Names a dynamic post, a comment, their owners, the acting user and an operation type, all as
 * Strings, and targets Url.BASE_URL plus Url.delDynamicOrComment.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class DeleteDynamicOrCommentReq extends BaseRequest {
    public String userId;
    public String operationType;
    public String commentId;
    public String dynamicUser;
    public String commentUser;
    public String dynamicId;

    public DeleteDynamicOrCommentReq() {
        url = Url.BASE_URL + Url.delDynamicOrComment;
    }
}
