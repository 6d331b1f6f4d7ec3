/*
 * Presenter for MarketGoodsDetailActivity covering four server calls: loading a product's detail,
 * reading the user's cart count, adding a product to the cart, and requesting a settlement. Each
 * call is bound to the activity's lifecycle and routes its wrapped result or NetError to a
 * matching view method. Only addShopCart and settlement show the progress indicator, closing it in
 * both callbacks; the detail and count loads run without it.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.market.model.MarketProductDetailModel;
import com.garrolia.wisdomFarm.market.model.MarketSettlementModel;
import com.garrolia.wisdomFarm.market.ui.activity.MarketGoodsDetailActivity;
import com.garrolia.wisdomFarm.net.Api;

/**
 * 商品详情
 *
 */

public class MarketGoodsDetailPresenter extends XPresent<MarketGoodsDetailActivity> {


    /**
     * 商品详情列表
     *
     * @param productId  商品id
     */
    public void queryShoppingMallDetail(String productId) {
        // The reply is a MarketProductDetailModel with the product, banner pictures and detail
        // pictures, forwarded still wrapped.
        Api.getDataService().queryShoppingMallDetail(productId)
                .compose(XApi.<ResultDataModel<MarketProductDetailModel>>getScheduler())
                .compose(XApi.<ResultDataModel<MarketProductDetailModel>>getApiTransformer())
                .compose(getV().<ResultDataModel<MarketProductDetailModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<MarketProductDetailModel>>() {
                    @Override
                    public void onNext(ResultDataModel<MarketProductDetailModel> model) {
                        getV().queryShoppingMallDetailSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Failures of the detail load reach queryShoppingMallDetailFail with no
                        // progress indicator to close.
                        getV().queryShoppingMallDetailFail(e);
                    }
                });
    }

    /**
     * 购物车数量查询
     */
    public void queryUserShopCartCount(String userId) {
        // The count comes back as a wrapped Integer, and only its success reaches the view through
        // queryUserShopCartCountSuccess.
        Api.getDataService().queryUserShopCartCount(userId)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> model) {
                        // The view receives the whole wrapper; the Integer inside holds the count.
                        getV().queryUserShopCartCountSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });

    }

    /**
     * 购物车添加
     */
    public void addShopCart(String userId, String productId, String productCount) {
        getV().showProgress();
        // productCount is sent as a string, e.g. "2" for two units; the Integer in the reply is
        // dropped, since addShopCartSuccess takes no argument.
        Api.getDataService().addShopCart(userId, productId, productCount)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> model) {
                        getV().closeProgress();
                        getV().addShopCartSuccess();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().addShopCartFail(e);
                    }
                });

    }

    /**
     * 结算
     *
     * @param userId 用户id
     * @param productIds 商品id
     * @param shopProductIds 购物车商品id
     * @param receiverId 地址id
     */
    public void settlement(String userId, String productIds, String shopProductIds, String receiverId) {
        getV().showProgress();
        // Sends user, product, cart-entry and address ids as single strings; the settlement reply
        // bundles order number, balance, totals, freight, products and address for
        // settlementSuccess.
        Api.getDataService().settlement(userId, productIds, shopProductIds, receiverId)
                .compose(XApi.<ResultDataModel<MarketSettlementModel>>getApiTransformer())
                .compose(XApi.<ResultDataModel<MarketSettlementModel>>getScheduler())
                .compose(getV().<ResultDataModel<MarketSettlementModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<MarketSettlementModel>>() {
                    @Override
                    public void onNext(ResultDataModel<MarketSettlementModel> model) {
                        // Progress closes before either view callback runs.
                        getV().closeProgress();
                        getV().settlementSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().settlementFail(e);
                    }
                });

    }

}
