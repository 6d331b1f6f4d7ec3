/*
 * Request object for orderDetail; the constructor sets url to BASE_URL plus that path, and it
 * carries an orderNo.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class OrderDetailReq extends BaseRequest {
    public String orderNo;

    public OrderDetailReq() {
        this.url = Url.BASE_URL + Url.orderDetail;
    }
}
