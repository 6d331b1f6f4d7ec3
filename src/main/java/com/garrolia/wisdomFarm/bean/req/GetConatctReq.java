/*
 * Request object for contactMy with no fields of its own; only the url is set, from BASE_URL and
 * that path.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetConatctReq extends BaseRequest {

    public GetConatctReq() {
        this.url = Url.BASE_URL + Url.contactMy;
    }
}
