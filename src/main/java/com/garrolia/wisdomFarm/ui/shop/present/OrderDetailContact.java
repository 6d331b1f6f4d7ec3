/*
 * Declares the order detail screen contract: fetching one order by number and changing its status,
 * plus the same balance and payment steps as order confirmation. Each presenter method has a view
 * callback that receives the raw server reply.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class OrderDetailContact {
    public interface Presenter extends BasePresenter {
        void onGetOrderDetail(String orderNo);

        void queryUserBalance(String userId);

        void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount);

        void weChatPay(String orderNumber, String payMoney, String productName);

        void pay(String orderNo, String userId, String totalPrice, String payPassword, String content, String payType);

        void updateOrderStatus(String orderNo, String orderStatus, String dataFlag, String message);
    }

    public interface View extends BaseView<Presenter> {
        void onResponseOrder(String response);

        void userBalance(String response);

        void aliPaySuccess(String response);

        void weChatPay(String response);

        void pay(String response);

        /**
         * message is the text the caller passed to the presenter's updateOrderStatus, returned
         * unchanged; it does not come from the server.
         */
        void updateOrderStatus(String response, String message);
    }
}
