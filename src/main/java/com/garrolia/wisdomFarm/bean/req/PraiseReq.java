/*
 * Request object for addPraise; the constructor sets url to BASE_URL plus that path, and it
 * carries userId, commentId and praiseType.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class PraiseReq extends BaseRequest {
    public String userId;
    public String commentId;	//评论/动态/话题Id
    public String praiseType;	//点赞类型

    public PraiseReq() {
        this.url = Url.BASE_URL + Url.addPraise;
    }
}
