/*
 * Holds one search result made of two separate lists, subjects and topics, each a list of plain
 * beans with accessors only. The two lists are independent: nothing links a subject to a topic or
 * checks either list, and either stays null if its setter is never called. Topic counts and the
 * attention flag are ints, so unset ones read as 0, while Object-typed fields come back in
 * whatever runtime type was stored.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

public class FriendSearchRes extends CommonRes{

    /**
     * Null until set; the getter returns the stored object itself rather than a copy.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Groups both result lists. The getters return the same list references that were set, so
     * adding to or removing from a returned list changes this result.
     */
    public static class ResultDataBean {
        private List<SubjectsDOListBean> subjectsDOList;
        private List<TopicDOListBean> topicDOList;

        public List<SubjectsDOListBean> getSubjectsDOList() {
            return subjectsDOList;
        }

        public void setSubjectsDOList(List<SubjectsDOListBean> subjectsDOList) {
            this.subjectsDOList = subjectsDOList;
        }

        public List<TopicDOListBean> getTopicDOList() {
            return topicDOList;
        }

        public void setTopicDOList(List<TopicDOListBean> topicDOList) {
            this.topicDOList = topicDOList;
        }

        /**
         * One subject hit: pid and articleId identify it, and the fatherSubject name, description
         * and cover url are held as plain text.
         */
        public static class SubjectsDOListBean {
            private String pid;
            private String articleId;
            private String fatherSubjectName;
            private String fatherSubjectDesc;
            private String fatherSubjectCoverUrl;
            /**
             * Typed Object, unlike the String fatherSubjectCoverUrl beside it, so it is returned
             * unconverted and callers must check its runtime type.
             */
            private Object recommendSubjectCoverUrl;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getFatherSubjectName() {
                return fatherSubjectName;
            }

            public void setFatherSubjectName(String fatherSubjectName) {
                this.fatherSubjectName = fatherSubjectName;
            }

            public String getFatherSubjectDesc() {
                return fatherSubjectDesc;
            }

            public void setFatherSubjectDesc(String fatherSubjectDesc) {
                this.fatherSubjectDesc = fatherSubjectDesc;
            }

            public String getFatherSubjectCoverUrl() {
                return fatherSubjectCoverUrl;
            }

            public void setFatherSubjectCoverUrl(String fatherSubjectCoverUrl) {
                this.fatherSubjectCoverUrl = fatherSubjectCoverUrl;
            }

            public Object getRecommendSubjectCoverUrl() {
                return recommendSubjectCoverUrl;
            }

            public void setRecommendSubjectCoverUrl(Object recommendSubjectCoverUrl) {
                this.recommendSubjectCoverUrl = recommendSubjectCoverUrl;
            }

            /**
             * articleId's accessors come after the others in the class but read and write the
             * field in the same plain way.
             */
            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }
        }

        /**
         * One topic hit with its title, description, counters, picture references and attention
         * flag.
         */
        public static class TopicDOListBean {
            private String topicId;
            private String title;
            private String description;
            /**
             * discussCount and attentionCount are ints, so a count that was never set reads as 0
             * rather than null.
             */
            private int discussCount;
            private int attentionCount;
            private String picLink;
            private String picId;
            /**
             * smallPicUrl and smallPicId are Object while picLink and picId are Strings; the
             * getters pass each back exactly as set.
             */
            private Object smallPicUrl;
            private Object smallPicId;
            /**
             * Kept as a raw int; nothing here limits it to 0 or 1 or turns it into a boolean.
             */
            private int isAttented;

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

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

            public String getPicLink() {
                return picLink;
            }

            public void setPicLink(String picLink) {
                this.picLink = picLink;
            }

            public String getPicId() {
                return picId;
            }

            public void setPicId(String picId) {
                this.picId = picId;
            }

            public Object getSmallPicUrl() {
                return smallPicUrl;
            }

            public void setSmallPicUrl(Object smallPicUrl) {
                this.smallPicUrl = smallPicUrl;
            }

            public Object getSmallPicId() {
                return smallPicId;
            }

            public void setSmallPicId(Object smallPicId) {
                this.smallPicId = smallPicId;
            }

            public int getIsAttented() {
                return isAttented;
            }

            public void setIsAttented(int isAttented) {
                this.isAttented = isAttented;
            }
        }
    }
}
