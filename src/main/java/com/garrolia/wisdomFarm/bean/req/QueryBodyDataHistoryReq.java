/*
 * Request object for queryBodyDataHistory; the constructor sets url to BASE_URL plus that path,
 * and it carries userId and type.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class QueryBodyDataHistoryReq extends BaseRequest {
    public String userId;
    public String type;

    public QueryBodyDataHistoryReq() {
        this.url = Url.BASE_URL + Url.queryBodyDataHistory;
    }
}
