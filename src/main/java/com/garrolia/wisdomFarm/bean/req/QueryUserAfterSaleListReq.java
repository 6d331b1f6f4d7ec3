/*
 * Only a user id is sent; on construction the inherited url becomes the base URL followed by the
 * queryUserAfterSaleList constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 查询售后订单列表入参
 */
public class QueryUserAfterSaleListReq extends BaseRequest {

    public String userId;

    public QueryUserAfterSaleListReq() {
        url = Url.BASE_URL + Url.queryUserAfterSaleList;
    }
}
