/*
 * Request object for getHealthValueTaskList; the constructor sets url to BASE_URL plus that path,
 * and it carries pageNum, pageSize and userId as strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class HealthTaskListReq extends BaseRequest {
    public String pageNum;
    public String pageSize;
    public String userId;
    public HealthTaskListReq() {
        this.url = Url.BASE_URL + Url.getHealthValueTaskList;
    }
}
