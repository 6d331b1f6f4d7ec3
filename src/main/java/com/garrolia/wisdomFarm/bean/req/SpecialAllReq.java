/*
 * No fields of its own; the constructor only sets the url to the base URL plus
 * getHomePageSubjects.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 获取所有人的特色专题
 */
public class SpecialAllReq extends BaseRequest {

    public SpecialAllReq() {
        url = Url.BASE_URL + Url.getHomePageSubjects;
    }
}
