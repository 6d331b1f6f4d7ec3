package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.bean.MarketProductModel;
import java.math.BigDecimal;
import java.util.List;

/**
 * A shop order in the order list.
 */
public class MarketOrderModel {

    private String orderNo;
    /**
     * 1 unpaid, 2 to ship, 3 to receive, 4 after-sale, 5 done, 6 closed.
     */
    private int orderStatus;
    /**
     * BigDecimal keeps exact cents. Null means no amount was set, and getOrderAmountShow shows
     * that as "0.00".
     */
    private BigDecimal orderAmount;
    /**
     * Number of pieces in the order.
     */
    private int count;
    private String phone;
    private List<MarketProductModel> product;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    /**
     * Two decimals, rounded half up; a missing amount gives "0.00", so 12.5 gives "12.50".
     */
    public String getOrderAmountShow() {
        // 12.345 gives "12.35" and 12.344 gives "12.34". At scale 2, toString never uses exponent
        // form.
        return orderAmount == null ? "0.00" : orderAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<MarketProductModel> getProduct() {
        return product;
    }

    public void setProduct(List<MarketProductModel> product) {
        this.product = product;
    }
}
