/*
 * Request object for getMyCollectInfo; the constructor sets url to BASE_URL plus that path, and it
 * carries pageNum, pageSize and userId as strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetCollectInfoReq extends BaseRequest {
    public String pageNum;
    public String pageSize;
    public String userId;

    public GetCollectInfoReq() {
        this.url = Url.BASE_URL + Url.getMyCollectInfo;
    }
}
