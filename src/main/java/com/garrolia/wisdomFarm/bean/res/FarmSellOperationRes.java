/*
 * Models a response whose resultData is a single object wrapping one InfoBean under info. Callers
 * read getResultData().getInfo() and must handle null at either step. InfoBean holds a sale's
 * identifiers, counts and BigDecimal amounts. Each BigDecimal has a matching Show method that
 * formats it to two decimals for display and returns "0.00" when the value is null.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FarmSellOperationRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Wrapper with one field; InfoBean is declared beside it in the outer class rather than inside
     * it.
     */
    public static class ResultDataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

    }

    public static class InfoBean {
        private String orderNo;
        private String userId;
        private String productId;
        private String productName;
        /**
         * sellCount and sellInventoryCount are ints, so they read 0 when unset, while the
         * BigDecimal fields read null.
         */
        private int sellCount;
        private BigDecimal price;
        private BigDecimal productInventory;
        private int sellInventoryCount;
        private BigDecimal productSpecificationsCount;
        private String productUnitName;
        private String outPutUnitName;
        private String productUnit;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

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

        public int getSellCount() {
            return sellCount;
        }

        public void setSellCount(int sellCount) {
            this.sellCount = sellCount;
        }

        public BigDecimal getPrice() {
            return price;
        }

        /**
         * Rounds to two places with HALF_UP, so 12.345 gives "12.35", 12.344 gives "12.34" and 3
         * gives "3.00". setScale returns a new value, so the stored price is unchanged.
         */
        public String getPriceShow() {
            if (price == null) {
                return "0.00";
            }
            return price.setScale(2, RoundingMode.HALF_UP).toString();
        }

        /**
         * Stores the reference as given; getPriceShow reads it on each call, so a later set
         * changes its output.
         */
        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getProductInventory() {
            return productInventory;
        }

        /**
         * Same formatting as getPriceShow: 7.5 becomes "7.50", and a null inventory shows "0.00",
         * the same as a real zero.
         */
        public String getProductInventoryShow() {
            if (productInventory == null) {
                return "0.00";
            }
            return productInventory.setScale(2, RoundingMode.HALF_UP).toString();
        }

        public void setProductInventory(BigDecimal productInventory) {
            this.productInventory = productInventory;
        }

        public int getSellInventoryCount() {
            return sellInventoryCount;
        }

        /**
         * Plain decimal text of the int with no fraction digits, so 5 gives "5", unlike the
         * two-decimal Show methods; it cannot be null.
         */
        public String getSellInventoryCountShow() {
            return String.valueOf(sellInventoryCount);
        }

        public void setSellInventoryCount(int sellInventoryCount) {
            this.sellInventoryCount = sellInventoryCount;
        }

        public BigDecimal getProductSpecificationsCount() {
            return productSpecificationsCount;
        }

        /**
         * Two-decimal HALF_UP text in which a halfway value rounds away from zero, so an exact
         * -1.005 gives "-1.01"; null gives "0.00".
         */
        public String getProductSpecificationsCountShow() {
            if (productSpecificationsCount == null) {
                return "0.00";
            }
            return productSpecificationsCount.setScale(2, RoundingMode.HALF_UP).toString();
        }

        public void setProductSpecificationsCount(BigDecimal productSpecificationsCount) {
            this.productSpecificationsCount = productSpecificationsCount;
        }

        public String getProductUnitName() {
            return productUnitName;
        }

        public void setProductUnitName(String productUnitName) {
            this.productUnitName = productUnitName;
        }

        public String getOutPutUnitName() {
            return outPutUnitName;
        }

        public void setOutPutUnitName(String outPutUnitName) {
            this.outPutUnitName = outPutUnitName;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }
    }
}
