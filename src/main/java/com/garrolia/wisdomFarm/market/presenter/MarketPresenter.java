/*
 * Supplies the top-level market fragment with the first-level category list and the user's
 * shopping cart count. Both methods send one request through XApi's transformer and scheduler,
 * bind it to the fragment's lifecycle and report to MarketFragment; only the category query
 * reports its failures.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.farm.model.FarmOneLevelTypeModel;
import com.garrolia.wisdomFarm.market.ui.fragment.MarketFragment;
import com.garrolia.wisdomFarm.net.Api;

public class MarketPresenter extends XPresent<MarketFragment> {

    //查询一级分类
    public void queryOneLevelList(){
        // Takes no arguments; the category list comes back in a ResultListModel, which the
        // fragment unpacks.
        Api.getDataService().queryOneLevelList()
                .compose(XApi.<ResultListModel<FarmOneLevelTypeModel>>getApiTransformer())
                .compose(XApi.<ResultListModel<FarmOneLevelTypeModel>>getScheduler())
                .compose(getV().<ResultListModel<FarmOneLevelTypeModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<FarmOneLevelTypeModel>>() {
                    @Override
                    public void onNext(ResultListModel<FarmOneLevelTypeModel> data) {
                        getV().queryOneLevelListSuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryOneLevelListFail(error);
                    }
                });
    }


    //查询购物车数量
    public void queryUserShopCartCount(String userId){
        // A failed count request is dropped because onFail is empty, so the fragment gets no
        // callback and this presenter leaves its current count untouched.
        Api.getDataService().queryUserShopCartCount(userId)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> data) {
                        getV().queryUserShopCartCountSuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
