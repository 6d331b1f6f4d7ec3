package com.garrolia.wisdomFarm.base;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * 旧版 Retrofit 接口（DataService）返回的公共部分，和 bean.CommonRes 是同一个信封：
 * {"success": true/false, "resultCode": "...", "resultData": ...}。resultData is declared by the
 * subclasses. XApi.getApiTransformer turns success == false into a business error whose message is
 * resultCode.
 */
public class BaseModel implements IModel {

    private boolean success;
    private String resultCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public boolean isBizError() {
        return !success;
    }

    @Override
    public String getErrorMsg() {
        // The error text is resultCode as it came, possibly null.
        return resultCode;
    }
}
