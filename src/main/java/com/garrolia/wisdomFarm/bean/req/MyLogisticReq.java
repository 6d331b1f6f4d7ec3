/*
 * Request object for myLogistics; the constructor sets url to BASE_URL plus that path, and it
 * carries phone, orderNo and logisticsNo.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class MyLogisticReq extends BaseRequest {
    public String phone;
    public String orderNo;
    public String logisticsNo;

    public MyLogisticReq() {
        this.url = Url.BASE_URL + Url.myLogistics;
    }
}
