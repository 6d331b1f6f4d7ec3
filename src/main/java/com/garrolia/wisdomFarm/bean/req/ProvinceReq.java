/*
 * Request object for queryProvinceList with no fields of its own; only the url is set, from
 * BASE_URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class ProvinceReq extends BaseRequest {

    public ProvinceReq() {
        this.url = Url.BASE_URL + Url.queryProvinceList;
    }
}
