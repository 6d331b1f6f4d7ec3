/*
 * Holds a reply whose resultData has a name, a picture address and a fan count for the page
 * header. Only the fan count is a number; it reads as 0 when absent, while the two strings stay
 * null.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Header of someone's personal page.
 */
public class GetPersonMessageRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String nickName;
        private String headPicUrl;
        /**
         * An int, so it cannot tell 0 fans apart from a missing value.
         */
        private int fanCount;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public int getFanCount() {
            return fanCount;
        }

        public void setFanCount(int fanCount) {
            this.fanCount = fanCount;
        }
    }
}
