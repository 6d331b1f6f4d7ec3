package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Reply to FarmDetailReq: resultData is the one farm asked for, null when the payload has none.
 */
public class FarmDetailRes extends CommonRes {

    /**
     * FarmBean is not imported, so it must live in this same package.
     */
    private FarmBean resultData;

    public FarmBean getResultData() {
        return resultData;
    }

    public void setResultData(FarmBean resultData) {
        this.resultData = resultData;
    }
}
