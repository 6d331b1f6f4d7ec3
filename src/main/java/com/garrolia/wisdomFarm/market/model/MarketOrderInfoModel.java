package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.bean.res.OrderDetailRes;

/**
 * Header of a shop order; the same record as OrderDetailRes.ResultDataBean.OrderInfoBean, with two
 * more values.
 */
public class MarketOrderInfoModel extends OrderDetailRes.ResultDataBean.OrderInfoBean {

    /**
     * Both extra values are kept as the server's text and never parsed here. They are null until
     * set.
     */
    private String deliverGoodsTime;
    private String userAddressId;

    public String getDeliverGoodsTime() {
        return deliverGoodsTime;
    }

    public void setDeliverGoodsTime(String deliverGoodsTime) {
        this.deliverGoodsTime = deliverGoodsTime;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }
}
