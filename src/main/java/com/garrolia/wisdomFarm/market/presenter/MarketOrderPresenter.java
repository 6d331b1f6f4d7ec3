/*
 * Backs the market order list fragment: it loads pages of the user's orders filtered by status
 * and, for an order in that list, runs a payment, an Alipay or WeChat Pay request or a status
 * update. Each method sends one request from Api.getDataService through XApi's transformer and
 * scheduler and forwards the response or NetError to a matching MarketOrderFragment callback. The
 * payment methods wrap their request in showProgress and closeProgress, while the list query and
 * status update show no progress. The list query is not lifecycle-bound and null-checks the view;
 * every other method binds to the view's lifecycle.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.market.model.MarketOrderModel;
import com.garrolia.wisdomFarm.market.model.WxPayResultModel;
import com.garrolia.wisdomFarm.market.ui.fragment.MarketOrderFragment;
import com.garrolia.wisdomFarm.net.Api;

public class MarketOrderPresenter extends XPresent<MarketOrderFragment> {

    public void myShopOrderList(String orderStatus, String pageNo){
        // Only status and page number are sent, with no page size or user id; because there is no
        // bindToLifecycle, both callbacks check getV() in case the fragment is gone when the page
        // arrives.
        Api.getDataService().myShopOrderList(orderStatus, pageNo)
                .compose(XApi.<ResultListModel<MarketOrderModel>>getScheduler())
                .compose(XApi.<ResultListModel<MarketOrderModel>>getApiTransformer())
                .subscribe(new ApiSubscriber<ResultListModel<MarketOrderModel>>() {
                    @Override
                    public void onNext(ResultListModel<MarketOrderModel> data) {
                        if(getV() != null){
                            // Every page arrives through this one callback, and the presenter
                            // keeps no paging state, so the fragment must track which pageNo it
                            // requested.
                            getV().getDataListSuccess(data);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        if(getV() != null){
                            getV().getDataListFail(error);
                        }
                    }
                });
    }


    //支付宝支付
    public void aliPay(String orderId, String orderNo,String payAmount,String subject, String body){
        // Progress is shown before the request is built; both callbacks close it before passing on
        // the Alipay string or the error.
        getV().showProgress();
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
        // WeChat Pay needs only orderId, subject and body; the WxPayResultModel reply is forwarded
        // unread.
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

    public void pay(String orderId, String userId,String payAmount, String payType, String body, String description, String mobile,
                    String name, String address, String couponId) {
        // Sends the same ten fields as the detail screen's payment; the BaseModel reply is
        // discarded, and paySuccess carries no data.
        getV().showProgress();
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


    //修改订单状态
    public void updateOrderStatus(String orderId, String status, String expreceNo, final String errorMsg){
        // Unlike the payment calls, this one shows no progress; errorMsg is never sent, and it is
        // declared final so the anonymous subscriber can capture it and echo it back.
        Api.getDataService().updateMarketOrderStatus(orderId, status, expreceNo)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> data) {
                        // Success hands back only errorMsg; expreceNo is not returned to the
                        // fragment.
                        getV().updateMarketOrderStatusSuccess(errorMsg);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failure passes errorMsg before the NetError.
                        getV().updateMarketOrderStatusFail(errorMsg, error);
                    }
                });
    }
}
