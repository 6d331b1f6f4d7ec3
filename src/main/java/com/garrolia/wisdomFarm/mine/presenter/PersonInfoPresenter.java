/*
 * Updates the user's sex and nickname from the personal-info activity. Progress is shown until the
 * request finishes. On success, the submitted values are handed back so the screen can show them
 * without reloading.
 */
package com.garrolia.wisdomFarm.mine.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.mine.ui.activity.PersonInfoActivity;
import com.garrolia.wisdomFarm.net.Api;

public class PersonInfoPresenter extends XPresent<PersonInfoActivity> {
    /**
     * sex and nickName are final so the success handler can echo them. The Integer in the response
     * is not used, so the view receives the values it sent.
     */
    public void updateUserInfo(String userId,final Integer sex,final String nickName) {
        getV().showProgress();
        Api.getDataService().updateUserInfo(userId, sex, nickName)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> resultDataModel) {
                        getV().closeProgress();
                        // Reports the values that were requested, not any value returned by the
                        // server.
                        getV().updateUserInfoSuccess(sex,nickName);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().updateUserInfoFail(error);
                    }
                });
    }
}
