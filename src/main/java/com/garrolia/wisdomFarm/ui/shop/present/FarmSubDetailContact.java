/*
 * Contracts for one subscribed order's detail screen. The Presenter sends a detail lookup, a
 * balance query, two third-party payment requests, an in-app payment and a status update. Each
 * reply arrives at the corresponding View callback as an unparsed string; aliPay, for example,
 * answers through aliPaySuccess.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

/**
 * 农场订购详情
 */
public class FarmSubDetailContact {
  public interface View extends BaseView<Presenter> {
    void myFarmSubDetail(String response);

    void userBalance(String response);

    void weChatPay(String response);

    void aliPaySuccess(String response);

    void pay(String response);

    void updateOrderStatus(String response, String type);
  }

  public interface Presenter extends BasePresenter {
    void myFarmSubDetail(String orderNo);

    void queryUserBalance(String userId);

    void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount);

    void weChatPay(String orderNumber, String payMoney, String productName);

    void pay(String orderNo, String userId, String productId, String cycleTypeName, String subscribeNumber,
             String subscribePeriods, String subscribeAmount, String orderStatus, String payType,
             String payPassword);

    /**
     * In FarmSubDetailPresenter the third value is posted as dataFlag, while the fourth is never
     * sent and is only returned with the reply through View.updateOrderStatus.
     */
    void updateOrderStatus(String orderNo, String orderStatus, String dataFlag, String type);
  }
}
