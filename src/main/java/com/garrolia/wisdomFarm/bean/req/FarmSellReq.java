/*
 * Request object for sellOperation; the constructor sets url to BASE_URL plus that path, and the
 * fields carry the product, order, user, unit, name and norms values.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmSellReq extends BaseRequest {
    public String productId;
    public String orderNo;
    public String userId;
    public String productUnitName;
    public String unitAllName;
    public String productName;
    public String productNorms;
    /**
     * Price and count are strings, not numbers, so any arithmetic is done before they are
     * assigned.
     */
    public String sellPrice;
    public String sellCount;

    public FarmSellReq() {
        this.url = Url.BASE_URL + Url.sellOperation;
    }

}
