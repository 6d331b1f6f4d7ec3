/*
 * Contracts for the subscribed-order list. The Presenter fetches a user's orders, queries the
 * balance, starts payments and updates status. Each result comes back to a View callback as the
 * raw response string.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.bean.res.FarmSubScribleOrderRes;
import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

/**
 * 农场订购
 */
public class FarmSubscribleContact {
  public interface View extends BaseView<Presenter> {
    void myFarmSubList(String response);

    void userBalance(String response, FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderResList);

    void weChatPay(String response);

    void aliPaySuccess(String response);

    void pay(String response);

    void updateOrderStatus(String response, String type);
  }

  public interface Presenter extends BasePresenter {
    void myFarmSubList(String userId);

    /**
     * The order entry is not sent to the server. The presenter holds it through the request and
     * returns it with the balance reply in View.userBalance, so that callback receives the order
     * the balance was fetched for.
     */
    void queryUserBalance(String userId, FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderReses);

    void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount);

    void weChatPay(String orderNumber, String payMoney, String productName);

    void pay(String orderNo, String userId, String productId, String cycleTypeName, String subscribeNumber, String subscribePeriods, String subscribeAmount, String orderStatus, String payType, String payPassword);

    /**
     * The third value is sent as dataFlag, and mentionType is only handed back to
     * View.updateOrderStatus with the reply.
     */
    void updateOrderStatus(String orderNo, String orderStatus, String type, String mentionType);
  }
}
