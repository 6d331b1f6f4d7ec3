/*
 * Sends the market order screen's server requests and hands each raw reply back to the view it was
 * built with. Every public method runs the same steps. It shows the loading indicator, copies its
 * arguments into a request bean and posts that bean with the current token through OkHttpUtil. In
 * the callback it hides the indicator and passes either the exception to onErrorCallBack or the
 * unparsed response string to the view method for that step. The view reference is the only state,
 * so calls can come in any order and all parsing is left to the view.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AliPayReq;
import com.garrolia.wisdomFarm.bean.req.QueryUserBalanceReq;
import com.garrolia.wisdomFarm.bean.req.ShopListOrderReq;
import com.garrolia.wisdomFarm.bean.req.ShopPayReq;
import com.garrolia.wisdomFarm.bean.req.UpdataOrderStatusReq;
import com.garrolia.wisdomFarm.bean.req.WchatPayReq;
import com.garrolia.wisdomFarm.bean.res.MarketOrderRes;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class MarketOrderPresenter implements MarketOrderContact.Presenter {

    /**
     * Receiver of every callback below; set once in the constructor and not reassigned in this
     * class.
     */
    private MarketOrderContact.View view;

    public MarketOrderPresenter(MarketOrderContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void myShopOrderList(String userId, String orderStatus,int pageNum, int pageSize) {
        // Shown before the request is built so the indicator covers the whole round trip; both
        // callback branches hide it again, so a failed call does not leave it showing.
        view.showLoading();
        ShopListOrderReq req = new ShopListOrderReq();
        req.userId = userId;
        req.orderStatus = orderStatus;
        req.pageNum = pageNum;
        req.pageSize = pageSize;
        // The token is read each time the method runs rather than kept in a field, so a token
        // changed between calls is used by the next request.
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                // Hidden first so the indicator is cleared before the view reacts to the error.
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The presenter keeps neither orderStatus nor pageNum, so a view that loads
                // further pages or switches status tabs must track those values itself and pass
                // them in again.
                view.myShopOrderList(response);
            }
        });
    }

    @Override
    public void queryUserBalance(String userId, MarketOrderRes.ResultDataBean mo) {
        view.showLoading();
        QueryUserBalanceReq req = new QueryUserBalanceReq();
        req.userId = userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The callback captures this call's own mo, so two overlapping balance checks each
                // return the order they were started with; on error mo is dropped.
                view.userBalance(response,mo);
            }
        });
    }

    @Override
    public void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount) {
        view.showLoading();
        // Every field is a plain copy of an argument; amounts and counts stay strings, so no
        // number parsing, rounding or validation happens here.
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
        // Same flow as aliPay but with a smaller request: only order number, amount and product
        // name are sent.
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
        // One request carries the order number, user, total, payment password, content and pay
        // type together; the values are forwarded exactly as the caller gave them.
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
                view.pay(response);
            }
        });
    }

    @Override
    public void updateOrderStatus(String orderNo, String orderStatus, String dataFlag,String message) {
        view.showLoading();
        // message is not copied into the request, only orderNo, orderStatus and dataFlag are sent.
        UpdataOrderStatusReq req = new UpdataOrderStatusReq();
        req.orderNo = orderNo;
        req.orderStatus = orderStatus;
        req.dataFlag = dataFlag;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The caller's message is handed back unchanged with the reply, letting the view
                // show text tied to the status change it asked for.
                view.updateOrderStatus(response,message);
            }
        });
    }
}
