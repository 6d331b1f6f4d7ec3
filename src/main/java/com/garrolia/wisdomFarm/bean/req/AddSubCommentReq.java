/*
 * Comment on a subject with text and attachment ids. Its int commentType stays 0 unless set, and
 * it targets Url.BASE_URL plus Url.addSubjectComment.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddSubCommentReq extends BaseRequest {
    public String userId;
    public String subjectId;
    public int commentType;
    public String content;
    public String[] accessoryIds;
    public AddSubCommentReq() {
        url = Url.BASE_URL + Url.addSubjectComment;
    }
}
