/*
 * Runs the order detail screen's requests: loading one order, checking the balance, starting a
 * third-party or in-app payment and changing the order's status. Each method shows the loading
 * indicator, fills a request bean from its arguments and posts it with the token read at call
 * time. In the callback it hides the indicator and hands the exception to onErrorCallBack or the
 * raw reply string to the view method for that step. The view field is the only state, so nothing
 * links one call to the next except what the view passes in.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AliPayReq;
import com.garrolia.wisdomFarm.bean.req.OrderDetailReq;
import com.garrolia.wisdomFarm.bean.req.QueryUserBalanceReq;
import com.garrolia.wisdomFarm.bean.req.ShopPayReq;
import com.garrolia.wisdomFarm.bean.req.UpdataOrderStatusReq;
import com.garrolia.wisdomFarm.bean.req.WchatPayReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class OrderDetailPresenter implements OrderDetailContact.Presenter {
    /**
     * Target of every callback; set once by the constructor.
     */
    private OrderDetailContact.View view;

    public OrderDetailPresenter(OrderDetailContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetOrderDetail(String orderNo) {
        // Indicator goes up before the request and is hidden in both callback branches below, so
        // it is cleared on success and on failure.
        view.showLoading();
        OrderDetailReq req = new OrderDetailReq();
        // The order number is the whole request; the detail reply is returned unparsed through
        // onResponseOrder.
        req.orderNo = orderNo;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                view.onResponseOrder(response);
            }
        });
    }

    @Override
    public void queryUserBalance(String userId) {
        view.showLoading();
        QueryUserBalanceReq req = new QueryUserBalanceReq();
        req.userId = userId;
        // The token is read on each call, so a token changed since the screen opened is used for
        // this request.
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // Unlike the market order presenter, no order object is passed through, so the
                // view must remember which order the balance check belongs to.
                view.userBalance(response);
            }
        });
    }

    @Override
    public void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount) {
        view.showLoading();
        // Arguments are copied field by field as strings; no amount check or formatting happens
        // before the post.
        AliPayReq req = new AliPayReq();
        req.orderNumber = orderNumber;
        req.payMoney = payMoney;
        req.productUrl = productUrl;
        req.productName = productName;
        req.productCount = productCount;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
        // Smaller request than aliPay: no product URL or count is sent.
        WchatPayReq req = new WchatPayReq();
        req.orderNumber = orderNumber;
        req.payMoney = payMoney;
        req.productName = productName;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
        // Order, user, total, payment password, content and pay type go out in one request,
        // exactly as the caller gave them.
        ShopPayReq req = new ShopPayReq();
        req.orderNo = orderNo;
        req.userId = userId;
        req.totalPrice = totalPrice;
        req.payPassword = payPassword;
        req.content = content;
        req.payType = payType;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                view.pay(response);
            }
        });
    }

    @Override
    public void updateOrderStatus(String orderNo, String orderStatus, String dataFlag, String message) {
        view.showLoading();
        // message is left out of the request; only orderNo, orderStatus and dataFlag reach the
        // server.
        UpdataOrderStatusReq req = new UpdataOrderStatusReq();
        req.orderNo = orderNo;
        req.orderStatus = orderStatus;
        req.dataFlag = dataFlag;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The caller's message comes back with the reply so the view can show a text for
                // the change it requested; on error it is dropped.
                view.updateOrderStatus(response, message);
            }
        });
    }
}
