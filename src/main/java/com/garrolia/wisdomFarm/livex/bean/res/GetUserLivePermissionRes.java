/*
 * Server reply on the shared CommonRes envelope whose resultData is a plain int; as a primitive it
 * stays 0 when unset.
 */
package com.garrolia.wisdomFarm.livex.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * 1 when the user may go live.
 */
public class GetUserLivePermissionRes extends CommonRes {

    private int resultData;

    public int getResultData() {
        return resultData;
    }

    public void setResultData(int resultData) {
        this.resultData = resultData;
    }
}
