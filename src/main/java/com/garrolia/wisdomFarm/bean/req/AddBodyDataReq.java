/*
 * Carries one set of body readings for a user, each held as a String, for the endpoint formed from
 * Url.BASE_URL and Url.addBodyData.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddBodyDataReq extends BaseRequest {
    public String userId;
    public String stepNumber;
    public String height;
    public String weight;
    public String lowPressure;
    public String highPressure;
    public String bloodSugar;
    public String heartRate;

    public AddBodyDataReq() {
        url = Url.BASE_URL + Url.addBodyData;
    }
}
