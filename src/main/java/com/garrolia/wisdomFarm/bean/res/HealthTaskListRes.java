/*
 * Holds a reply whose resultData wraps a list of tasks, each with two title lines and two
 * counters. No method here checks completion; a caller compares hasFinishedCount with finishCount,
 * so 2 of 3 is pending and 3 of 3 is done.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * One page of health tasks; a task is done when its finished count reaches its count.
 */
public class HealthTaskListRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String healthTitleFirst;
            private String healthTitleSecond;
            /**
             * Target number of times. It is an int that reads as 0 when absent, and by that rule a
             * task with 0 finished then already counts as done.
             */
            private int finishCount;
            /**
             * Times done so far; nothing here caps it at finishCount.
             */
            private int hasFinishedCount;

            public String getHealthTitleFirst() {
                return healthTitleFirst;
            }

            public void setHealthTitleFirst(String healthTitleFirst) {
                this.healthTitleFirst = healthTitleFirst;
            }

            public String getHealthTitleSecond() {
                return healthTitleSecond;
            }

            public void setHealthTitleSecond(String healthTitleSecond) {
                this.healthTitleSecond = healthTitleSecond;
            }

            public int getFinishCount() {
                return finishCount;
            }

            public void setFinishCount(int finishCount) {
                this.finishCount = finishCount;
            }

            public int getHasFinishedCount() {
                return hasFinishedCount;
            }

            public void setHasFinishedCount(int hasFinishedCount) {
                this.hasFinishedCount = hasFinishedCount;
            }
        }
    }
}
