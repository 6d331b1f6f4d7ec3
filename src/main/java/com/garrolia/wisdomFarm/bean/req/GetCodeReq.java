/*
 * Request object for getMessage; the constructor sets url to BASE_URL plus that path, and it
 * carries a phone and a type string.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetCodeReq extends BaseRequest {
    public String phone;
    public String type;

    public GetCodeReq() {
        this.url = Url.BASE_URL + Url.getMessage;
    }

}
