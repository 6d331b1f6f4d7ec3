/*
 * Holds a user id and a farm id for one call; the constructor sets the inherited url to the base
 * URL joined with the addFarmAttention constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 添加关注/取消关注入参
 */
public class QueryFollowFarmReq extends BaseRequest {
    public String userId;
    public String farmId;

    public QueryFollowFarmReq() {
        url = Url.BASE_URL + Url.addFarmAttention;
    }
}
