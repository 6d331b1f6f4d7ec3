package com.garrolia.wisdomFarm.market.presenter;

import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.MarketSettlementModel;
import com.garrolia.wisdomFarm.market.ui.activity.ShoppingCarActivity;
import com.garrolia.wisdomFarm.net.Api;

/**
 * 购物车：列表、改数量、删除、结算；结果经 getV() 回到 ShoppingCarActivity。
 */
public class ShoppingCarPresenter extends XPresent<ShoppingCarActivity> {

    /**
     * 购物车列表（一次取全，不分页）
     */
    public void queryShopCartList(String userId) {
        Api.getDataService().queryShopCartList(userId)
                .compose(XApi.<ResultListModel<MarketProductModel>>getScheduler())
                .compose(XApi.<ResultListModel<MarketProductModel>>getApiTransformer())
                .compose(getV().<ResultListModel<MarketProductModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<MarketProductModel>>() {
                    @Override
                    public void onNext(ResultListModel<MarketProductModel> model) {
                        getV().getDataListSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getDataListFail(error);
                    }
                });
    }

    /**
     * 修改数量；成功后界面才写入新数量 cnt（v 是显示数量的 TextView）
     */
    public void updateShopCart(final int cnt, String productId, String userId, final MarketProductModel productModel, final View v) {
        getV().showProgress();
        Api.getDataService().updateShopCart(String.valueOf(cnt), productId, userId)
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> model) {
                        getV().closeProgress();
                        getV().updateShopCartSuccess(cnt, productModel, v);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().updateShopCartFail(error);
                    }
                });
    }

    /**
     * 删除购物车商品；ids 是一个或多个（逗号连接的）购物车商品 id
     */
    public void deleteShopping(String ids, String userId) {
        getV().showProgress();
        Api.getDataService().updateShopCartStatus(ids, userId)
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> model) {
                        getV().closeProgress();
                        getV().deleteSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().deleteFail(error);
                    }
                });
    }

    /**
     * 结算；content 形如 "id;数量,id;数量,"
     */
    public void settlement(String content, String userId, String freightPrice, String discountPrice) {
        getV().showProgress();
        Api.getDataService().settlement(content, userId, freightPrice, discountPrice)
                .compose(XApi.<ResultDataModel<MarketSettlementModel>>getScheduler())
                .compose(XApi.<ResultDataModel<MarketSettlementModel>>getApiTransformer())
                .compose(getV().<ResultDataModel<MarketSettlementModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<MarketSettlementModel>>() {
                    @Override
                    public void onNext(ResultDataModel<MarketSettlementModel> model) {
                        getV().closeProgress();
                        getV().settlementSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().settlementFail(error);
                    }
                });
    }
}
