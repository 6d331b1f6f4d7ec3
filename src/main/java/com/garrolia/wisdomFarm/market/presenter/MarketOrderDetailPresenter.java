/*
 * Drives the market order detail screen: loads one order's details, submits a payment, requests
 * Alipay or WeChat Pay data and updates the order status. Every method sends one request from
 * Api.getDataService through XApi's API transformer and scheduler and reports the outcome to
 * MarketOrderDetailActivity. The payment and status calls show a progress indicator first, close
 * it on both success and failure before calling the view, and bind to the view's lifecycle. The
 * detail query is not lifecycle-bound and instead checks that a view is still attached before each
 * callback.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.market.model.MarketOrderDetailModel;
import com.garrolia.wisdomFarm.market.model.WxPayResultModel;
import com.garrolia.wisdomFarm.market.ui.activity.MarketOrderDetailActivity;
import com.garrolia.wisdomFarm.net.Api;

/**
 * Every method except orderDetail dereferences getV() right away, so those methods must be called
 * while the activity is attached.
 */
public class MarketOrderDetailPresenter extends XPresent<MarketOrderDetailActivity> {



    //订单详情
    public void orderDetail(String orderId){
        // With no bindToLifecycle, this subscription can outlive the activity, which is why both
        // callbacks test getV() for null before using it.
        Api.getDataService().orderDetail(orderId)
                .compose(XApi.<ResultDataModel<MarketOrderDetailModel>>getApiTransformer())
                .compose(XApi.<ResultDataModel<MarketOrderDetailModel>>getScheduler())
                .subscribe(new ApiSubscriber<ResultDataModel<MarketOrderDetailModel>>() {
                    @Override
                    public void onNext(ResultDataModel<MarketOrderDetailModel> data) {
                        if(getV() != null){
                            getV().orderDetailSuccess(data);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        if(getV() != null){
                            getV().orderDetailFail(error);
                        }
                    }
                });
    }

public void pay(String orderId, String userId,String payAmount, String payType, String body, String description, String mobile,
                String name, String address, String couponId) {
    // Progress is shown before the request is built; closeProgress runs first in both callbacks,
    // so the indicator clears whether the payment succeeds or fails.
    getV().showProgress();
    // All ten fields are sent unchanged; the BaseModel reply is not read on success, and
    // paySuccess carries no data.
    Api.getDataService().marketPay(orderId, userId,payAmount,payType,body,description,mobile,
            name,address,couponId)
            .compose(XApi.<BaseModel>getApiTransformer())
            .compose(XApi.<BaseModel>getScheduler())
            .compose(getV().<BaseModel>bindToLifecycle())
            .subscribe(new ApiSubscriber<BaseModel>() {
                @Override
                public void onNext(BaseModel data) {
                    getV().closeProgress();
                    getV().paySuccess();
                }

                @Override
                protected void onFail(NetError error) {
                    getV().closeProgress();
                    getV().payFail(error);
                }
            });

    }

    //支付宝支付
    public void aliPay(String orderId, String orderNo,String payAmount,String subject, String body){
        getV().showProgress();
        // Asks the server for Alipay data; the String inside the ResultDataModel is handed to
        // aliPaySuccess unread, which leaves its use to the activity.
        Api.getDataService().aliPay(orderId,orderNo,payAmount,subject,body)
                .compose(XApi.<ResultDataModel<String>>getApiTransformer())
                .compose(XApi.<ResultDataModel<String>>getScheduler())
                .compose(getV().<ResultDataModel<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<String>>() {
                    @Override
                    public void onNext(ResultDataModel<String> data) {
                        getV().closeProgress();
                        getV().aliPaySuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().aliPayFail(error);
                    }
                });
    }

    //微信支付
    public void weChatPay(String orderId, String subject, String body){
        getV().showProgress();
        // Only orderId, subject and body are sent for WeChat Pay, with no amount; the
        // WxPayResultModel reply is forwarded as it is.
        Api.getDataService().weChatPay(orderId,subject,body)
                .compose(XApi.<ResultDataModel<WxPayResultModel>>getApiTransformer())
                .compose(XApi.<ResultDataModel<WxPayResultModel>>getScheduler())
                .compose(getV().<ResultDataModel<WxPayResultModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<WxPayResultModel>>() {
                    @Override
                    public void onNext(ResultDataModel<WxPayResultModel> data) {
                        getV().closeProgress();
                        getV().weChatPaySuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().weChatPayFail(error);
                    }
                });
    }

    //修改订单状态
    public void updateOrderStatus(String orderId, String status, String expreceNo, String errorMsg){
        getV().showProgress();
        // Only orderId, status and expreceNo go to the server; errorMsg is captured by the
        // callbacks and handed back to the view.
        Api.getDataService().updateMarketOrderStatus(orderId, status, expreceNo)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> data) {
                        getV().closeProgress();
                        // Success hands back errorMsg and expreceNo, so the activity gets the same
                        // values it supplied without having to store them.
                        getV().updateMarketOrderStatusSuccess(errorMsg, expreceNo);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        // Failure passes the NetError first and errorMsg second, the reverse of
                        // the order MarketOrderPresenter uses for its fail callback.
                        getV().updateMarketOrderStatusFail(error, errorMsg);
                    }
                });
    }



}
