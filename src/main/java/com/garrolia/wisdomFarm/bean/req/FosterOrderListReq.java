/*
 * Request object for myFosterOrderList; the constructor sets url to BASE_URL plus that path, and
 * it carries a userId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FosterOrderListReq extends BaseRequest {
    public String userId;

    public FosterOrderListReq() {
        this.url = Url.BASE_URL + Url.myFosterOrderList;
    }
}
