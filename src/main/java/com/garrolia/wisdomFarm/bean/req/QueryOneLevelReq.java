/*
 * Request with no fields of its own; its only job is to set the inherited url to the base URL plus
 * the queryOneLevelList constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 查询一级列表入参
 */
public class QueryOneLevelReq extends BaseRequest {

    public QueryOneLevelReq() {
        url = Url.BASE_URL + Url.queryOneLevelList;
    }
}
