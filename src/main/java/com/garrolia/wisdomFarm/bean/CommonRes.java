package com.garrolia.wisdomFarm.bean;

/**
 * 接口返回的公共部分：{"success": true/false, "resultCode": "...", "resultData": ...}。
 * success tells whether the call worked; resultCode is the server's text for the outcome and is
 * what the screens show when success is false. resultData is declared by each subclass with its
 * own type (declaring it here too would make Gson reject the subclass for a duplicate field).
 */
public class CommonRes {

    /**
     * A response without "success" leaves it false, so the call reads as failed.
     */
    private boolean success;
    /**
     * null when the server sends no resultCode; screens show it as it is.
     */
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
}
