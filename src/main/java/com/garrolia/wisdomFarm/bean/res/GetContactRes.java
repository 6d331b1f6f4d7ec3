/*
 * Holds a reply whose resultData is the number as a single string, null when unset and returned
 * unchanged.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Service phone number.
 */
public class GetContactRes extends CommonRes {

    private String resultData;

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
