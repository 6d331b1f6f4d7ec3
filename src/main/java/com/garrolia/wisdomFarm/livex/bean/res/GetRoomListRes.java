/*
 * Holds the server's room list. Only the four room fields declared here are read from each entry;
 * any others in the reply are not kept.
 */
package com.garrolia.wisdomFarm.livex.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Live rooms the server knows; a room's stream group is "room_" plus its roomId.
 */
public class GetRoomListRes extends CommonRes {

    /**
     * Null when the reply has no resultData; callers must check before iterating.
     */
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * Also forms the stream group name, so "8" maps to "room_8".
         */
        private String roomId;
        /**
         * The anchor, who receives the likes.
         */
        private String userId;
        private String coverUrl;
        /**
         * Kept as text exactly as the server sent it; nothing here parses it.
         */
        private String startTime;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
