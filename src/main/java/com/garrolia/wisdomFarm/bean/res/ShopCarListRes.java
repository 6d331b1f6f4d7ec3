/*
 * Carries the goods in the user's cart as a resultData list of ResultDataBean lines. Each line has
 * a cart product id, name, small picture, specification, unit name, discounted price and count,
 * plus a select flag kept on the client. No method here computes totals; the bean only stores and
 * returns fields.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Goods in the user's shopping cart.
 */
public class ShopCarListRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * A String; compare it with equals.
         */
        private String shopProductId;
        private String productName;
        private String smallPic;
        private String specifications;
        private String unitCnName;
        /**
         * A double, not BigDecimal, so sums can pick up binary error: 0.1 + 0.2 gives
         * 0.30000000000000004. Round before showing a total. 0.0 when unset.
         */
        private double discountPrice;
        /**
         * 0 when unset.
         */
        private int productCount;
        /**
         * Set on the screen only, never sent by the server.
         */
        private boolean select;

        public String getShopProductId() {
            return shopProductId;
        }

        public void setShopProductId(String shopProductId) {
            this.shopProductId = shopProductId;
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

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
