/*
 * Links a user to a subject they attend to, aimed at the endpoint from Url.BASE_URL and
 * Url.addSubjectAttention.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddSubjectAttentionReq extends BaseRequest {
    public String userId;
    public String subjectId;
    public AddSubjectAttentionReq() {
        url = Url.BASE_URL + Url.addSubjectAttention;
    }
}
