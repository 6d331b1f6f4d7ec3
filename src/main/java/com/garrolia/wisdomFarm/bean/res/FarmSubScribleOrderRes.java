/*
 * Holds a list of subscription orders, each pairing the order's own fields with product details
 * such as name, picture, growth and output. Count, periods and amount are stored as numbers and
 * turned into display text by the matching Show getters, which leave the stored values untouched.
 * The amount is rounded to two places, the counts are printed as they are, and a fixed label is
 * returned for the cycle unit.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.math.BigDecimal;
import java.util.List;

public class FarmSubScribleOrderRes extends CommonRes{

    /**
     * Null until set; getResultData hands back the same list object that was stored.
     */
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String orderId;
        private String orderNo;
        private String createTime;
        private String productId;
        private String farmId;
        private String cycleTypeName;
        /**
         * subscribeNumber, subscribePeriods, orderStatus and payType are ints, so when they are
         * never set they read as 0 rather than null.
         */
        private int subscribeNumber;
        private int subscribePeriods;
        /**
         * Held as a BigDecimal, so it is not parsed from text; it may be null, which
         * getSubscribeAmountShow handles.
         */
        private BigDecimal subscribeAmount;
        private String payTime;
        private int orderStatus;
        private String paySerialNumber;
        private String buyUserId;
        private String subscribeValidity;
        private int payType;
        /**
         * Typed Object, so whatever was set is returned unconverted, and callers must check its
         * type.
         */
        private Object dataFlag;
        private String inventoryUnitName;
        private String smallPic;
        private String productGrowth;
        private String productName;
        private String outPut;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getCycleTypeName() {
            return cycleTypeName;
        }

        public void setCycleTypeName(String cycleTypeName) {
            this.cycleTypeName = cycleTypeName;
        }

        public int getSubscribeNumber() {
            return subscribeNumber;
        }

        /**
         * Plain decimal text of subscribeNumber with no padding or grouping, so 3 gives "3" and an
         * unset value gives "0"; it never returns null.
         */
        public String getSubscribeNumberShow (){
            return String.valueOf(subscribeNumber);
        }

        public void setSubscribeNumber(int subscribeNumber) {
            this.subscribeNumber = subscribeNumber;
        }

        public int getSubscribePeriods() {
            return subscribePeriods;
        }

        /**
         * Same conversion for subscribePeriods: 12 gives "12" and an unset value gives "0".
         */
        public String getSubscribePeriodsShow (){
            return String.valueOf(subscribePeriods);
        }

        public void setSubscribePeriods(int subscribePeriods) {
            this.subscribePeriods = subscribePeriods;
        }

        public BigDecimal getSubscribeAmount() {
            return subscribeAmount;
        }

        /**
         * Two-decimal display of subscribeAmount. Null yields "0.00". Otherwise it rounds half-up
         * into a new BigDecimal and leaves the stored value as it is, so 9.995 gives "10.00",
         * 9.994 gives "9.99" and 5 gives "5.00".
         */
        public String getSubscribeAmountShow() {
            if (subscribeAmount == null) return "0.00";
            return subscribeAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }

        public void setSubscribeAmount(BigDecimal subscribeAmount) {
            this.subscribeAmount = subscribeAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPaySerialNumber() {
            return paySerialNumber;
        }

        public void setPaySerialNumber(String paySerialNumber) {
            this.paySerialNumber = paySerialNumber;
        }

        public String getBuyUserId() {
            return buyUserId;
        }

        public void setBuyUserId(String buyUserId) {
            this.buyUserId = buyUserId;
        }

        public String getSubscribeValidity() {
            return subscribeValidity;
        }

        public void setSubscribeValidity(String subscribeValidity) {
            this.subscribeValidity = subscribeValidity;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public Object getDataFlag() {
            return dataFlag;
        }

        public void setDataFlag(Object dataFlag) {
            this.dataFlag = dataFlag;
        }

        public String getInventoryUnitName() {
            return inventoryUnitName;
        }

        public void setInventoryUnitName(String inventoryUnitName) {
            this.inventoryUnitName = inventoryUnitName;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public String getProductGrowth() {
            return productGrowth;
        }

        public void setProductGrowth(String productGrowth) {
            this.productGrowth = productGrowth;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getOutPut() {
            return outPut;
        }

        public void setOutPut(String outPut) {
            this.outPut = outPut;
        }

        /**
         * Returns the constant "期" on every call and ignores cycleTypeName, so this label never
         * changes with the order's cycle type.
         */
        public String getFixationCycleTypeName (){
            return "期";
        }
    }
}
