/*
 * Asks for one special subject by id, with the image-text flag, entrance and user id, all as
 * strings; the constructor targets getSpecialSubjectInfo on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description:获取特色专题详情入参
 */
public class SpecialSubjectReq extends BaseRequest {

    public String id;//特色专题id
    public String isImgTxt;//是否查询图文:1是包含，0为不包含
    public String entrance;//方式:1是开机页，2是首页,3是田园
    public String userId;//用户id


    public SpecialSubjectReq() {
        url = Url.BASE_URL + Url.getSpecialSubjectInfo;
    }
}
