/*
 * Describes a comment on a dynamic post, with a parent id, text and attachment ids, and targets
 * Url.BASE_URL plus Url.addDynamicComment.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddDynamicCommentReq extends BaseRequest {
    public String userId;
    public String dynamicId;
    public String dynamicUser;
    /**
     * Being an int, commentType is 0 unless the caller sets it.
     */
    public int commentType;
    public String pid;
    public String content;
    public String[] accessoryIds;
    public String topicId;

    public AddDynamicCommentReq() {
        url = Url.BASE_URL + Url.addDynamicComment;
    }
}
