/*
 * Request object, despite the Res suffix, for queryBasicJobList; it has no fields, and only the
 * url is set.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class QueryBasicJobRes extends BaseRequest {

    public QueryBasicJobRes() {
        this.url = Url.BASE_URL + Url.queryBasicJobList;
    }
}
