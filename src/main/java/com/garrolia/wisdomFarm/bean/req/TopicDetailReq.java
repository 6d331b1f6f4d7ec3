/*
 * Requests a topic by id for a given user; the constructor sets the url to the base URL plus the
 * getTopicDetail constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 话题详情入参
 */
public class TopicDetailReq extends BaseRequest {

    public String topicId;//话题ID

    public String userId;//用户ID


    public TopicDetailReq() {
        url = Url.BASE_URL + Url.getTopicDetail;
    }
}
