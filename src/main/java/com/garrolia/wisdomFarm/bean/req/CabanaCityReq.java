/*
 * Fieldless request whose only content is the endpoint Url.BASE_URL plus Url.queryCabanaCityList.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class CabanaCityReq extends BaseRequest {
    public CabanaCityReq() {
        url = Url.BASE_URL + Url.queryCabanaCityList;
    }
}
