/*
 * Runs the order confirmation screen's requests: creating an order, checking the user's balance
 * and paying by third-party or in-app means. Each method shows the loading indicator, copies its
 * arguments into a request bean and posts it with the token read at call time. The callback hides
 * the indicator and passes either the exception to onErrorCallBack or the unparsed reply to the
 * matching view method. The presenter holds only its view, so the order number returned by
 * onPostOrder must be read by the view and passed back into the payment calls.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AliPayReq;
import com.garrolia.wisdomFarm.bean.req.PostOrderReq;
import com.garrolia.wisdomFarm.bean.req.QueryUserBalanceReq;
import com.garrolia.wisdomFarm.bean.req.ShopPayReq;
import com.garrolia.wisdomFarm.bean.req.WchatPayReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class OrderPresenter implements OrderContact.Presenter {
    /**
     * Receiver of every callback; set once in the constructor.
     */
    private OrderContact.View view;

    public OrderPresenter(OrderContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onPostOrder(String content, String userId, String totalPrice, String freightPrice, String DiscountPrice, String userAddressId, String deliveryName, String deliveryPhone, String deliveryProvince, String deliveryCity, String deliveryDistrict, String deliveryAddress) {
        // Shown before the twelve fields are copied and hidden in either callback branch, so a
        // failed post does not leave the indicator up.
        view.showLoading();
        PostOrderReq req = new PostOrderReq();
        // Every argument is copied one to one; totalPrice, freightPrice and DiscountPrice stay
        // strings and are not added or checked against each other here.
        req.content = content;
        req.userId = userId;
        req.totalPrice = totalPrice;
        req.freightPrice = freightPrice;
        req.DiscountPrice = DiscountPrice;
        // userAddressId is sent together with the separate name, phone and address parts, so the
        // request carries both the saved address id and its full text.
        req.userAddressId = userAddressId;
        req.deliveryName = deliveryName;
        req.deliveryPhone = deliveryPhone;
        req.deliveryProvince = deliveryProvince;
        req.deliveryCity = deliveryCity;
        req.deliveryDistrict = deliveryDistrict;
        req.deliveryAddress = deliveryAddress;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The raw creation reply is forwarded unparsed; the presenter keeps no order
                // number from it.
                view.onResponseOrder(response);
            }
        });
    }

    @Override
    public void queryUserBalance(String userId) {
        view.showLoading();
        QueryUserBalanceReq req = new QueryUserBalanceReq();
        req.userId = userId;
        // The token is read on each call rather than stored, so the next request uses whatever
        // token is current.
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // Only the reply is passed on; the view decides from it whether the balance covers
                // the order.
                view.userBalance(response);
            }
        });
    }

    @Override
    public void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount) {
        view.showLoading();
        // Amount and count are forwarded as given strings with no conversion.
        AliPayReq req = new AliPayReq();
        req.orderNumber = orderNumber;
        req.payMoney = payMoney;
        req.productUrl = productUrl;
        req.productName = productName;
        req.productCount = productCount;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                view.aliPaySuccess(response);
            }
        });
    }

    @Override
    public void weChatPay(String orderNumber, String payMoney, String productName) {
        view.showLoading();
        // Same flow as aliPay with only order number, amount and product name in the request.
        WchatPayReq req = new WchatPayReq();
        req.orderNumber = orderNumber;
        req.payMoney = payMoney;
        req.productName = productName;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                view.weChatPay(response);
            }
        });

    }

    @Override
    public void pay(String orderNo, String userId, String totalPrice, String payPassword, String content, String payType) {
        view.showLoading();
        // The payment password and pay type travel in the same request as the order number and
        // total, copied without change.
        ShopPayReq req = new ShopPayReq();
        req.orderNo = orderNo;
        req.userId = userId;
        req.totalPrice = totalPrice;
        req.payPassword = payPassword;
        req.content = content;
        req.payType = payType;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The raw payment reply goes to view.pay; success or failure inside that reply is
                // for the view to read.
                view.pay(response);
            }
        });
    }
}
