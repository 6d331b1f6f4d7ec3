/*
 * Fetches the current user's details for the "mine" fragment. Progress is shown during the request
 * and closed on either outcome. The whole response model, or the NetError, is then handed to the
 * fragment.
 */
package com.garrolia.wisdomFarm.mine.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.mine.model.UserDetailModel;
import com.garrolia.wisdomFarm.mine.ui.fragment.MineFragment;
import com.garrolia.wisdomFarm.net.Api;

public class MinePresenter extends XPresent<MineFragment> {
    public void queryUserInfo(String userId) {
        // Progress opens before the request, and both callbacks close it before notifying the
        // fragment.
        getV().showProgress();
        Api.getDataService().queryUserInfo(userId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<UserDetailModel>>() {
                    @Override
                    public void onNext(ResultDataModel<UserDetailModel> resultDataModel) {
                        getV().closeProgress();
                        // The full ResultDataModel is passed on, so unwrapping the UserDetailModel
                        // is left to the fragment.
                        getV().queryUserInfoSuccess(resultDataModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().queryUserInfoFail(error);
                    }
                });
    }
}
