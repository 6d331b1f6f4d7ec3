/*
 * Carries the first-level goods categories as a resultData list. Each ResultDataBean pairs a
 * category id with its display name, and the class has no logic beyond getters and setters.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * First-level goods categories.
 */
public class QueryOneLevelRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * A String id, so compare it with equals, not ==.
         */
        private String oneLevelId;
        private String oneLevelName;

        public String getOneLevelId() {
            return oneLevelId;
        }

        public void setOneLevelId(String oneLevelId) {
            this.oneLevelId = oneLevelId;
        }

        public String getOneLevelName() {
            return oneLevelName;
        }

        public void setOneLevelName(String oneLevelName) {
            this.oneLevelName = oneLevelName;
        }
    }
}
