/*
 * Fetches the body measurements of one type for a user and hands them to the attached
 * BodyOfDataHistoryActivity. The request goes through XApi's scheduler and response transformer
 * and is tied to the view's lifecycle. The whole list wrapper goes to getDataListSuccess and any
 * error goes to getDataListFail; no progress indicator is shown.
 */
package com.garrolia.wisdomFarm.health.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.health.model.HealthBodyDataModel;
import com.garrolia.wisdomFarm.health.ui.activity.BodyOfDataHistoryActivity;
import com.garrolia.wisdomFarm.net.Api;

public class BodyOfDataHistoryPresenter extends XPresent<BodyOfDataHistoryActivity> {

    public void queryBodyDataList(String userId, String bodyType) {
        // userId comes first here, while BodyOfDataPresenter.queryBodyDataHistory takes bodyType
        // first.
        Api.getDataService().queryBodyDataList(userId, bodyType)
                .compose(XApi.<ResultListModel<HealthBodyDataModel>>getScheduler())
                .compose(XApi.<ResultListModel<HealthBodyDataModel>>getApiTransformer())
                .compose(getV().<ResultListModel<HealthBodyDataModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<HealthBodyDataModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().getDataListFail(error);
                    }

                    @Override
                    public void onNext(ResultListModel<HealthBodyDataModel> model) {
                        getV().getDataListSuccess(model);
                    }
                });
    }
}
