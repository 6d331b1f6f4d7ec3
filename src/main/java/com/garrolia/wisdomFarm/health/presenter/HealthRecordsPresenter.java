/*
 * Drives the attached HealthRecordsActivity with two data-service calls. queryUserList loads
 * records filtered by a status string and passes the list wrapper, or the error, straight to the
 * view. updateHealthBasicStatus sends an ID number to the service's matching call. Both requests
 * use XApi's scheduler and response transformer and stop with the view's lifecycle. Only the
 * update shows progress, and both of its callbacks close it before reporting the outcome.
 */
package com.garrolia.wisdomFarm.health.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.health.ui.activity.HealthRecordsActivity;
import com.garrolia.wisdomFarm.net.Api;

public class HealthRecordsPresenter extends XPresent<HealthRecordsActivity> {


    /**
     * No progress is shown, and the view hears back only through queryUserListSuccess or
     * queryUserListFail.
     */
    public void queryUserList(String status) {
        Api.getDataService().queryUserList(status)
                .compose(XApi.<ResultListModel<HealthRecordModel>>getApiTransformer())
                .compose(XApi.<ResultListModel<HealthRecordModel>>getScheduler())
                .compose(getV().<ResultListModel<HealthRecordModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<HealthRecordModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().queryUserListFail(error);
                    }

                    @Override
                    public void onNext(ResultListModel<HealthRecordModel> model) {
                        getV().queryUserListSuccess(model);
                    }
                });
    }

    public void updateHealthBasicStatus(String IDNumber) {
        // Progress is shown before subscribing so that either callback can close it.
        getV().showProgress();
        Api.getDataService().updateHealthBasicStatus(IDNumber)
                .compose(XApi.<BaseModel>getScheduler())
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().updateHealthBasicStatusFail(error);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().closeProgress();
                        // The response body is not passed on; the view learns only that the update
                        // succeeded.
                        getV().updateHealthBasicStatusSuccess();
                    }
                });
    }
}
