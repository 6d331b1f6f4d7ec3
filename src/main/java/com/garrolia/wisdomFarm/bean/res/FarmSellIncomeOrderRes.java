/*
 * Models a response whose resultData is a list of flat records, each mixing product details, order
 * and payment fields, and sale totals. Each record is a plain mutable holder: every field has a
 * getter that returns it as stored and a setter that replaces it, with no validation, rounding or
 * derived values. Prices, weights and inventory are doubles, and flags and statuses are ints.
 * Several totals and counts are strings, and many descriptive fields are typed Object, so readers
 * must know the runtime type before use. Nothing ties the fields together; for instance,
 * totalAmount is not computed from prices or counts here.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

public class FarmSellIncomeOrderRes extends CommonRes {

    private List<ResultDataBean> resultData;

    /**
     * Returns the stored list itself, so changes made through it affect this response; it is null
     * until set.
     */
    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested class, so records can be created without an enclosing response; there is one
     * instance per list entry.
     */
    public static class ResultDataBean {

        /**
         * Identifiers are kept as strings and are never parsed or checked for format.
         */
        private String id;
        private String companyId;
        private String farmId;
        private String oneLevelId;
        private String twoLevelId;
        private String varietiesId;
        private String productName;
        /**
         * These money amounts are doubles, unlike sellTotalPrice and totalAmount below, which are
         * strings. Formatting them for display is left to callers.
         */
        private double originalPrice;
        private double discountPrice;
        private double freightPrice;
        /**
         * Stored as a raw int flag. No boolean helper reads it, unlike FarmBean's sIsAttention, so
         * callers compare the number themselves.
         */
        private int isFreeShipping;
        /**
         * specifications, productInventory and netContent are doubles, so fractional quantities
         * are kept; an unset value reads as 0.0.
         */
        private double specifications;
        private String specificationsUnitId;
        private double productInventory;
        private double netContent;
        /**
         * Typed Object, so the holder accepts any value, and a caller must test or cast it before
         * treating it as text or a number.
         */
        private Object shelfLife;
        private Object shelfLifeCycle;
        private Object storageConditions;
        /**
         * Province and city are separate strings; setting one never changes the other.
         */
        private String provenanceProvince;
        private String provenanceCity;
        private Object sourceNo;
        private Object productEndTime;
        /**
         * productStatus, dataflag and isMemberProduct are raw ints whose meanings are not decoded
         * anywhere in this class; when unset they read as 0.
         */
        private int productStatus;
        private String createUser;
        private String createTime;
        private Object updateUser;
        /**
         * updateTime is a String while updateUser beside it is Object, so the two need different
         * handling.
         */
        private String updateTime;
        private int dataflag;
        private int isMemberProduct;
        /**
         * From here most descriptive and order fields are Object. The exception is shoppingCount,
         * which is a String, not an int.
         */
        private Object unitCnName;
        /**
         * A count kept as text, so arithmetic needs a parse, which can fail on empty or
         * non-numeric text.
         */
        private String shoppingCount;
        private Object userName;
        private Object companyName;
        private Object farmName;
        private Object oneLevelName;
        private Object twoLevelName;
        private Object varietiesName;
        private Object cycleName;
        private Object pabulumValue;
        private Object pabulumValueList;
        /**
         * Order and payment fields, from orderNumber through payStatus, are Object, so each may
         * hold a number, a string or null.
         */
        private Object orderNumber;
        private Object orderNumberSecondary;
        private Object mallUsername;
        private Object mallPhone;
        private Object orderAmount;
        private Object postage;
        private Object totalPrice;
        private Object count;
        private Object payStatus;
        /**
         * payTime, accountEntry, sellTotalPrice and totalAmount are strings. The totals are kept
         * as text, so summing them needs parsing, and null means unset.
         */
        private String payTime;
        private String accountEntry;
        private String sellTotalPrice;
        private String totalAmount;

        /**
         * Returns the identifier string as set, possibly null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getOneLevelId() {
            return oneLevelId;
        }

        public void setOneLevelId(String oneLevelId) {
            this.oneLevelId = oneLevelId;
        }

        public String getTwoLevelId() {
            return twoLevelId;
        }

        public void setTwoLevelId(String twoLevelId) {
            this.twoLevelId = twoLevelId;
        }

        public String getVarietiesId() {
            return varietiesId;
        }

        public void setVarietiesId(String varietiesId) {
            this.varietiesId = varietiesId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Returns the primitive value, or 0.0 if it was never set.
         */
        public double getOriginalPrice() {
            return originalPrice;
        }

        /**
         * Accepts any double, including negative or NaN, since no range check is made.
         */
        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        /**
         * Returns the number exactly as stored; there is no mapping to true or false.
         */
        public int getIsFreeShipping() {
            return isFreeShipping;
        }

        public void setIsFreeShipping(int isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public double getSpecifications() {
            return specifications;
        }

        public void setSpecifications(double specifications) {
            this.specifications = specifications;
        }

        public String getSpecificationsUnitId() {
            return specificationsUnitId;
        }

        public void setSpecificationsUnitId(String specificationsUnitId) {
            this.specificationsUnitId = specificationsUnitId;
        }

        public double getProductInventory() {
            return productInventory;
        }

        /**
         * Stores the value without checking it against sold counts or any limit.
         */
        public void setProductInventory(double productInventory) {
            this.productInventory = productInventory;
        }

        public double getNetContent() {
            return netContent;
        }

        public void setNetContent(double netContent) {
            this.netContent = netContent;
        }

        /**
         * Returns whatever object was set, possibly null, without conversion.
         */
        public Object getShelfLife() {
            return shelfLife;
        }

        public void setShelfLife(Object shelfLife) {
            this.shelfLife = shelfLife;
        }

        public Object getShelfLifeCycle() {
            return shelfLifeCycle;
        }

        public void setShelfLifeCycle(Object shelfLifeCycle) {
            this.shelfLifeCycle = shelfLifeCycle;
        }

        public Object getStorageConditions() {
            return storageConditions;
        }

        public void setStorageConditions(Object storageConditions) {
            this.storageConditions = storageConditions;
        }

        public String getProvenanceProvince() {
            return provenanceProvince;
        }

        public void setProvenanceProvince(String provenanceProvince) {
            this.provenanceProvince = provenanceProvince;
        }

        public String getProvenanceCity() {
            return provenanceCity;
        }

        public void setProvenanceCity(String provenanceCity) {
            this.provenanceCity = provenanceCity;
        }

        public Object getSourceNo() {
            return sourceNo;
        }

        public void setSourceNo(Object sourceNo) {
            this.sourceNo = sourceNo;
        }

        public Object getProductEndTime() {
            return productEndTime;
        }

        public void setProductEndTime(Object productEndTime) {
            this.productEndTime = productEndTime;
        }

        /**
         * Returns the raw status number; the caller must know what each value means.
         */
        public int getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Stores the time text exactly as given; no date parsing or format check happens here.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the raw flag number as stored, or 0 when unset.
         */
        public int getDataflag() {
            return dataflag;
        }

        public void setDataflag(int dataflag) {
            this.dataflag = dataflag;
        }

        /**
         * Raw int as stored, with no boolean mapping.
         */
        public int getIsMemberProduct() {
            return isMemberProduct;
        }

        public void setIsMemberProduct(int isMemberProduct) {
            this.isMemberProduct = isMemberProduct;
        }

        public Object getUnitCnName() {
            return unitCnName;
        }

        public void setUnitCnName(Object unitCnName) {
            this.unitCnName = unitCnName;
        }

        /**
         * Returns the text unchanged; it is not trimmed or parsed.
         */
        public String getShoppingCount() {
            return shoppingCount;
        }

        public void setShoppingCount(String shoppingCount) {
            this.shoppingCount = shoppingCount;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getFarmName() {
            return farmName;
        }

        public void setFarmName(Object farmName) {
            this.farmName = farmName;
        }

        public Object getOneLevelName() {
            return oneLevelName;
        }

        public void setOneLevelName(Object oneLevelName) {
            this.oneLevelName = oneLevelName;
        }

        public Object getTwoLevelName() {
            return twoLevelName;
        }

        public void setTwoLevelName(Object twoLevelName) {
            this.twoLevelName = twoLevelName;
        }

        public Object getVarietiesName() {
            return varietiesName;
        }

        public void setVarietiesName(Object varietiesName) {
            this.varietiesName = varietiesName;
        }

        public Object getCycleName() {
            return cycleName;
        }

        public void setCycleName(Object cycleName) {
            this.cycleName = cycleName;
        }

        public Object getPabulumValue() {
            return pabulumValue;
        }

        public void setPabulumValue(Object pabulumValue) {
            this.pabulumValue = pabulumValue;
        }

        /**
         * Returns the stored object, whatever collection or value it is, without copying.
         */
        public Object getPabulumValueList() {
            return pabulumValueList;
        }

        public void setPabulumValueList(Object pabulumValueList) {
            this.pabulumValueList = pabulumValueList;
        }

        /**
         * Returns the Object as set; a caller wanting text should handle both null and a
         * non-String value.
         */
        public Object getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Object orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Object getOrderNumberSecondary() {
            return orderNumberSecondary;
        }

        public void setOrderNumberSecondary(Object orderNumberSecondary) {
            this.orderNumberSecondary = orderNumberSecondary;
        }

        public Object getMallUsername() {
            return mallUsername;
        }

        public void setMallUsername(Object mallUsername) {
            this.mallUsername = mallUsername;
        }

        public Object getMallPhone() {
            return mallPhone;
        }

        public void setMallPhone(Object mallPhone) {
            this.mallPhone = mallPhone;
        }

        public Object getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(Object orderAmount) {
            this.orderAmount = orderAmount;
        }

        public Object getPostage() {
            return postage;
        }

        public void setPostage(Object postage) {
            this.postage = postage;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Object payStatus) {
            this.payStatus = payStatus;
        }

        /**
         * Returns the stored time text; null means the field was never set.
         */
        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getAccountEntry() {
            return accountEntry;
        }

        /**
         * Stores the value as plain text without parsing.
         */
        public void setAccountEntry(String accountEntry) {
            this.accountEntry = accountEntry;
        }

        /**
         * Returns the stored text, not a number; it is not checked against price times count or
         * any other field.
         */
        public String getSellTotalPrice() {
            return sellTotalPrice;
        }

        public void setSellTotalPrice(String sellTotalPrice) {
            this.sellTotalPrice = sellTotalPrice;
        }

        /**
         * Returns the stored text as is; no field here derives it.
         */
        public String getTotalAmount() {
            return totalAmount;
        }

        /**
         * Overwrites the total without recomputing any other field.
         */
        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
