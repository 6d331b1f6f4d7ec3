/*
 * Request object for the login path; the constructor sets url to BASE_URL plus that path, and it
 * carries phone, password and code strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class LoginReq extends BaseRequest {
    public String phone;
    public String password;
    public String code;

    public LoginReq() {
        this.url = Url.BASE_URL + Url.login;
    }
}
