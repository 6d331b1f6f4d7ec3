/*
 * Holds a checkout summary inside a CommonRes response. It carries an order number, money amounts,
 * one delivery address and the list of products. The money amounts are BigDecimal values that may
 * be null. Each amount has a Show getter that rounds it HALF_UP to two decimals for display and
 * shows null as "0.00".
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.MarketProductModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MarketSettmentRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Declared Serializable, so an instance can be passed where a Serializable is required;
     * whether serialization succeeds also depends on the types of the address and product fields.
     */
    public static class ResultDataBean implements Serializable {

        private String orderNo;
        private BigDecimal balance;
        private BigDecimal totalPrice;
        private BigDecimal freightPrice;
        /**
         * The field name starts with a capital letter, but its accessors are still
         * getDiscountPrice and setDiscountPrice.
         */
        private BigDecimal DiscountPrice;
        /**
         * Despite its name, this holds a single MyAddressRes.ResultDataBean, not a list.
         */
        private MyAddressRes.ResultDataBean addressList;
        /**
         * The setter keeps the caller's list reference, and the getter hands back that same list.
         */
        private List<MarketProductModel> shopping;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        /**
         * For example, a balance of 99.995 shows as "100.00", and a null balance shows as "0.00";
         * the stored value keeps its own scale.
         */
        public String getBalanceShow() {
            return balance == null ? "0.00" : balance.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public String getTotalPriceShow() {
            return totalPrice == null ? "0.00" : totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public MyAddressRes.ResultDataBean getAddressList() {
            return addressList;
        }

        public void setAddressList(MyAddressRes.ResultDataBean addressList) {
            this.addressList = addressList;
        }

        public BigDecimal getDiscountPrice() {
            return DiscountPrice;
        }

        /**
         * Same rounding: a discount of 3.1 shows as "3.10".
         */
        public String getDiscountPriceShow() {
            return DiscountPrice == null ? "0.00" : DiscountPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        public void setDiscountPrice(BigDecimal DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public BigDecimal getFreightPrice() {
            return freightPrice;
        }

        public String getFreightPriceShow() {
            return freightPrice == null ? "0.00" : freightPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        public void setFreightPrice(BigDecimal freightPrice) {
            this.freightPrice = freightPrice;
        }

        public List<MarketProductModel> getShopping() {
            return shopping;
        }

        public void setShopping(List<MarketProductModel> shopping) {
            this.shopping = shopping;
        }

    }
}
