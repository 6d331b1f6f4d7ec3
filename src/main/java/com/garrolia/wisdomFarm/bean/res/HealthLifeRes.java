/*
 * Holds a reply whose resultData is a flat list of goods, each with an id, name, small picture,
 * two prices and a label string. The prices are doubles, so sums and comparisons can carry binary
 * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Recommended goods of the health life block.
 */
public class HealthLifeRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String productId;
        private String productName;
        private String smallPic;
        /**
         * Price before the discount; reads as 0.0 when absent.
         */
        private double originalPrice;
        /**
         * Price after the discount; also 0.0 when absent.
         */
        private double discountPrice;
        /**
         * Labels separated by commas.
         */
        private String chiefValues;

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

        public String getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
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
         * Returns the raw text; splitting on commas is left to the caller, so "a,b" gives two
         * labels.
         */
        public String getChiefValues() {
            return chiefValues;
        }

        public void setChiefValues(String chiefValues) {
            this.chiefValues = chiefValues;
        }
    }
}
