/*
 * Looks up one user by id; the constructor sets the inherited url to the base URL plus
 * queryUserInfo.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 查询用户详情入参
 */
public class UserInfoReq extends BaseRequest {

    public String userId;

    public UserInfoReq() {
        url = Url.BASE_URL + Url.queryUserInfo;
    }
}
