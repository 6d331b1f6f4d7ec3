/*
 * Carries the account record returned for a login, placed in resultData on top of CommonRes. The
 * nested ResultDataBean is a mutable holder of profile, credential-related and session values.
 * Each value is stored by its setter and returned unchanged by its getter, with no parsing or
 * validation. Most values are Strings, with one Object and one double.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

public class LoginRes extends CommonRes {

    /**
     * Null until setResultData runs; a caller must check it before reading the account values.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested with only the implicit no-argument constructor, so values are filled through
     * setters after construction.
     */
    public static class ResultDataBean {

        private String id;
        private String mallUsername;
        /**
         * mallPassword, mallPayPassword and saltKey are kept and returned exactly as set, with no
         * transformation in this class.
         */
        private String mallPassword;
        private String mallHeadPictureurl;
        private String mallDescribe;
        private String mallPhone;
        private String mallEmail;
        private String mallNickname;
        /**
         * mallSex is a String here, while GetDailyEnergyRes carries gender as an int code; nothing
         * converts between them.
         */
        private String mallSex;
        /**
         * mallBirthday and createTime are kept as raw Strings and never parsed, so any date format
         * check happens elsewhere.
         */
        private String mallBirthday;
        private String mallRealName;
        private String mallHometown;
        /**
         * userstatus is an Object and may hold any type or null.
         */
        private Object userstatus;
        private String createTime;
        private String mallPayPassword;
        /**
         * Unlike the BigDecimal balance in MarketSettmentRes, this balance is a double and reads
         * 0.0 until set.
         */
        private double balance;
        private String saltKey;
        private String token;
        private String appName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMallUsername() {
            return mallUsername;
        }

        public void setMallUsername(String mallUsername) {
            this.mallUsername = mallUsername;
        }

        public String getMallPassword() {
            return mallPassword;
        }

        public void setMallPassword(String mallPassword) {
            this.mallPassword = mallPassword;
        }

        public String getMallHeadPictureurl() {
            return mallHeadPictureurl;
        }

        public void setMallHeadPictureurl(String mallHeadPictureurl) {
            this.mallHeadPictureurl = mallHeadPictureurl;
        }

        public String getMallDescribe() {
            return mallDescribe;
        }

        public void setMallDescribe(String mallDescribe) {
            this.mallDescribe = mallDescribe;
        }

        public String getMallPhone() {
            return mallPhone;
        }

        public void setMallPhone(String mallPhone) {
            this.mallPhone = mallPhone;
        }

        public String getMallEmail() {
            return mallEmail;
        }

        public void setMallEmail(String mallEmail) {
            this.mallEmail = mallEmail;
        }

        public String getMallNickname() {
            return mallNickname;
        }

        public void setMallNickname(String mallNickname) {
            this.mallNickname = mallNickname;
        }

        public String getMallSex() {
            return mallSex;
        }

        public void setMallSex(String mallSex) {
            this.mallSex = mallSex;
        }

        public String getMallBirthday() {
            return mallBirthday;
        }

        public void setMallBirthday(String mallBirthday) {
            this.mallBirthday = mallBirthday;
        }

        public String getMallRealName() {
            return mallRealName;
        }

        public void setMallRealName(String mallRealName) {
            this.mallRealName = mallRealName;
        }

        public String getMallHometown() {
            return mallHometown;
        }

        public void setMallHometown(String mallHometown) {
            this.mallHometown = mallHometown;
        }

        public Object getUserstatus() {
            return userstatus;
        }

        public void setUserstatus(Object userstatus) {
            this.userstatus = userstatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMallPayPassword() {
            return mallPayPassword;
        }

        public void setMallPayPassword(String mallPayPassword) {
            this.mallPayPassword = mallPayPassword;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getSaltKey() {
            return saltKey;
        }

        public void setSaltKey(String saltKey) {
            this.saltKey = saltKey;
        }

        /**
         * Returned exactly as set; this class does not check whether the token is present or
         * valid.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
    }
}
