/*
 * Carries the user's after-sale requests as a resultData list. Each ResultDataBean gives a request
 * id, the order number it belongs to, its type, remark, creation time and handling status. Members
 * only store and return these values.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * The user's after-sale requests.
 */
public class MySaleAfterRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String id;
        /**
         * Links the request to an order by number only; no order object is held.
         */
        private String orderNo;
        /**
         * Stored as given; no method checks its value.
         */
        private String afterSaleType;
        private String remark;
        /**
         * Raw string; nothing here parses it, so its format is whatever was set.
         */
        private String createTime;
        /**
         * 1 open, 2 refund agreed, 3 refund refused.
         */
        private int handleStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAfterSaleType() {
            return afterSaleType;
        }

        public void setAfterSaleType(String afterSaleType) {
            this.afterSaleType = afterSaleType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(int handleStatus) {
            this.handleStatus = handleStatus;
        }
    }
}
