/*
 * Extends CommonRes with one int resultData, which reads 0 until set.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

public class ShopCarCountRes  extends CommonRes {

    private int resultData;

    public int getResultData() {
        return resultData;
    }

    public void setResultData(int resultData) {
        this.resultData = resultData;
    }
}
