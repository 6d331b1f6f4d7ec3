/*
 * Records a user's collect value for a cabana and targets the endpoint from Url.BASE_URL plus
 * Url.addCollect.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddHouseCollectReq extends BaseRequest {
    public String userId;
    public String cabanaId;
    public String collect;
    public AddHouseCollectReq() {
        url = Url.BASE_URL + Url.addCollect;
    }
}
