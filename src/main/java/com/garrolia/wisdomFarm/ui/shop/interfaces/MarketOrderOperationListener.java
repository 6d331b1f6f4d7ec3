/*
 * Declares eight actions on one MarketOrderRes order, each taking only its ResultDataBean entry.
 * They cover the kinds of actions the two farm order listeners split between them: payment,
 * cancelling, confirming receipt, deletion, after-sales and logistics lookup.
 */
package com.garrolia.wisdomFarm.ui.shop.interfaces;

import com.garrolia.wisdomFarm.bean.res.MarketOrderRes;

/**
 * 市场订单
 */
public interface MarketOrderOperationListener {
  void pay(MarketOrderRes.ResultDataBean marketOrderModel);

  void cancelOrder(MarketOrderRes.ResultDataBean marketOrderModel);

  void confirmReceipt(MarketOrderRes.ResultDataBean marketOrderModel);

  void delete(MarketOrderRes.ResultDataBean marketOrderModel);

  void applyAfterMarket(MarketOrderRes.ResultDataBean marketOrderModel);

  void cancelAfterMarket(MarketOrderRes.ResultDataBean marketOrderModel);

  void myAfterMarket(MarketOrderRes.ResultDataBean marketOrderModel);

  void checkLogistics(MarketOrderRes.ResultDataBean marketOrderModel);//查询物流
}
