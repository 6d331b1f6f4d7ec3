/*
 * Serves the market filter results screen: it fetches a page of products for the chosen category,
 * variety, sort order, name and area, and adds a product to the shopping cart. Each method sends
 * one request through XApi's transformer and scheduler, bound to the activity's lifecycle, and
 * reports to MarketScreenActivity. The product query is the same service call that
 * MarketGoodsPresenter and MarketSearchPresenter make.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataListModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.ui.activity.MarketScreenActivity;
import com.garrolia.wisdomFarm.net.Api;

public class MarketScreenPresenter extends XPresent<MarketScreenActivity> {

    //获取商品列表
    public void queryShoppingMallList(String categoryId, String varietiesId, String sortType, String productName,
                                      String pageNo, String pageSize, String areaCode){
        // All filter and paging arguments are forwarded as strings without checks; the presenter
        // keeps no page state, so the activity has to match each result to the page it requested.
        Api.getDataService().queryShoppingMallList(categoryId, varietiesId, sortType, productName,
                pageNo, pageSize, areaCode)
                .compose(XApi.<ResultDataListModel<MarketProductModel>>getApiTransformer())
                .compose(XApi.<ResultDataListModel<MarketProductModel>>getScheduler())
                .compose(getV().<ResultDataListModel<MarketProductModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataListModel<MarketProductModel>>() {
                    @Override
                    public void onNext(ResultDataListModel<MarketProductModel> data) {
                        getV().getDataListSuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getDataListFail(error);
                    }
                });
    }

    //添加购物车
    public void addShopCart(String userId, String productId, String shopCount){
        // Progress is shown first and closed in both callbacks before the view is told the
        // outcome; the Integer in the reply is not read.
        getV().showProgress();
        Api.getDataService().addShopCart(userId, productId, shopCount)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> data) {
                        getV().closeProgress();
                        getV().addShopCartSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().addShopCartFail(error);
                    }
                });
    }
}
