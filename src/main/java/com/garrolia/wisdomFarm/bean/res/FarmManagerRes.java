/*
 * Response whose resultData is a list of FarmBean records, next to whatever CommonRes declares;
 * the getter returns the stored list itself.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

public class FarmManagerRes extends CommonRes {

    private List<FarmBean> resultData;

    public List<FarmBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<FarmBean> resultData) {
        this.resultData = resultData;
    }

}
