/*
 * Sends a new body measurement from the attached AddBloodPressureActivity to the data service and
 * reports the outcome back to it. addBodyData applies XApi's scheduler and response transformer
 * and ties the stream to the view's lifecycle. On success or failure it closes the progress
 * indicator first, then calls the matching view callback.
 */
package com.garrolia.wisdomFarm.health.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.health.ui.activity.AddBloodPressureActivity;
import com.garrolia.wisdomFarm.net.Api;

public class AddBloodPressurePresenter extends XPresent<AddBloodPressureActivity> {

    public void addBodyData(String userId, String bodyType, String bodyData, String bodyDataTwo, String bodyUnit, String bodyUnit2, String createTime, String credentialType) {
        // Progress is shown before the request starts so that both callbacks below can close it.
        getV().showProgress();
        Api.getDataService()
                .addBodyData(userId, bodyType, bodyData, bodyDataTwo, bodyUnit, bodyUnit2, createTime, credentialType)
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    protected void onFail(NetError error) {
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
