/*
 * Models a response whose resultData wraps a list of ListBean entries, each a product record of 35
 * fields with a getter and setter apiece. Strings carry names, most ids and free text. Doubles
 * hold the original and discount prices, specifications, inventory and net content, and ints hold
 * isFreeShipping, productStatus and isMemberProduct. The remaining fields are Object and take any
 * value. Primitives read as 0 or 0.0 when never set, while strings and Objects read as null, and
 * every accessor passes its value through with nothing rounded, parsed or copied.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

public class ShoppingListRes extends CommonRes {

    /**
     * Reaching the entries takes getResultData().getList(), and either step returns null until
     * set.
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
         * Holds the caller's list itself, so adding to or removing from that list later changes
         * what getList returns.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        /**
         * Static nested, so entries can be built without an enclosing ResultDataBean or response
         * instance.
         */
        public static class ListBean {

            private String productId;
            private String productName;
            private String farmId;
            private String companyId;
            /**
             * Doubles store binary approximations: 0.1 + 0.2 evaluates to 0.30000000000000004, so
             * arithmetic on these prices can show extra digits unless the result is formatted.
             */
            private double originalPrice;
            private double discountPrice;
            /**
             * Unlike the two double prices, freight is an Object that holds whatever was set,
             * including null, so a reader must check its runtime type before treating it as a
             * number.
             */
            private Object freightPrice;
            /**
             * An int flag rather than a boolean; any integer passes through, and an unset value
             * reads as 0.
             */
            private int isFreeShipping;
            private double specifications;
            private String unitCnName;
            /**
             * A double here, while ProductBean keeps productInventory as an int, so a value like
             * 2.5 survives in this bean but not in that one.
             */
            private double productInventory;
            private double netContent;
            private String shelfLife;
            private String cycleName;
            private String storageConditions;
            private String address;
            private String sourceNo;
            private int productStatus;
            private String smallPic;
            private Object linkUrl;
            private String chiefValues;
            /**
             * The price and count fields are Object, unlike the double originalPrice and
             * discountPrice, so no numeric conversion happens on set or get.
             */
            private Object price;
            private Object count;
            private int isMemberProduct;
            /**
             * The level, variety and unit ids here are Object while productId and farmId are
             * String; comparing them with equals needs the same runtime type on both sides, since
             * "5".equals(5) is false.
             */
            private Object oneLevelId;
            private Object twoLevelId;
            private Object varieId;
            private Object unitId;
            private Object provinceName;
            private Object cityName;
            private Object userId;
            private Object dataFlag;
            /**
             * Image size is Object in this bean but String in ProductBean, so code shared between
             * the two must convert explicitly.
             */
            private Object imgWidth;
            private Object imgHeight;
            /**
             * Kept as text and never parsed here. Comparing two values as strings compares
             * characters, which matches time order only when both use the same fixed-width format.
             */
            private String createTime;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getFarmId() {
                return farmId;
            }

            public void setFarmId(String farmId) {
                this.farmId = farmId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            /**
             * Returns the stored Object as is; a cast to Double throws ClassCastException when the
             * value set was, for example, a String.
             */
            public Object getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(Object freightPrice) {
                this.freightPrice = freightPrice;
            }

            public int getIsFreeShipping() {
                return isFreeShipping;
            }

            public void setIsFreeShipping(int isFreeShipping) {
                this.isFreeShipping = isFreeShipping;
            }

            /**
             * Specifications is a double, so a whole value prints with a trailing .0, as in 500.0.
             */
            public double getSpecifications() {
                return specifications;
            }

            public void setSpecifications(double specifications) {
                this.specifications = specifications;
            }

            public String getUnitCnName() {
                return unitCnName;
            }

            public void setUnitCnName(String unitCnName) {
                this.unitCnName = unitCnName;
            }

            /**
             * Returns a double even when the stock is a whole number, so string concatenation
             * prints 5.0 rather than 5.
             */
            public double getProductInventory() {
                return productInventory;
            }

            public void setProductInventory(double productInventory) {
                this.productInventory = productInventory;
            }

            public double getNetContent() {
                return netContent;
            }

            public void setNetContent(double netContent) {
                this.netContent = netContent;
            }

            public String getShelfLife() {
                return shelfLife;
            }

            public void setShelfLife(String shelfLife) {
                this.shelfLife = shelfLife;
            }

            public String getCycleName() {
                return cycleName;
            }

            public void setCycleName(String cycleName) {
                this.cycleName = cycleName;
            }

            public String getStorageConditions() {
                return storageConditions;
            }

            public void setStorageConditions(String storageConditions) {
                this.storageConditions = storageConditions;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSourceNo() {
                return sourceNo;
            }

            public void setSourceNo(String sourceNo) {
                this.sourceNo = sourceNo;
            }

            public int getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(int productStatus) {
                this.productStatus = productStatus;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
            }

            public Object getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(Object linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getChiefValues() {
                return chiefValues;
            }

            public void setChiefValues(String chiefValues) {
                this.chiefValues = chiefValues;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            /**
             * An int flag that reads as 0 when never set, the same as an explicit 0.
             */
            public int getIsMemberProduct() {
                return isMemberProduct;
            }

            public void setIsMemberProduct(int isMemberProduct) {
                this.isMemberProduct = isMemberProduct;
            }

            public Object getOneLevelId() {
                return oneLevelId;
            }

            public void setOneLevelId(Object oneLevelId) {
                this.oneLevelId = oneLevelId;
            }

            public Object getTwoLevelId() {
                return twoLevelId;
            }

            public void setTwoLevelId(Object twoLevelId) {
                this.twoLevelId = twoLevelId;
            }

            public Object getVarieId() {
                return varieId;
            }

            public void setVarieId(Object varieId) {
                this.varieId = varieId;
            }

            public Object getUnitId() {
                return unitId;
            }

            public void setUnitId(Object unitId) {
                this.unitId = unitId;
            }

            /**
             * The province and city names are Object here but String in ProductBean, so values
             * copied between the two need an explicit conversion.
             */
            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getDataFlag() {
                return dataFlag;
            }

            public void setDataFlag(Object dataFlag) {
                this.dataFlag = dataFlag;
            }

            public Object getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(Object imgWidth) {
                this.imgWidth = imgWidth;
            }

            public Object getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(Object imgHeight) {
                this.imgHeight = imgHeight;
            }

            /**
             * Returns exactly the string that was set, or null if none was.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }





    }

}
