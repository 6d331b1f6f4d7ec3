/*
 * Runs code-based login. getCode asks the server to send a verification code to the phone, then
 * login sends the phone with that code and returns the user result to MessageLoginActivity.
 * getCode wraps its request in the view's progress indicator, while login shows none, leaving busy
 * state to the view's loginSuccess and loginFail.
 */
package com.garrolia.wisdomFarm.user.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.net.Api;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.user.ui.activity.MessageLoginActivity;

public class MessageLoginPresenter extends XPresent<MessageLoginActivity> {

    /**
     * The type argument is forwarded unchanged to the server; this class does not check it.
     */
    public void getCode(String phone, String type) {
        getV().showProgress();
        Api.getDataService().getCode(phone, type)
                .compose(XApi.<BaseModel>getScheduler())
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseResultModel) {
                        getV().closeProgress();
                        getV().getCodeSuccess();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().getCodeFail(e);
                    }
                });
    }

    /**
     * Passes null for the password, the mirror of LoginPresenter, which passes null for the code.
     * The result wrapper is handed over whole, so the view unpacks the UserModel itself.
     */
    public void login(String phone, String code) {
        // verification-code login, no password
        Api.getDataService().login(phone, null, code)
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
