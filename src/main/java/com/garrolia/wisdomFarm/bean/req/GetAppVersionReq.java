/*
 * Request object for getAppVersion; the constructor sets the url, and systemType starts as
 * "ANDROID" unless a caller overwrites it.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class GetAppVersionReq extends BaseRequest {
    public String systemType = "ANDROID";
    public GetAppVersionReq() {
        this.url = Url.BASE_URL + Url.getAppVersion;
    }
}
