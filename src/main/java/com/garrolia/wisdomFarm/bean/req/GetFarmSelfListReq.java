/*
 * Request object for selectExtractList; the constructor sets url to BASE_URL plus that path, and
 * it carries a userId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetFarmSelfListReq extends BaseRequest {
    public String userId;

    public GetFarmSelfListReq() {
        this.url = Url.BASE_URL + Url.selectExtractList;
    }

}
