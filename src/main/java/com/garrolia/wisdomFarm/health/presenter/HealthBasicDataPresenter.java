/*
 * Loads option lists for the attached HealthBasicDataActivity from the data service.
 * queryBasicDataList fetches the options of a given data type, and queryBasicJobList fetches a job
 * list without taking any argument. Both return the same model type and report to the same view
 * callbacks, so the view handles both lists alike. Each chain applies XApi's scheduler and
 * transformer and ends with the view's lifecycle, and neither shows a progress indicator.
 */
package com.garrolia.wisdomFarm.health.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.health.model.HealthBasicDataModel;
import com.garrolia.wisdomFarm.health.ui.activity.HealthBasicDataActivity;
import com.garrolia.wisdomFarm.net.Api;

public class HealthBasicDataPresenter extends XPresent<HealthBasicDataActivity> {

    public void queryBasicDataList(String dataType) {
        Api.getDataService().queryBasicDataList(dataType)
                .compose(XApi.<ResultListModel<HealthBasicDataModel>>getScheduler())
                .compose(XApi.<ResultListModel<HealthBasicDataModel>>getApiTransformer())
                .compose(getV().<ResultListModel<HealthBasicDataModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<HealthBasicDataModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures go to getDataListFail, while successes go to
                        // queryBasicDataListSuccess.
                        getV().getDataListFail(error);
                    }

                    @Override
                    public void onNext(ResultListModel<HealthBasicDataModel> model) {
                        getV().queryBasicDataListSuccess(model);
                    }
                });
    }
    /**
     * Here the transformer is composed before the scheduler, the reverse of the order in
     * queryBasicDataList.
     */
    public void queryBasicJobList() {
        Api.getDataService().queryBasicJobList()
                .compose(XApi.<ResultListModel<HealthBasicDataModel>>getApiTransformer())
                .compose(XApi.<ResultListModel<HealthBasicDataModel>>getScheduler())
                .compose(getV().<ResultListModel<HealthBasicDataModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<HealthBasicDataModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().getDataListFail(error);
                    }

                    @Override
                    public void onNext(ResultListModel<HealthBasicDataModel> model) {
                        getV().queryBasicDataListSuccess(model);
                    }
                });
    }
}
