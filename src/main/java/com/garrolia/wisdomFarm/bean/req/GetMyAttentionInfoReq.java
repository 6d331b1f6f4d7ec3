/*
 * Request object for getMyAttentionInfo; the constructor sets url to BASE_URL plus that path, and
 * it carries userId, attentionType, and pageNum and pageSize as strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetMyAttentionInfoReq extends BaseRequest {
    public String userId;
    public String attentionType; //关注类型
    public String pageNum;
    public String pageSize;

    public GetMyAttentionInfoReq() {
        this.url = Url.BASE_URL + Url.getMyAttentionInfo;
    }
}
