/*
 * Carries the detail of one shop order, so resultData is a single ResultDataBean rather than a
 * list. That bean splits the order into an OrderInfoBean, which holds payment, time and delivery
 * values, and a list of MarketProductModel goods. getOrderPriceShow is the only method that
 * derives anything: it formats orderPrice for display, and every other member stores or returns a
 * field.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.MarketProductModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Detail of one shop order: its header and its goods.
 */
public class OrderDetailRes extends CommonRes {

    /**
     * One object, unlike the list-valued resultData of MarketOrderRes; null until set.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * orderInfo and product are set independently, so either may be null while the other is
         * filled.
         */
        private OrderInfoBean orderInfo;
        /**
         * Same MarketProductModel type as the goods list in MarketOrderRes.
         */
        private List<MarketProductModel> product;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public List<MarketProductModel> getProduct() {
            return product;
        }

        public void setProduct(List<MarketProductModel> product) {
            this.product = product;
        }

        public static class OrderInfoBean {

            private String orderNo;
            /**
             * Order state: 1 unpaid, 2 to ship, 3 to receive, 4 after-sale, 5 done, 6 closed.
             */
            private int payStatus;
            /**
             * Exact decimal amount; null when unset.
             */
            private BigDecimal orderPrice;
            /**
             * "1" Alipay, "2" WeChat, "3" balance.
             */
            private String payType;
            /**
             * Stored as given; nothing here links it to payType.
             */
            private String serialNumber;
            /**
             * payTime and createTime are raw strings; nothing here parses or orders them.
             */
            private String payTime;
            private String createTime;
            private String deliveryName;
            private String deliveryPhone;
            /**
             * One combined string, unlike the separate province, city and district fields of
             * MyAddressRes.
             */
            private String deliveryAddress;
            private String logisticsNo;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public BigDecimal getOrderPrice() {
                return orderPrice;
            }

            /**
             * Two decimals, rounded half up; a missing amount gives "0.00", so 12.5 gives "12.50".
             */
            public String getOrderPriceShow() {
                // setScale rounds at the third decimal, so a stored 8.005 gives "8.01" and 8.004
                // gives "8.00"; orderPrice itself keeps its value, as BigDecimal is immutable.
                return orderPrice == null ? "0.00" : orderPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }

            public void setOrderPrice(BigDecimal orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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
        }
    }
}
