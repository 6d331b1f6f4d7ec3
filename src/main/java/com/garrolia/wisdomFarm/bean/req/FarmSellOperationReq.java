/*
 * Request object for toSellOperation; the constructor sets url to BASE_URL plus that path, and it
 * carries a productId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmSellOperationReq extends BaseRequest {
    public String productId;

    public FarmSellOperationReq() {
        this.url = Url.BASE_URL + Url.toSellOperation;
    }

}
