/*
 * Holds the reply that starts a WeChat payment: resultData carries the app id, partner id, prepay
 * id, nonce, timestamp, package value and signature that the WeChat SDK's payment request takes.
 * The signature is computed over the other values as the server sent them. Each value must
 * therefore be passed on unchanged, and a request built from edited values fails verification.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;
import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay parameters for the WeChat SDK's PayReq.
 */
public class WxPayResultRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a String rather than a number, matching the string timestamp the SDK request
         * takes, so it is copied across without conversion.
         */
        private String timestamp;
        /**
         * Sent as "package", a Java keyword.
         */
        @SerializedName("package")
        private String packageValue;
        /**
         * Must be passed on exactly as received, because it is tied to the exact values of the
         * fields above.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
