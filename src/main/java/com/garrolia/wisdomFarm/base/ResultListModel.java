/*
 * Envelope variant whose resultData is a plain list, keeping BaseModel's success and error
 * handling.
 */
package com.garrolia.wisdomFarm.base;

import java.util.List;

/**
 * resultData 直接是列表的返回。
 */
public class ResultListModel<T> extends BaseModel {

    private List<T> resultData;

    public List<T> getResultData() {
        return resultData;
    }

    public void setResultData(List<T> resultData) {
        this.resultData = resultData;
    }
}
