/*
 * Presenter behind MarketEditOrderActivity that places an order and runs its payment through one
 * of three server calls: a generic pay request, an Alipay request returning a string, or a WeChat
 * Pay request returning a WxPayResultModel. Each method shows the activity's progress indicator
 * before the request, closes it in both the success and failure callbacks, then forwards the
 * wrapped result or NetError to a matching view method. All values, amounts included, travel as
 * strings, and every request is bound to the activity's lifecycle.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.market.model.MarketSettlementModel;
import com.garrolia.wisdomFarm.market.model.WxPayResultModel;
import com.garrolia.wisdomFarm.market.ui.activity.MarketEditOrderActivity;
import com.garrolia.wisdomFarm.net.Api;

/**
 * 商城提交订单
 *
 */

public class MarketEditOrderPresenter extends XPresent<MarketEditOrderActivity> {


    /**
     * 下单
     */
    public void submitOrder(String productIds, String addrId, String shopProductIds,
                            String companyId, String farmId, String amount, String payType, String remark, String orderNo) {
        getV().showProgress();
        // The nine strings reach placeOrder unchanged and in this order; the reply carries a
        // MarketSettlementModel with order number, amounts, products and address.
        Api.getDataService().placeOrder(productIds, addrId, shopProductIds, companyId, farmId, amount, payType, remark, orderNo)
                .compose(XApi.<ResultDataModel<MarketSettlementModel>>getScheduler())
                .compose(XApi.<ResultDataModel<MarketSettlementModel>>getApiTransformer())
                .compose(getV().<ResultDataModel<MarketSettlementModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<MarketSettlementModel>>() {
                    @Override
                    public void onNext(ResultDataModel<MarketSettlementModel> model) {
                        getV().closeProgress();
                        // closeProgress runs before the view callback, so the indicator is already
                        // closed when submitOrderSuccess reacts.
                        getV().submitOrderSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().submitOrderFail(e);
                    }
                });

    }

    /**
     * 结算支付
     */
    public void pay(String orderNo, String payType, String amount, String userId,
                    String receiverId, String productIds, String shopProductIds, String companyId, String farmId, String remark) {
        getV().showProgress();

        // Sends ten string fields to marketPay; the argument order here must match the service
        // method's parameter order, since all share the type String and a swap would still
        // compile.
        Api.getDataService().marketPay(orderNo, payType, amount, userId, receiverId, productIds,
                shopProductIds, companyId, farmId, remark)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        getV().closeProgress();
                        // The BaseModel reply is not inspected; reaching onNext alone counts as
                        // success.
                        getV().paySuccess();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().payFail(e);
                    }
                });
    }


    /**
     * 支付宝支付
     *
     * @param orderNo  订单号
     * @param amount   支付金额
     * @param userId   用户id
     * @param channel  渠道拓展
     * @param chiefIds 服务id
     */
    public void aliPay(String orderNo, String amount, String userId, String channel, String chiefIds) {
        getV().showProgress();

        // channel and chiefIds go to the service untouched, alongside order number, amount and
        // user id.
        Api.getDataService().aliPay(orderNo, amount, userId, channel, chiefIds)
                .compose(XApi.<ResultDataModel<String>>getApiTransformer())
                .compose(XApi.<ResultDataModel<String>>getScheduler())
                .compose(getV().<ResultDataModel<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<String>>() {
                    @Override
                    public void onNext(ResultDataModel<String> model) {
                        getV().closeProgress();
                        // The whole ResultDataModel is forwarded, not just its string payload.
                        getV().aliPaySuccess(model);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().aliPayFail(e);
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param orderNo  订单号
     * @param amount   支付金额
     * @param userId   用户id
     */
    public void weChatPay(String orderNo, String amount, String userId) {
        getV().showProgress();

        // Only the order number, amount and user id are sent; the reply carries a
        // WxPayResultModel.
        Api.getDataService().weChatPay(orderNo, amount, userId)
                .compose(XApi.<ResultDataModel<WxPayResultModel>>getApiTransformer())
                .compose(XApi.<ResultDataModel<WxPayResultModel>>getScheduler())
                .compose(getV().<ResultDataModel<WxPayResultModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<WxPayResultModel>>() {
                    @Override
                    public void onNext(ResultDataModel<WxPayResultModel> model) {
                        getV().closeProgress();
                        getV().weChatPaySuccess(model);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        // Failures of this call reach weChatPayFail, separate from the Alipay and
                        // generic pay failure paths.
                        getV().weChatPayFail(e);
                    }
                });
    }

}
