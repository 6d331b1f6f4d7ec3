/*
 * Loads a user's after-sale records for the after-sale list activity. The activity receives the
 * list on success or the NetError on failure. No progress indicator is shown, so the activity
 * handles both outcomes by itself.
 */
package com.garrolia.wisdomFarm.mine.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.mine.model.AfterMarketModel;
import com.garrolia.wisdomFarm.mine.ui.activity.AfterMarkerActivity;
import com.garrolia.wisdomFarm.net.Api;

public class AfterMarkerPresenter extends XPresent<AfterMarkerActivity> {
    public void queryUserAfterSaleList(String userId) {
        // Requests the list, then applies XApi's scheduler and response transformers. The view's
        // lifecycle binding ends the subscription when the activity's lifecycle ends, so no
        // callback reaches a finished screen.
        Api.getDataService().queryUserAfterSaleList(userId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<AfterMarketModel>>() {
                    @Override
                    public void onNext(ResultListModel<AfterMarketModel> resultDataModel) {
                        getV().getDataListSuccess(resultDataModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getDataListFail(error);
                    }
                });
    }
}
