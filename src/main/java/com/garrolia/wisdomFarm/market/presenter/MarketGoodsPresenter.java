/*
 * Loads the data behind the market goods screen: banner images, pages of products, filter options
 * and second-level variety categories, and adds a product to the shopping cart. Each method sends
 * one request from Api.getDataService, passes it through XApi's scheduler and API transformer and
 * through the view's bindToLifecycle, then hands the result or NetError to a matching success or
 * fail method on MarketGoodsFragment. The calls share no state beyond the attached view. Separate
 * requests carry no ordering guarantee, so their replies may arrive in any order.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataListModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.farm.model.BannerModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.MarketScreenModel;
import com.garrolia.wisdomFarm.market.ui.fragment.MarketGoodsFragment;
import com.garrolia.wisdomFarm.net.Api;

/**
 * getV() is dereferenced as soon as any method starts, to build the lifecycle binding, so every
 * method must be called while the fragment is attached.
 */
public class MarketGoodsPresenter extends XPresent<MarketGoodsFragment> {

    //获取banner图
    public void getBanner(String dataFlag){
        // dataFlag is sent to the server unchanged; here the scheduler is composed before the API
        // transformer, the reverse of the order the product list query uses.
        Api.getDataService().queryShoppingMallBanner(dataFlag)
                .compose(XApi.<ResultListModel<BannerModel>>getScheduler())
                .compose(XApi.<ResultListModel<BannerModel>>getApiTransformer())
                .compose(getV().<ResultListModel<BannerModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<BannerModel>>() {
                    @Override
                    public void onNext(ResultListModel<BannerModel> data) {
                        // The whole ResultListModel wrapper is passed on, so the fragment unpacks
                        // the banner list itself.
                        getV().queryShoppingMallBannerSuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // No progress indicator is involved in this request, so a failure only has
                        // to be reported.
                        getV().queryShoppingMallBannerFail(error);
                    }

                });
    }

    //获取商品列表
    public void queryShoppingMallList(String categoryId, String varietiesId, String sortType, String productName,
                                      String pageNo, String pageSize, String areaCode){
        // All seven filter and paging arguments are forwarded as strings without any checks or
        // defaults.
        Api.getDataService().queryShoppingMallList(categoryId, varietiesId, sortType, productName,
                pageNo, pageSize, areaCode)
                .compose(XApi.<ResultDataListModel<MarketProductModel>>getApiTransformer())
                .compose(XApi.<ResultDataListModel<MarketProductModel>>getScheduler())
                .compose(getV().<ResultDataListModel<MarketProductModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataListModel<MarketProductModel>>() {
                    @Override
                    public void onNext(ResultDataListModel<MarketProductModel> data) {
                        // The presenter keeps no page number, so the fragment has to match each
                        // result to the pageNo it requested.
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
        // Progress is shown before the request is built; both onNext and onFail call closeProgress
        // first, so every delivered result or error clears the indicator before the view reacts.
        getV().showProgress();
        Api.getDataService().addShopCart(userId, productId, shopCount)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> data) {
                        getV().closeProgress();
                        // The Integer inside the reply is not read; the view is only told that the
                        // add succeeded.
                        getV().addShopCartSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().addShopCartFail(error);
                    }
                });
    }

    //查询筛选项
    public void queryScreeningItems(String varietiesCategoryId){
        // Fetches the filter options for one variety category, which come back as a single
        // MarketScreenModel inside a ResultDataModel.
        Api.getDataService().queryScreeningItems(varietiesCategoryId)
                .compose(XApi.<ResultDataModel<MarketScreenModel>>getScheduler())
                .compose(XApi.<ResultDataModel<MarketScreenModel>>getApiTransformer())
                .compose(getV().<ResultDataModel<MarketScreenModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<MarketScreenModel>>() {
                    @Override
                    public void onNext(ResultDataModel<MarketScreenModel> data) {
                        // The whole ResultDataModel is passed on, so the view reads the
                        // MarketScreenModel from it.
                        getV().queryScreeningItemsSuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryScreeningItemsFail(error);
                    }
                });
    }

    //查询品种二级分类
    public void queryVarietiesCategory(String id){
        // Loads the second-level categories under id; the items use the VarietiesCategoryBean type
        // nested in MarketScreenModel, the same type the filter options use.
        Api.getDataService().queryVarietiesCategory(id)
                .compose(XApi.<ResultListModel<MarketScreenModel.VarietiesCategoryBean>>getScheduler())
                .compose(XApi.<ResultListModel<MarketScreenModel.VarietiesCategoryBean>>getApiTransformer())
                .compose(getV().<ResultListModel<MarketScreenModel.VarietiesCategoryBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<MarketScreenModel.VarietiesCategoryBean>>() {
                    @Override
                    public void onNext(ResultListModel<MarketScreenModel.VarietiesCategoryBean> data) {
                        getV().queryVarietiesCategorySuccess(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryVarietiesCategoryFail(error);
                    }
                });
    }

}
