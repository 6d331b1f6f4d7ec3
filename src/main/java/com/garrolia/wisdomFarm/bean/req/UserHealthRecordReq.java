/*
 * Pages through a user's health value records by useType; unlike the int paging fields of the mall
 * order list, pageNum and pageSize here are strings that default to null.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 用户健康记录
 */
public class UserHealthRecordReq extends BaseRequest {

    public String userId;

    public String pageNum;

    public String pageSize;

    public String useType;


    public UserHealthRecordReq() {
        url = Url.BASE_URL + Url.getUserHealthValueRecord;
    }
}
