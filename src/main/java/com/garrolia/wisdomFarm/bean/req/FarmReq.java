/*
 * Request object for getFarmHomePageVideo; the constructor sets url from BASE_URL, and the fields
 * carry userId plus pageNum and pageSize as strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmReq extends BaseRequest {
    public String userId;
    public String pageNum;
    public String pageSize;

    public FarmReq() {
        this.url = Url.BASE_URL + Url.getFarmHomePageVideo;
    }
}
