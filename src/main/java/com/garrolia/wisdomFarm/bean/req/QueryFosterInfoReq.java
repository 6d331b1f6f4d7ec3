/*
 * Carries the order number to look up; the constructor sets the target url to the base URL plus
 * the queryFosterInfo constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 查询订单详情入参
 */
public class QueryFosterInfoReq extends BaseRequest {
    public String orderNo;

    public QueryFosterInfoReq() {
        url = Url.BASE_URL + Url.queryFosterInfo;
    }
}
