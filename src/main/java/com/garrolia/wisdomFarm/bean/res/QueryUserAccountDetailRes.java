/*
 * Carries wallet account lines as a resultData list kept in the order it was set; nothing here
 * sorts them. Each ResultDataBean records an activity name, a direction code, the unsigned change,
 * the balance after it and a creation time. Its two Show methods turn those BigDecimal amounts
 * into two-decimal display strings.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.math.BigDecimal;
import java.util.List;

/**
 * Wallet account lines, newest first.
 */
public class QueryUserAccountDetailRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String activityName;
        /**
         * "0" money in, "1" money out.
         */
        private String changeType;
        /**
         * Unsigned amount.
         */
        private BigDecimal changeMoney;
        /**
         * Balance after the change.
         */
        private BigDecimal lastMoney;
        /**
         * Raw string; nothing here parses it.
         */
        private String createTime;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getChangeType() {
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public BigDecimal getChangeMoney() {
            return changeMoney;
        }

        /**
         * Two decimals, rounded half up; a missing amount gives "0.00", so 12.5 gives "12.50".
         */
        public String getChangeMoneyShow() {
            // A stored 3.456 gives "3.46" and 3.454 gives "3.45"; changeMoney keeps its own scale.
            return changeMoney == null ? "0.00" : changeMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }

        public void setChangeMoney(BigDecimal changeMoney) {
            this.changeMoney = changeMoney;
        }

        public BigDecimal getLastMoney() {
            return lastMoney;
        }

        /**
         * Two decimals, rounded half up; a missing amount gives "0.00", so 12.5 gives "12.50".
         */
        public String getLastMoneyShow() {
            // setScale(2) also pads, so a balance of 100 gives "100.00".
            return lastMoney == null ? "0.00" : lastMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }

        public void setLastMoney(BigDecimal lastMoney) {
            this.lastMoney = lastMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
