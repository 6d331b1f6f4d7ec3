package com.garrolia.wisdomFarm.market.interfaces;

import com.garrolia.wisdomFarm.market.model.MarketOrderModel;

/**
 * 订单相关操作接口
 */
public interface MarketOrderOperationListener {

    /**
     * 付款
     */
    void pay(MarketOrderModel order);

    /**
     * 删除
     */
    void delete(MarketOrderModel order);


    /**
     * 申请售后
     */
    void applyAfterMarket(MarketOrderModel order);


    /**
     * 撤销售后
     */
    void cancelAfterMarket(MarketOrderModel order);

    /**
     * 我的售后
     */
    void myAfterMarket(MarketOrderModel order);

    /**
     * 查询物流
     */
    void checkLogistics(MarketOrderModel order);

    /**
     * 确认收货
     */
    void confirmReceipt(MarketOrderModel order);

    /**
     * 撤销订单
     */
    void cancelOrder(MarketOrderModel order);
}
