/*
 * Request object for getDailyEnergy; the constructor sets url to BASE_URL plus that path, and it
 * carries a userId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetDailyEnergyReq extends BaseRequest {
    public String userId;

    public GetDailyEnergyReq() {
        this.url = Url.BASE_URL + Url.getDailyEnergy;
    }
}
