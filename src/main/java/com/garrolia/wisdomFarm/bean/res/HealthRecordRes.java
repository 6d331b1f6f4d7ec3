/*
 * Holds a reply whose resultData lists records, each with an id and a name. The items are
 * Serializable, so one record can be serialized on its own; the outer reply is not.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;
import java.util.List;

/**
 * The health records (people) a user keeps.
 */
public class HealthRecordRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * Both fields are Strings, which are Serializable, so this class needs nothing more to
     * serialize.
     */
    public static class ResultDataBean implements Serializable {

        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
