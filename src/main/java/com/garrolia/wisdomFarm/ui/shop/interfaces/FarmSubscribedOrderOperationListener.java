/*
 * Declares six actions on one order from the FarmSubScribleOrderRes list: pay, cancel, apply for,
 * cancel or view after-sales, and delete. Each takes only the ResultDataBean entry it concerns, so
 * order numbers or amounts must be read from that entry.
 */
package com.garrolia.wisdomFarm.ui.shop.interfaces;

import com.garrolia.wisdomFarm.bean.res.FarmSubScribleOrderRes;

/**
 * 订购订单
 */
public interface FarmSubscribedOrderOperationListener {
  void pay(FarmSubScribleOrderRes.ResultDataBean subscribedOrder);

  void cancelSubscribe(FarmSubScribleOrderRes.ResultDataBean subscribedOrder);

  void applyAfterMarket(FarmSubScribleOrderRes.ResultDataBean subscribedOrder);

  void cancelAfterMarket(FarmSubScribleOrderRes.ResultDataBean subscribedOrder);

  void myAfterMarket(FarmSubScribleOrderRes.ResultDataBean subscribedOrder);

  void delete(FarmSubScribleOrderRes.ResultDataBean subscribedOrder);
}
