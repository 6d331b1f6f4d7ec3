/*
 * Holds a reply whose resultData wraps a list of fans, each with an id, display name, picture
 * address and follow-back flag. The wrapper has no total, so the list size is the only count this
 * reply gives.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * One page of the user's fans.
 */
public class FansListRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * Null when unset; nothing here replaces it with an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String fanUserId;
            private String fanUserName;
            private String fanHeadPicUrl;
            /**
             * 0 when the user follows the fan back.
             */
            private int isAttention;

            public String getFanUserId() {
                return fanUserId;
            }

            public void setFanUserId(String fanUserId) {
                this.fanUserId = fanUserId;
            }

            public String getFanUserName() {
                return fanUserName;
            }

            public void setFanUserName(String fanUserName) {
                this.fanUserName = fanUserName;
            }

            public String getFanHeadPicUrl() {
                return fanHeadPicUrl;
            }

            public void setFanHeadPicUrl(String fanHeadPicUrl) {
                this.fanHeadPicUrl = fanHeadPicUrl;
            }

            /**
             * Returns the raw int. An absent value also reads as 0, which is the follow-back code,
             * so a missing flag looks the same as following back.
             */
            public int getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
            }
        }
    }
}
