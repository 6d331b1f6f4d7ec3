/*
 * Generic response wrapper extending BaseModel with one typed resultData payload, read and set
 * through plain accessors.
 */
package com.garrolia.wisdomFarm.base;

public class ResultDataModel<T> extends BaseModel {

    T resultData;

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }
}
