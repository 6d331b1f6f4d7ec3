/*
 * Request object for getHomePageTopics; the constructor sets url to BASE_URL plus that path, and
 * it carries userId, paging strings and an entrance value.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class HotTopicReq extends BaseRequest {

    public String userId; //用户id
    public String pageNum; //页码
    public String pageSize; //每页数量
    public String entrance; //入口

    public HotTopicReq() {
        this.url = Url.BASE_URL + Url.getHomePageTopics;
    }
}
