/*
 * Bundles the phone number, verification code and password for sign-up; the constructor sets the
 * inherited url to the base URL plus the register constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 注册的入参
 */
public class RegisterReq extends BaseRequest {
    //手机号码
    public String phone;
    //验证码
    public String code;
    //密码
    public String password;

    public RegisterReq() {
        url = Url.BASE_URL + Url.register;
    }
}
