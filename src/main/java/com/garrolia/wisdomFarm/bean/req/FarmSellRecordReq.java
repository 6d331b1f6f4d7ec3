/*
 * Request object for selectSellList; the constructor sets url to BASE_URL plus that path, with one
 * userId field.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmSellRecordReq extends BaseRequest {
    public String userId;

    public FarmSellRecordReq() {
        this.url = Url.BASE_URL + Url.selectSellList;
    }

}
