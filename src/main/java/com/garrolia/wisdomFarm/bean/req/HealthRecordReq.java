/*
 * Request object for queryUserList; the constructor sets url to BASE_URL plus that path, and it
 * carries archivesCreator.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class HealthRecordReq extends BaseRequest {
    public String archivesCreator;//当前健康档案创建人id

    public HealthRecordReq() {
        this.url = Url.BASE_URL + Url.queryUserList;
    }

}
