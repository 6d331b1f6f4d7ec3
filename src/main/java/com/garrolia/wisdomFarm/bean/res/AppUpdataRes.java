package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Latest app version as the server publishes it.
 */
public class AppUpdataRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Fields stay exactly as sent. Nothing here parses versionName or checks appPath, so the
     * number comparison, text that is not a number, and an empty path are for the caller to
     * handle.
     */
    public static class ResultDataBean {

        /**
         * Compared as a whole number with the installed version code.
         */
        private String versionName;
        private String appRemark;
        /**
         * Download address of the new package; empty when there is none.
         */
        private String appPath;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getAppRemark() {
            return appRemark;
        }

        public void setAppRemark(String appRemark) {
            this.appRemark = appRemark;
        }

        public String getAppPath() {
            return appPath;
        }

        public void setAppPath(String appPath) {
            this.appPath = appPath;
        }
    }
}
