/*
 * Carries a single BigDecimal result, null until set and returned unrounded, exactly as stored.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.math.BigDecimal;

public class GetBalanceRes extends CommonRes{
    private BigDecimal resultData;

    public BigDecimal getResultData() {
        return resultData;
    }

    public void setResultData(BigDecimal resultData) {
        this.resultData = resultData;
    }
}
