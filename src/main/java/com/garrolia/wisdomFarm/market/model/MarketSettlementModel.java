/*
 * Serializable result of a settlement or order request, holding the order number, account balance,
 * total, discount and freight amounts, the cart products and one address. Its Show getters format
 * amounts to two decimals with half-up rounding but, unlike the product model's, call setScale
 * directly, so each expects its amount to have been set.
 */
package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.mine.model.AddressModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 商城结算
 *
 */

public class MarketSettlementModel implements Serializable {

    private String orderNo;               // 订单号
    private BigDecimal balance;                 // 账户余额
    private BigDecimal totalPrice;              // 金额
    /**
     * The capitalised field is still reached through getDiscountPrice and setDiscountPrice.
     */
    private BigDecimal DiscountPrice;              // 金额
    private BigDecimal freightPrice;              // 运费
    private List<MarketProductModel> shopping;   // 购物车商品列表
    /**
     * Holds a single AddressModel, not a list.
     */
    private AddressModel addressList;      // 地址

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
     * Example: a balance of 100.5 prints "100.50"; with a null balance setScale throws a
     * NullPointerException, so the balance must be set first.
     */
    public String getBalanceShow() {
        return balance.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    /**
     * The total rounds the same way, e.g. 59.995 becomes "60.00".
     */
    public String getTotalPriceShow() {
        return totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }


    public AddressModel getAddressList() {
        return addressList;
    }

    public void setAddressList(AddressModel addressList) {
        this.addressList = addressList;
    }

    public BigDecimal getDiscountPrice() {
        return DiscountPrice;
    }

    public String getDiscountPriceShow() {
        return DiscountPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        DiscountPrice = discountPrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public String getFreightPriceShow() {
        return freightPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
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
