package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Alipay order reply: resultData is the signed order string handed to the Alipay SDK as is.
 */
public class AlipayRes extends CommonRes {

    /**
     * The signed string must reach the SDK unchanged, since any edit breaks the signature it
     * carries.
     */
    private String resultData;

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
