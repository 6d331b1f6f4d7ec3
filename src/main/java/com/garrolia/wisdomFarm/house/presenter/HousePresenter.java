/*
 * Issues the house screen's four network requests through the shared data service and forwards
 * each outcome to the HouseFragment view. Every call wraps its stream with the XApi scheduler and
 * API transformers and with the fragment's lifecycle binding. It then routes onNext to a success
 * callback and onFail to a failure callback. addCollect and addInteraction show a progress
 * indicator before sending and close it on both success and failure, so the view must support
 * showProgress and closeProgress.
 */
package com.garrolia.wisdomFarm.house.presenter;

import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.house.model.CabanaListModel;
import com.garrolia.wisdomFarm.house.model.CityModel;
import com.garrolia.wisdomFarm.house.ui.fragment.HouseFragment;
import com.garrolia.wisdomFarm.net.Api;

public class HousePresenter extends XPresent<HouseFragment> {
    public void queryCabanaCityList() {
        // bindToLifecycle ties the subscription to the fragment, so callbacks are not delivered
        // once that lifecycle ends.
        Api.getDataService().queryCabanaCityList()
                .compose(XApi.<ResultListModel<CityModel>>getApiTransformer())
                .compose(XApi.<ResultListModel<CityModel>>getScheduler())
                .compose(getV().<ResultListModel<CityModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<CityModel>>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryCabanaCityListFail(error);
                    }

                    @Override
                    public void onNext(ResultListModel<CityModel> result) {
                        getV().queryCabanaCityListSuccess(result);
                    }
                });
    }

    /**
     * userId and city are passed unchanged to the service; the whole list result reaches
     * getDataListSuccess without filtering.
     */
    public void queryMyCabanaList(String userId, String city) {
        Api.getDataService().queryMyCabanaList(userId, city)
                .compose(XApi.<ResultListModel<CabanaListModel>>getScheduler())
                .compose(XApi.<ResultListModel<CabanaListModel>>getApiTransformer())
                .compose(getV().<ResultListModel<CabanaListModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<CabanaListModel>>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().getDataListFail(error);
                    }

                    @Override
                    public void onNext(ResultListModel<CabanaListModel> cabanaListModelList) {
                        getV().getDataListSuccess(cabanaListModelList);
                    }
                });
    }

    /**
     * type and state go to the service. tv and state are also handed back to the view on success,
     * and state on failure, so it can update the tapped view and know which state was requested.
     */
    public void addCollect(String userId, String type, String state, TextView tv) {
        getV().showProgress();
        Api.getDataService().addCollect(userId, type, state)
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> result) {
                        // Progress is closed before the success callback runs, matching the
                        // showProgress call made before sending.
                        getV().closeProgress();
                        getV().addCollectSuccess(result, tv, state);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().addCollectFail(error, state);
                    }
                });
    }

    /**
     * All five arguments are sent unchanged; the result or error goes to the interaction
     * callbacks.
     */
    public void addInteraction(String userId, String type, String interactionInfo, String interactionId, String types) {
        getV().showProgress();
        Api.getDataService().addInteraction(userId, type, interactionInfo, interactionId, types)
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> result) {
                        getV().closeProgress();
                        getV().addInteractionSuccess(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Closing here as well keeps the progress indicator from staying visible
                        // after a failed request.
                        getV().closeProgress();
                        getV().addInteractionFail(error);
                    }
                });
    }
}
