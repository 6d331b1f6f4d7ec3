/*
 * Looks up one farm by id at the endpoint built from Url.BASE_URL and Url.queryFarmDetail.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmDetailReq extends BaseRequest {

    public String farmId;

    public FarmDetailReq() {
        url = Url.BASE_URL + Url.queryFarmDetail;
    }

}
