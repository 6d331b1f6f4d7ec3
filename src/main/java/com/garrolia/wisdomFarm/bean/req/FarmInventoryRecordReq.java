/*
 * Queries a user's records at Url.BASE_URL plus Url.selectInventoryRecordList; the user id is its
 * only field.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * 提货记录
 */
public class FarmInventoryRecordReq extends BaseRequest {
    public String userId;

    public FarmInventoryRecordReq() {
        url = Url.BASE_URL + Url.selectInventoryRecordList;
    }
}
