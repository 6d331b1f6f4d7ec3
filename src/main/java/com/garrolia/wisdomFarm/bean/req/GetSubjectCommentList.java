/*
 * Request object for getSubjectCommentList; the constructor sets url to BASE_URL plus that path,
 * and it carries subjectId, userId, and pageNum and pageSize as strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetSubjectCommentList extends BaseRequest {
    public String subjectId; //话题id
    public String userId;
    public String pageNum;
    public String pageSize;

    public GetSubjectCommentList() {
        this.url = Url.BASE_URL + Url.getSubjectCommentList;
    }
}
