/*
 * Request object for myAddressList; the constructor sets url to BASE_URL plus that path, and it
 * carries a userId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class MyAddressReq extends BaseRequest {
    public String userId;

    public MyAddressReq() {
        this.url = Url.BASE_URL + Url.myAddressList;
    }
}
