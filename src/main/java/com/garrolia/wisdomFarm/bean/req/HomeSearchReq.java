/*
 * Request object for getInfoForKeyWords; the constructor sets url to BASE_URL plus that path, and
 * it carries the foodName search text.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class HomeSearchReq extends BaseRequest {
    public String foodName; //食物名

    public HomeSearchReq() {
        this.url = Url.BASE_URL + Url.getInfoForKeyWords;
    }
}
