/*
 * Runs the product search screen: it fetches pages of market products for the given filters and
 * product name, and adds a product to the shopping cart. Each method sends one request through
 * XApi's transformer and scheduler, bound to MarketSearchActivity's lifecycle, and calls the
 * matching success or fail method on that activity. No state is held between calls, so each page
 * request stands alone.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataListModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.ui.activity.MarketSearchActivity;
import com.garrolia.wisdomFarm.net.Api;

public class MarketSearchPresenter extends XPresent<MarketSearchActivity> {

    //获取商品列表
    public void queryShoppingMallList(String categoryId, String varietiesId, String sortType, String productName,
                                      String pageNo, String pageSize, String areaCode){
        // Arguments go to the service unchanged, and every page, first or later, reaches
        // getDataListSuccess, so the activity must track which pageNo it asked for.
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
        // showProgress runs before the request and closeProgress runs first in both callbacks, so
        // the indicator clears on success and on failure; the Integer in the reply is ignored.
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
