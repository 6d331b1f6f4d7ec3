/*
 * Request object, despite the Res suffix, for queryBasicDataList; the constructor sets the url,
 * and it carries a dataType.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class QueryBasicDataRes extends BaseRequest {
    public String dataType;


    public QueryBasicDataRes() {
        this.url = Url.BASE_URL + Url.queryBasicDataList;
    }
}
