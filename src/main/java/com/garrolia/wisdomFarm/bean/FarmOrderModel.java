/*
 * Holds one farm subscription order as plain mutable fields, with getters and setters plus a few
 * display helpers that turn numbers into strings. The Show methods read the same fields that the
 * setters write, so what is displayed is whatever value was last set. An unset int shows as "0"
 * and an unset amount shows as "0.00". No method validates a value or changes one field based on
 * another; the only logic is the rounding done for display.
 */
package com.garrolia.wisdomFarm.bean;

import java.math.BigDecimal;

/**
 * The class does not implement Serializable, unlike the product and subscription beans in the same
 * package, so instances cannot go through Java object serialization as they are.
 */
public class FarmOrderModel {

    /**
     * orderId : string
     * orderNo : string
     * productId : string
     * farmId : string
     * cycleTypeName : string
     * subscribeNumber : 0
     * subscribePeriods : 0
     * subscribeAmount : 0
     * orderStatus : 0
     * paySerialNumber : string
     * buyUserId : string
     * payType : 0
     * dataFlag : 0
     */

    private String orderId;
    private String orderNo;
    private String createTime;
    private String productId;
    private String farmId;
    private String cycleTypeName;
    private int subscribeNumber;
    private int subscribePeriods;
    /**
     * Kept as BigDecimal so the amount stays exact; it stays null until set, which the display
     * getter handles separately.
     */
    private BigDecimal subscribeAmount;
    private String payTime;
    private int orderStatus;
    private String paySerialNumber;
    private String buyUserId;
    private String subscribeValidity;
    /**
     * Stored as a String, although the sample listing above shows a number for this key.
     */
    private String payType;
    /**
     * Typed as Object, so it can hold a value of any type and callers must check or cast it before
     * use.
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
     * Converts the int directly with String.valueOf; for an order that was never set this returns
     * "0", because int fields start at 0.
     */
    public String getSubscribeNumberShow() {
        return String.valueOf(subscribeNumber);
    }

    public void setSubscribeNumber(int subscribeNumber) {
        this.subscribeNumber = subscribeNumber;
    }

    public int getSubscribePeriods() {
        return subscribePeriods;
    }

    public String getSubscribePeriodsShow() {
        return String.valueOf(subscribePeriods);
    }

    public void setSubscribePeriods(int subscribePeriods) {
        this.subscribePeriods = subscribePeriods;
    }

    public BigDecimal getSubscribeAmount() {
        return subscribeAmount;
    }

    public String getSubscribeAmountShow() {
        // A null amount short-circuits to the literal "0.00", so the display text always has two
        // decimals and the rounding below never sees a null.
        if (subscribeAmount == null) {
            return "0.00";
        }
        // setScale returns a new BigDecimal and leaves the field unchanged; HALF_UP gives 12.345
        // -> "12.35", 12.344 -> "12.34" and 7 -> "7.00".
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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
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
     * Always returns the same label "期" and ignores cycleTypeName; FarmProductModel has an
     * identical method.
     */
    public String getFixationCycleTypeName() {
        return "期";
    }
}
