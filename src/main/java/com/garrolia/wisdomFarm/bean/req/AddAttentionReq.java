/*
 * Request naming a user and the user they attend to. The constructor aims it at
 * Url.addUserAttention under Url.BASE_URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddAttentionReq extends BaseRequest {
    public String userId;
    public String attentionUserId;

    public AddAttentionReq() {
        url = Url.BASE_URL + Url.addUserAttention;
    }
}
