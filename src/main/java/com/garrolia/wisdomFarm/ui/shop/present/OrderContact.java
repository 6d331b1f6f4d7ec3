/*
 * Pairs the order confirmation presenter with its view. In OrderPresenter each presenter call ends
 * in onErrorCallBack or in the view method for that step, such as onPostOrder in onResponseOrder
 * and queryUserBalance in userBalance.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class OrderContact {
    public interface Presenter extends BasePresenter {

        /**
         * All prices are strings and the delivery address arrives in separate province, city,
         * district and detail parts next to userAddressId; nothing is computed or combined on the
         * way to the server.
         */
        void onPostOrder(String content, String userId, String totalPrice, String freightPrice, String DiscountPrice,
                         String userAddressId, String deliveryName, String deliveryPhone, String deliveryProvince, String deliveryCity, String deliveryDistrict, String deliveryAddress);

        void queryUserBalance(String userId);

        void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount);

        void weChatPay(String orderNumber, String payMoney, String productName);

        void pay(String orderNo, String userId, String totalPrice, String payPassword, String content, String payType);
    }

    public interface View extends BaseView<Presenter> {

        void onResponseOrder(String response);

        /**
         * Receives only the reply, with no order object attached as in the market order contract.
         */
        void userBalance(String response);

        void aliPaySuccess(String response);

        void weChatPay(String response);

        void pay(String response);
    }
}
