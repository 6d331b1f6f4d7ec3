/*
 * Sends a feedback message with a contact phone for the suggestions activity. Progress is shown
 * during the request, and it is closed before either the success callback with the response model
 * or the failure callback with the NetError.
 */
package com.garrolia.wisdomFarm.mine.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.mine.ui.activity.SuggestionsActivity;
import com.garrolia.wisdomFarm.net.Api;

public class SuggestionPresenter extends XPresent<SuggestionsActivity> {
    public void addFeedBack(String advice, String advicePhone) {
        // Progress opens here; both onNext and onFail close it before the activity is told the
        // result.
        getV().showProgress();
        Api.getDataService().addFeedBack(advice,advicePhone)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> resultDataModel) {
                        getV().closeProgress();
                        // The whole ResultDataModel goes to the activity; its Integer payload is
                        // not read here.
                        getV().addFeedBackSuccess(resultDataModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().addFeedBackFail(error);
                    }
                });

    }
}
