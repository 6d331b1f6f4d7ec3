/*
 * Asks for the areas of the named city through the endpoint formed from Url.BASE_URL and
 * Url.queryAreaList.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AreaReq extends BaseRequest {
    /**
     * cityName
     * 福州市
     */

    public String cityName;

    public AreaReq() {
        url = Url.BASE_URL + Url.queryAreaList;
    }
}
