/*
 * Holds a reply whose resultData carries four whole-number totals: followed users, fans, own posts
 * and collected items. They are plain ints, so a missing count reads as 0 rather than null.
 * Nothing here keeps them in step after the user follows, posts or collects; a caller must change
 * or reload them itself.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Counts shown on the mine page.
 */
public class GetFriendInfoRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * Number of users this user follows.
         */
        private int attentionCount;
        private int fanCount;
        private int dynamicCount;
        private int collectCount;

        public int getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }

        public int getFanCount() {
            return fanCount;
        }

        public void setFanCount(int fanCount) {
            this.fanCount = fanCount;
        }

        public int getDynamicCount() {
            return dynamicCount;
        }

        public void setDynamicCount(int dynamicCount) {
            this.dynamicCount = dynamicCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }
    }
}
