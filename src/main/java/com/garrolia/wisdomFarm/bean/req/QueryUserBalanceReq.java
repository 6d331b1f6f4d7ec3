/*
 * Single user id parameter; the constructor builds the url from the base URL and the
 * queryUserBalance constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 查询账户余额入参
 */
public class QueryUserBalanceReq extends BaseRequest {

    public String userId;

    public QueryUserBalanceReq() {
        url = Url.BASE_URL + Url.queryUserBalance;
    }
}
