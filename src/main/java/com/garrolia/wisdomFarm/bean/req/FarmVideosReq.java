/*
 * Request object for getFarmHomePageVideo, the same path FarmReq uses; it adds a farmId to userId,
 * pageNum and pageSize.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmVideosReq extends BaseRequest {
    public String userId;
    public String farmId;
    public String pageNum;
    public String pageSize;

    public FarmVideosReq() {
        this.url = Url.BASE_URL + Url.getFarmHomePageVideo;
    }
}
