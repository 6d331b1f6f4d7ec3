/*
 * Request holding a user id and a city name; each new instance already targets the base URL plus
 * the queryMyCabanaList constant through the inherited url field.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 我的小屋入参
 */
public class QueryMyCabanaReq extends BaseRequest {
    //用户id
    public String userId;

    //用户城市
    public String cityName;

    public QueryMyCabanaReq() {
        url = Url.BASE_URL + Url.queryMyCabanaList;
    }
}
