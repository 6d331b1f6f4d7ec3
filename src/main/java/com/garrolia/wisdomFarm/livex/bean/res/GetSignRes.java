/*
 * Holds a server reply that extends the shared CommonRes envelope with one nested object. That
 * object carries a numeric SDK app id and a sign string, both read through getResultData.
 */
package com.garrolia.wisdomFarm.livex.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Login signature for the live video service.
 */
public class GetSignRes extends CommonRes {

    /**
     * Stays null until set, so a reply without resultData leaves nothing to read here.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * A primitive long, so it stays 0 when never set.
         */
        private long sdkAppId;
        private String sign;

        public long getSdkAppId() {
            return sdkAppId;
        }

        public void setSdkAppId(long sdkAppId) {
            this.sdkAppId = sdkAppId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
