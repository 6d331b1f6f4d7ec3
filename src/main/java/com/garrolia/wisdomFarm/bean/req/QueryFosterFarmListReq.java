/*
 * Request with a single user id field; constructing it sets the inherited url to Url.BASE_URL
 * followed by Url.queryFosterFarmList, so only userId remains to be filled in.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 认养农场入参
 */
public class QueryFosterFarmListReq extends BaseRequest {
    //用户id
    public String userId;

    public QueryFosterFarmListReq() {
        url = Url.BASE_URL + Url.queryFosterFarmList;
    }
}
