/*
 * Sends the editable profile fields, sex, nick name, user name and home town, for one user id; the
 * constructor targets the updateUserInfo constant on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 修改个人信息的入参
 */
public class UpdataPersonalInfoReq extends BaseRequest {
    //用户id
    public String userId;

    public String sex;

    public String nickName;

    public String userName;

    public String homeTown;

    public UpdataPersonalInfoReq() {
        url = Url.BASE_URL + Url.updateUserInfo;
    }
}
