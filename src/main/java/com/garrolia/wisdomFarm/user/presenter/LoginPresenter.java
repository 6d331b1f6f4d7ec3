/*
 * Sends a phone-and-password login request and hands the server's user result, or the network
 * error, back to the LoginActivity view.
 */
package com.garrolia.wisdomFarm.user.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.net.Api;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.user.ui.activity.LoginActivity;

public class LoginPresenter extends XPresent<LoginActivity> {

    /**
     * The third argument, the verification code, is passed as null. Unlike the code-based
     * presenters, no progress indicator is shown or closed here, so any busy state is left to the
     * view's loginSuccess and loginFail.
     */
    public void login(String phone, String password) {
        // password login, no verification code
        Api.getDataService().login(phone,password, null)
                .compose(XApi.<ResultDataModel<UserModel>> getScheduler())
                .compose(XApi.<ResultDataModel<UserModel>> getApiTransformer())
                .compose(getV().<ResultDataModel<UserModel>> bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<UserModel>>() {

                    @Override
                    public void onNext(ResultDataModel<UserModel> baseResultModel) {
                        getV().loginSuccess(baseResultModel);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().loginFail(e);
                    }
                });
    }
}
