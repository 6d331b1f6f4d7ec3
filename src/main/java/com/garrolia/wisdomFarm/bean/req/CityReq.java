/*
 * Asks for the cities of the named province through the endpoint built from Url.BASE_URL and
 * Url.queryCityList.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class CityReq extends BaseRequest {
    /**
     * provinceName
     * 福建省
     */

    public String provinceName;

    public CityReq() {
        url = Url.BASE_URL + Url.queryCityList;
    }
}
