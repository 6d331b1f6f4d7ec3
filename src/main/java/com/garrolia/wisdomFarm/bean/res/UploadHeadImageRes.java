/*
 * Holds the reply to a head picture upload, with the new picture's address in
 * resultData.userHeadPic.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * The new head picture after it was set.
 */
public class UploadHeadImageRes extends CommonRes {

    /**
     * Null until set, so getResultData() must be checked before getUserHeadPic() is called on it.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String userHeadPic;

        public String getUserHeadPic() {
            return userHeadPic;
        }

        public void setUserHeadPic(String userHeadPic) {
            this.userHeadPic = userHeadPic;
        }
    }
}
