/*
 * Contracts for the market order list, laid out like the subscribed-order contracts. Both
 * queryUserBalance and View.userBalance take a MarketOrderRes entry, while payments and status
 * updates reply with raw strings. Only the list request here takes paging values.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.bean.res.MarketOrderRes;
import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

/**
 * 市场订单
 */
public class MarketOrderContact {
  public interface View extends BaseView<Presenter> {
    void myShopOrderList(String response);
    void userBalance(String response,MarketOrderRes.ResultDataBean shopOrderList);
    void weChatPay(String response);
    void aliPaySuccess(String response);
    void pay(String response);
    void updateOrderStatus(String response, String type);
  }

  public interface Presenter extends BasePresenter {
    /**
     * Unlike the farm list calls, which take only a user id, this one also takes an orderStatus
     * string and an int page number and size.
     */
    void myShopOrderList(String buyUserId, String orderStatus, int pageNum, int pageSize);
    void queryUserBalance(String userId, MarketOrderRes.ResultDataBean shopOrderList);
    void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount);
    void weChatPay(String orderNumber, String payMoney, String productName);
    /**
     * Like the farm pay methods, this one takes the order number and user id first; content holds
     * the order's "productId;count," items.
     */
    void pay(String orderNo,String userId,String totalPrice,String payPassword,String content,String payType);
    /**
     * The first value is an order id rather than an order number, and a remark is passed alongside
     * the status, which the farm update calls do not take.
     */
    void updateOrderStatus(String orderId, String orderStatus, String remark, String type);
  }
}
