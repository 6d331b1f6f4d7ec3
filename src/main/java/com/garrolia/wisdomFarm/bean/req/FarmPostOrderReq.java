/*
 * Request object for the goToPay path; the constructor builds the url from BASE_URL, and callers
 * fill the product, farm, user and subscription fields as strings.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmPostOrderReq extends BaseRequest {
    public String productId;
    public String cycleTypeName;
    public String subscribeAmount;
    public String subscribePeriods;
    public String userId;
    public String farmId;
    public String subscribeNumber;

    public FarmPostOrderReq() {
        this.url = Url.BASE_URL + Url.goToPay;
    }
}
