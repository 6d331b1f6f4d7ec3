/*
 * Wraps a health base-info result in the CommonRes base, reusing the AddHealthRecordReq type as
 * its payload rather than defining a separate result bean.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.req.AddHealthRecordReq;

public class HealthBaseInfoRes extends CommonRes {

    private AddHealthRecordReq resultData;

    public AddHealthRecordReq getResultData() {
        return resultData;
    }

    public void setResultData(AddHealthRecordReq resultData) {
        this.resultData = resultData;
    }
}
