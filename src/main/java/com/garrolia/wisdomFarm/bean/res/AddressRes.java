package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Region list reply (provinces, cities or areas); T is the region bean the caller parses into.
 */
public class AddressRes<T> extends CommonRes {

    /**
     * T is erased at runtime, so the element type has to be given along with the parsed type; the
     * class alone does not carry it.
     */
    private List<T> resultData;

    public List<T> getResultData() {
        return resultData;
    }

    public void setResultData(List<T> resultData) {
        this.resultData = resultData;
    }
}
