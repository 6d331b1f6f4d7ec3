/*
 * Carries only a user id and targets the status-update endpoint Url.updateHealthBasicStatus under
 * Url.BASE_URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class DeleteHealthRecordReq extends BaseRequest {
    public String userId;

    public DeleteHealthRecordReq() {
        url = Url.BASE_URL + Url.updateHealthBasicStatus;
    }
}
