/*
 * Request object for lowerShelfOperation; the constructor sets url to BASE_URL plus that path, and
 * it carries fosterOrderNo and productId.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmShoppingLowerShelfReq extends BaseRequest {
    public String fosterOrderNo;
    public String productId;

    public FarmShoppingLowerShelfReq() {
        this.url = Url.BASE_URL + Url.lowerShelfOperation;
    }

}
