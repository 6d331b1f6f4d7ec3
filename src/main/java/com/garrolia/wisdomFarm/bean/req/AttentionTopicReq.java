/*
 * Pairs a user with a topic to attend to; the constructor targets Url.BASE_URL plus
 * Url.addDynamicAttention.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AttentionTopicReq extends BaseRequest {

    public String topicId;
    public String userId;

    public AttentionTopicReq() {
        url = Url.BASE_URL + Url.addDynamicAttention;
    }
}
