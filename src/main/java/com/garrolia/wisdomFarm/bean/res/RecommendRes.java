/*
 * Models a response that adds a list of recommendation entries, resultData, to the fields it
 * inherits from CommonRes. Each entry is a ResultDataBean of six string fields with plain
 * accessors, and the list reference is stored and returned as given.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

public class RecommendRes extends CommonRes {

    /**
     * Null until setResultData is called, so callers must check it before iterating.
     */
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getResultData.
     */
    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested, so entries can be created on their own without an enclosing RecommendRes;
     * every field, pid included, is a plain string returned unchanged.
     */
    public static class ResultDataBean {

        private String articleId;
        private String recommendSubjectCoverUrl;
        private String fatherSubjectCoverUrl;
        private String fatherSubjectDesc;
        private String fatherSubjectName;
        private String pid;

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

        public String getRecommendSubjectCoverUrl() {
            return recommendSubjectCoverUrl;
        }

        public void setRecommendSubjectCoverUrl(String recommendSubjectCoverUrl) {
            this.recommendSubjectCoverUrl = recommendSubjectCoverUrl;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }
    }
}
