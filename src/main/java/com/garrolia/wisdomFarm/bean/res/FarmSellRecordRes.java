/*
 * Carries a list of sell records, each a flat bean of order, buyer, delivery and product fields,
 * alongside whatever CommonRes holds. Values enter through the setters and leave through the
 * getters, and no method reads another record or the outer object. Only orderAmount gets
 * conversion: it is kept as the raw text it was set with, and it is turned into a BigDecimal or a
 * two-decimal string each time it is read. Fields typed Object hold whatever value was set, so
 * callers must check the runtime type before using one.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.math.BigDecimal;
import java.util.List;

public class FarmSellRecordRes extends CommonRes{

    /**
     * Stays null until setResultData is called; getResultData returns the very list that was set,
     * so changes made through either reference are seen by both.
     */
    private List<ResultDataBean> resultData;


    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * One record in the list. Reference fields start as null and the int and double fields start
     * as 0, so an unset payStatus, orderType, payType or dataflag reads as 0 and looks the same as
     * a real 0.
     */
    public static class ResultDataBean {
        private String id;
        private String mallUserid;
        /**
         * Typed Object, like companyId, realityMoney and the other Object fields, so its getter
         * returns exactly what was set, with no conversion or type check.
         */
        private Object userAddressId;
        private String orderNumber;
        private String orderNumberSecondary;
        private Object companyId;
        private int payStatus;
        /**
         * Kept as text, so the setter stores the value unchanged; both amount getters below parse
         * it again on every call instead of caching a number.
         */
        private String orderAmount;
        private Object realityMoney;
        private String payTime;
        private int orderType;
        private Object dealOrder;
        private int payType;
        private Object remark;
        private String createTime;
        private Object updateTime;
        private String serialNumber;
        private Object deliverGoodsTime;
        private Object receivingGoodsTime;
        private int dataflag;
        private String address;
        private String phone;
        private String userName;
        /**
         * A plain double, unlike orderAmount, so no method here rounds or scales it.
         */
        private double postage;
        private Object logisticsNumber;
        private String mallUsername;
        private String mallPhone;
        private Object companyName;
        /**
         * The quantity is stored as a String, and nothing here parses it or checks that it is
         * numeric.
         */
        private String count;
        private String specifications;
        private String unitCnName;
        private String productName;
        private Object totalPrice;
        private Object isMemberProduct;
        private String productUpdateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMallUserid() {
            return mallUserid;
        }

        public void setMallUserid(String mallUserid) {
            this.mallUserid = mallUserid;
        }

        public Object getUserAddressId() {
            return userAddressId;
        }

        public void setUserAddressId(Object userAddressId) {
            this.userAddressId = userAddressId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getOrderNumberSecondary() {
            return orderNumberSecondary;
        }

        public void setOrderNumberSecondary(String orderNumberSecondary) {
            this.orderNumberSecondary = orderNumberSecondary;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        /**
         * Builds a fresh BigDecimal from orderAmount on every call, so orderAmount must hold a
         * decimal numeral: null makes the constructor throw NullPointerException, and text such as
         * "abc" throws NumberFormatException. The scale is whatever the text gives, so "12.5"
         * returns 12.5 with scale 1, not 12.50.
         */
        public BigDecimal getOrderAmount() {
            return new BigDecimal(orderAmount);
        }

        /**
         * Display form of orderAmount with exactly two decimals. A null field short-circuits to
         * "0.00" before any parsing. Otherwise the text is parsed and rounded half-up, so "12.345"
         * gives "12.35", "12.344" gives "12.34" and "7" gives "7.00". Non-numeric text still
         * throws NumberFormatException here.
         */
        public String getOrderAmountShow (){
            if (orderAmount == null) return "0.00";
            return new BigDecimal(orderAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public Object getRealityMoney() {
            return realityMoney;
        }

        public void setRealityMoney(Object realityMoney) {
            this.realityMoney = realityMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public Object getDealOrder() {
            return dealOrder;
        }

        public void setDealOrder(Object dealOrder) {
            this.dealOrder = dealOrder;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public Object getDeliverGoodsTime() {
            return deliverGoodsTime;
        }

        public void setDeliverGoodsTime(Object deliverGoodsTime) {
            this.deliverGoodsTime = deliverGoodsTime;
        }

        public Object getReceivingGoodsTime() {
            return receivingGoodsTime;
        }

        public void setReceivingGoodsTime(Object receivingGoodsTime) {
            this.receivingGoodsTime = receivingGoodsTime;
        }

        public int getDataflag() {
            return dataflag;
        }

        public void setDataflag(int dataflag) {
            this.dataflag = dataflag;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public Object getLogisticsNumber() {
            return logisticsNumber;
        }

        public void setLogisticsNumber(Object logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public String getMallUsername() {
            return mallUsername;
        }

        public void setMallUsername(String mallUsername) {
            this.mallUsername = mallUsername;
        }

        public String getMallPhone() {
            return mallPhone;
        }

        public void setMallPhone(String mallPhone) {
            this.mallPhone = mallPhone;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public String getUnitCnName() {
            return unitCnName;
        }

        public void setUnitCnName(String unitCnName) {
            this.unitCnName = unitCnName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Object getIsMemberProduct() {
            return isMemberProduct;
        }

        public void setIsMemberProduct(Object isMemberProduct) {
            this.isMemberProduct = isMemberProduct;
        }

        public String getProductUpdateTime() {
            return productUpdateTime;
        }

        public void setProductUpdateTime(String productUpdateTime) {
            this.productUpdateTime = productUpdateTime;
        }
    }
}
