/*
 * Carries a user's feedback remark and targets the endpoint built from Url.BASE_URL and
 * Url.addFeedBack.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddFeedBackReq extends BaseRequest {
    public String userId;
    public String remark;

    public AddFeedBackReq() {
        url = Url.BASE_URL + Url.addFeedBack;
    }
}
