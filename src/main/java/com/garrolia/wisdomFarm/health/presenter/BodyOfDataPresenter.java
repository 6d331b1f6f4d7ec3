/*
 * Serves BodyOfDataFragment with two data-service calls: reading a user's measurement history for
 * one body type, and adding a new measurement. Both chains apply XApi's scheduler and response
 * transformer and end with the fragment's lifecycle. Only the add shows a progress indicator, and
 * both of its callbacks close it before reporting. The history read hands the full list wrapper,
 * or the error, straight to the fragment.
 */
package com.garrolia.wisdomFarm.health.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.health.model.HealthBodyDataModel;
import com.garrolia.wisdomFarm.health.ui.fragment.BodyOfDataFragment;
import com.garrolia.wisdomFarm.net.Api;

public class BodyOfDataPresenter extends XPresent<BodyOfDataFragment> {

    /**
     * The parameters are bodyType then userId, and they are passed to the service in that order.
     */
    public void queryBodyDataHistory(String bodyType, String userId) {
        Api.getDataService().queryBodyDataHistory(bodyType,userId)
                .compose(XApi.<ResultListModel<HealthBodyDataModel>>getScheduler())
                .compose(XApi.<ResultListModel<HealthBodyDataModel>>getApiTransformer())
                .compose(getV().<ResultListModel<HealthBodyDataModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<HealthBodyDataModel>>() {
                    @Override
                    public void onNext(ResultListModel<HealthBodyDataModel> model) {
                        getV().queryBodyDataHistorySuccess(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryBodyDataHistoryFail(error);
                    }
                });
    }

    /**
     * Makes the same request as AddBloodPressurePresenter.addBodyData but reports to the fragment.
     * bodyDataTwo and bodyUnitTwo carry the second value, as the history list shows for type "6".
     */
    public void addBodyData(String userId, String bodyType, String bodyData, String bodyDataTwo, String bodyUnit, String bodyUnitTwo, String createTime, String credentialType) {
        getV().showProgress();
        Api.getDataService().addBodyData(userId, bodyType, bodyData, bodyDataTwo, bodyUnit, bodyUnitTwo, createTime, credentialType)
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Progress closes on failure too, so a failed add does not leave the
                        // indicator showing.
                        getV().closeProgress();
                        getV().addBodyDataFail(error);
                    }

                    @Override
                    public void onNext(ResultDataModel<Integer> model) {
                        getV().closeProgress();
                        getV().addBodyDataSuccess();
                    }
                });
    }
}
