/*
 * Identifies a subject comment and the acting user, and targets the endpoint from Url.BASE_URL and
 * Url.deleteSubjectComment.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class DeleteSubjectCommentReq extends BaseRequest {
    public String userId;
    public String commentId;
    public String subjectId;

    public DeleteSubjectCommentReq() {
        url = Url.BASE_URL + Url.deleteSubjectComment;
    }
}
