/*
 * Request object for modifyPass; the constructor sets url to BASE_URL plus that path, and it
 * carries phone, code and pwd, the same shape as ModifyPayPassReq.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class ModifyPassReq extends BaseRequest {
    public String phone;
    public String code;
    public String pwd;

    public ModifyPassReq() {
        this.url = Url.BASE_URL + Url.modifyPass;
    }

}
