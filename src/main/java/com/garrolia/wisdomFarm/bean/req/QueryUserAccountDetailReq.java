/*
 * Single user id parameter; the constructor aims the inherited url at the base URL joined with the
 * queryUserAccountDetail constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 用户账户详情入参
 */
public class QueryUserAccountDetailReq extends BaseRequest {

    public String userId;

    public QueryUserAccountDetailReq() {
        url = Url.BASE_URL + Url.queryUserAccountDetail;
    }
}
