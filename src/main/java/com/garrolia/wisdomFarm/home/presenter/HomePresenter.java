/*
 * Sends the home screen's network requests and hands each result to the home fragment. Every
 * method builds a request from the data service, runs it through the library's API transformer and
 * scheduler, binds it to the fragment's lifecycle, and then calls a matching success or failure
 * method on the fragment. No state is kept between calls, so the methods can be called in any
 * order and more than once, and each call is its own request.
 */
package com.garrolia.wisdomFarm.home.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.farm.model.BannerModel;
import com.garrolia.wisdomFarm.farm.model.PicListModel;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.home.ui.fragment.HomeFragment;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.net.Api;

import java.math.BigDecimal;

/**
 * 首页发起网络请求的Presenter
 */
public class HomePresenter extends XPresent<HomeFragment> {

    //请求轮播图信息
    public void queryHomePageBanner() {
        // The API transformer applies the library's response checks, so a response it rejects ends
        // in onFail rather than onNext. The scheduler sets the threads for the work and for the
        // callbacks, and bindToLifecycle ends the subscription along with the fragment so no
        // callback reaches a destroyed view.
        Api.getDataService().queryHomePageBanner()
                .compose(XApi.<ResultListModel<BannerModel>>getApiTransformer())
                .compose(XApi.<ResultListModel<BannerModel>>getScheduler())
                .compose(getV().<ResultListModel<BannerModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<BannerModel>>() {
                    @Override
                    public void onNext(ResultListModel<BannerModel> resultListModel) {
                        // getV() is read when the callback runs and returns the fragment attached
                        // to this presenter.
                        getV().queryHomePageBannerSuccess(resultListModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures reach the fragment as a NetError built by ApiSubscriber.
                        getV().queryHomePageBannerFail(error);
                    }
                });
    }

    //请求首页内容信息
    public void queryHomePageContent() {
        // Unlike the other four requests, this one applies the scheduler transformer before the
        // API transformer; results still go to the content success or failure method.
        Api.getDataService().queryHomePageContent()
                .compose(XApi.<ResultListModel<PicListModel>>getScheduler())
                .compose(XApi.<ResultListModel<PicListModel>>getApiTransformer())
                .compose(getV().<ResultListModel<PicListModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<PicListModel>>() {
                    @Override
                    public void onNext(ResultListModel<PicListModel> model) {
                        getV().queryHomePageContentSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryHomePageContentFail(error);
                    }
                });
    }

    /**
     * Loads the hot recommended products, which the fragment receives as a ResultListModel of
     * MarketProductModel.
     */
    public void queryHotRecommend() {
        Api.getDataService().queryHotRecommend()
                .compose(XApi.<ResultListModel<MarketProductModel>>getApiTransformer())
                .compose(XApi.<ResultListModel<MarketProductModel>>getScheduler())
                .compose(getV().<ResultListModel<MarketProductModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<MarketProductModel>>() {
                    @Override
                    public void onNext(ResultListModel<MarketProductModel> model) {
                        getV().queryHotRecommendSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryHotRecommendFail(error);
                    }
                });

    }

    /**
     * 查询用户余额
     */
    public void queryUserBalance(String userId) {
        // Fetches the balance for the given user id as a single BigDecimal inside a
        // ResultDataModel rather than as a list.
        Api.getDataService().queryUserBalance(userId)
                .compose(XApi.<ResultDataModel<BigDecimal>>getApiTransformer())
                .compose(XApi.<ResultDataModel<BigDecimal>>getScheduler())
                .compose(getV().<ResultDataModel<BigDecimal>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<BigDecimal>>() {
                    @Override
                    public void onNext(ResultDataModel<BigDecimal> model) {
                        getV().queryUserBalanceSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryUserBalanceFail(error);
                    }
                });
    }

    /**
     * 用户添加的牲畜列表
     */
    public void queryUserList(String userId) {
        // userId is passed to the service unchanged, and the list arrives as HealthRecordModel
        // items.
        Api.getDataService().queryUserList(userId)
                .compose(XApi.<ResultListModel<HealthRecordModel>>getApiTransformer())
                .compose(XApi.<ResultListModel<HealthRecordModel>>getScheduler())
                .compose(getV().<ResultListModel<HealthRecordModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<HealthRecordModel>>() {
                    @Override
                    public void onNext(ResultListModel<HealthRecordModel> model) {
                        getV().queryUserListSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryUserListFail(error);
                    }
                });
    }

}
