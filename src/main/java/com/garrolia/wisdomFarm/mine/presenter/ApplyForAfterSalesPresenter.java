/*
 * Submits a new after-sale application for an order and tells the activity whether it succeeded. A
 * progress indicator is shown before the request and closed on either outcome, before the result
 * callback.
 */
package com.garrolia.wisdomFarm.mine.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.mine.ui.activity.ApplyForAfterSalesActivity;
import com.garrolia.wisdomFarm.net.Api;

public class ApplyForAfterSalesPresenter extends XPresent<ApplyForAfterSalesActivity> {
    public void addAfterSale(String orderNo, String type, String reason, String description, String images, String cellPhone) {
        // Progress opens here; both onNext and onFail close it, so each request leaves no
        // indicator behind.
        getV().showProgress();
        Api.getDataService().addAfterSale(orderNo, type, reason, description, images, cellPhone)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> resultDataModel) {
                        getV().closeProgress();
                        // The Integer in the response is not read; success is signalled only by
                        // onNext being reached.
                        getV().addAfterSaleSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().addAfterSaleFail(error);
                    }
                });
    }
}
