/*
 * Holds a reply whose resultData is a flat list of pickup orders, with no paging wrapper. Each
 * order links back to its subscription order and carries the product amount as a BigDecimal, with
 * the delivery contact and logistics number as text. Items are Serializable, so one order can be
 * serialized whole. getProductCountShow is the only method that computes anything: it turns the
 * exact amount into display text.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Self-pickup orders of farm produce.
 */
public class FarmSelfMentionOrderRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * BigDecimal and String are both Serializable, so every field of this class can be written
     * out.
     */
    public static class ResultDataBean implements Serializable {

        private String id;
        private String orderNo;
        /**
         * The subscription order the produce comes from.
         */
        private String fosterOrderNo;
        private String fosterProductName;
        private String pictureUrl;
        /**
         * An exact decimal, so an amount such as 0.1 is not rounded the way a double would be; it
         * may be null.
         */
        private BigDecimal productCount;
        private String productUnit;
        /**
         * "1" waiting for delivery and so on, as text.
         */
        private String orderStatus;
        private String deliveryName;
        private String deliveryPhone;
        private String deliveryAddress;
        private String logisticsNo;
        private String createTime;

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

        public String getFosterOrderNo() {
            return fosterOrderNo;
        }

        public void setFosterOrderNo(String fosterOrderNo) {
            this.fosterOrderNo = fosterOrderNo;
        }

        public String getFosterProductName() {
            return fosterProductName;
        }

        public void setFosterProductName(String fosterProductName) {
            this.fosterProductName = fosterProductName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * Returns the raw value, which may be null; use getProductCountShow for display text.
         */
        public BigDecimal getProductCount() {
            return productCount;
        }

        /**
         * Plain text without trailing zeros; a missing amount gives "0", so 2.50 gives "2.5".
         */
        public String getProductCountShow() {
            // stripTrailingZeros alone can leave exponent form; for example, 100 becomes 1E+2,
            // which toPlainString turns back into "100".
            return productCount == null ? "0" : productCount.stripTrailingZeros().toPlainString();
        }

        public void setProductCount(BigDecimal productCount) {
            this.productCount = productCount;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        /**
         * The status is text, so compare it with "1" through equals, not against an int.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public void setDeliveryPhone(String deliveryPhone) {
            this.deliveryPhone = deliveryPhone;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
