/*
 * Loads the user's saved delivery addresses for the address list activity and forwards the list or
 * the NetError to it. No progress indicator is shown here.
 */
package com.garrolia.wisdomFarm.mine.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.mine.model.AddressModel;
import com.garrolia.wisdomFarm.mine.ui.activity.MyAddressActivity;
import com.garrolia.wisdomFarm.net.Api;

public class MyAddressPresenter extends XPresent<MyAddressActivity> {
    public void myAddressList(String userId) {
        // Applies XApi's scheduler and response transformers, then the activity's lifecycle
        // binding, so no callback arrives after the activity's lifecycle ends.
        Api.getDataService().myAddressList(userId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultListModel<AddressModel>>() {
                    @Override
                    public void onNext(ResultListModel<AddressModel> resultDataModel) {
                        getV().getDataListSuccess(resultDataModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getDataListFail(error);
                    }
                });
    }
}
