/*
 * Sends an entrance code whose values the field comment lists; the constructor targets the
 * getRecommendSubjects constant on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description:获取首页推荐特色专题
 */
public class SpecialRecommendReq extends BaseRequest {

    //方式:1是开机页，2是首页,3是田园

    public String entrance;

    public SpecialRecommendReq() {
        url = Url.BASE_URL + Url.getRecommendSubjects;
    }
}
