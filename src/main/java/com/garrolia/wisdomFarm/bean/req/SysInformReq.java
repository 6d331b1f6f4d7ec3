/*
 * Describes one report: the reporter, the reported user, the kind of item and its id, and the
 * report text; the constructor targets the addSysInform constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 添加系统举报入参
 */
public class SysInformReq extends BaseRequest {

    public String userId;//用户ID

    public String informUserId;//被举报人ID

    /**
     * Kept as a plain string, so nothing in this class limits it to the two listed values.
     */
    public String commentType;//INFORM_ARTICLE,INFORM_COMMENT

    public String oldId;//文章ID或者评论ID

    public String informContent;//举报内容

    public SysInformReq() {
        url = Url.BASE_URL + Url.addSysInform;
    }
}
