/*
 * Holds a response whose resultData is a list of records, each with two body data strings and a
 * creation time. The strings are kept exactly as set, with no parsing or checks. It extends
 * CommonRes, so any fields that class declares sit beside the list.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

public class BodyDataRes extends CommonRes {

    private List<ResultDataBean> resultData;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this response;
     * it is null until set.
     */
    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {
        private String bodyData;

        private String bodyDataTwo;

        public String getBodyDataTwo() {
            return bodyDataTwo;
        }

        public void setBodyDataTwo(String bodyDataTwo) {
            this.bodyDataTwo = bodyDataTwo;
        }

        private String createTime;


        public String getBodyData() {
            return bodyData;
        }

        public void setBodyData(String bodyData) {
            this.bodyData = bodyData;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
