/*
 * Request object for selectIncomeRecord; the constructor sets url to BASE_URL plus that path, and
 * it carries a userId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmSellIncomeReq extends BaseRequest {
    public String userId;

    public FarmSellIncomeReq() {
        this.url = Url.BASE_URL + Url.selectIncomeRecord;
    }

}
