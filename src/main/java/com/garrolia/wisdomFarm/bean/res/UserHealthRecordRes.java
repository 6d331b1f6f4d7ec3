/*
 * Holds a health value reply: resultData carries the current total and a list of change records.
 * Each record has a title, an amount, a use type and a creation time. The total and the per-record
 * amounts are separate fields, and nothing here sums the records or checks them against the total.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * The user's health value and one page of its changes.
 */
public class UserHealthRecordRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * The current total. It is distinct from the per-record healthValue in ListBean that has
         * the same name.
         */
        private int healthValue;
        private List<ListBean> list;

        public int getHealthValue() {
            return healthValue;
        }

        public void setHealthValue(int healthValue) {
            this.healthValue = healthValue;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String healthTitleFirst;
            /**
             * Amount of this one change. useType, not the sign, tells whether it was gained or
             * spent: a record with healthValue 5 and useType 1 reads as 5 spent, and with useType
             * 0 as 5 gained.
             */
            private int healthValue;
            /**
             * 0 gained, otherwise spent.
             */
            private int useType;
            /**
             * Kept as text; no parsing or time-zone handling happens here.
             */
            private String createTime;

            public String getHealthTitleFirst() {
                return healthTitleFirst;
            }

            public void setHealthTitleFirst(String healthTitleFirst) {
                this.healthTitleFirst = healthTitleFirst;
            }

            public int getHealthValue() {
                return healthValue;
            }

            public void setHealthValue(int healthValue) {
                this.healthValue = healthValue;
            }

            public int getUseType() {
                return useType;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
