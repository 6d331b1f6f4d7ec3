/*
 * Holds the reply for one topic's header: the common reply fields come from CommonRes, and
 * resultData carries the topic itself. A caller reads getResultData() and then the title,
 * description, picture link and two counters from the nested bean. resultData stays null until
 * something sets it, so it must be checked before any topic field is read.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Header of one topic.
 */
public class TopicDetailRes extends CommonRes {

    /**
     * Null until set. The getter returns this same object, not a copy, so changes made through it
     * show up here.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String title;
        private String description;
        private String picLink;
        /**
         * discussCount and attentionCount are plain ints, so they read 0 when never set rather
         * than null; a 0 cannot be told apart from a missing value.
         */
        private int discussCount;
        private int attentionCount;
        /**
         * 1 when the user follows the topic.
         */
        private int isAttented;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPicLink() {
            return picLink;
        }

        public void setPicLink(String picLink) {
            this.picLink = picLink;
        }

        public int getDiscussCount() {
            return discussCount;
        }

        public void setDiscussCount(int discussCount) {
            this.discussCount = discussCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }

        public int getIsAttented() {
            return isAttented;
        }

        public void setIsAttented(int isAttented) {
            this.isAttented = isAttented;
        }
    }
}
