/*
 * Asks for the foster product details of a farm for a user, targeting
 * Url.selectFarmFosterProductDetails under Url.BASE_URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class FarmManagerDetailReq extends BaseRequest {
    public String userId;
    public String farmId;

    public FarmManagerDetailReq() {
        url = Url.BASE_URL + Url.selectFarmFosterProductDetails;
    }
}
