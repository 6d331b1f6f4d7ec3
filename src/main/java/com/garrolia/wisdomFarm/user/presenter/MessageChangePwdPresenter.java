/*
 * Drives changing the login password with a verification code, in two steps. getCode asks the
 * server to send a code to the phone, and updateLoginPwd submits that code with the new password.
 * Each request shows a progress indicator before it starts and closes it in both the success and
 * the failure callback. It then reports the outcome to MessageChangePwdActivity.
 */
package com.garrolia.wisdomFarm.user.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.net.Api;
import com.garrolia.wisdomFarm.user.ui.activity.MessageChangePwdActivity;

public class MessageChangePwdPresenter extends XPresent<MessageChangePwdActivity> {

    public void getCode(String phone, String type) {
        getV().showProgress();
        // The chain moves the call off the main thread and turns responses the model flags as
        // failed into a NetError for onFail. It also binds to the activity's lifecycle, so
        // callbacks stop once the view is gone.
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

    public void updateLoginPwd(String phone, String code, String newPwd) {
        getV().showProgress();
        Api.getDataService().updateLoginPwd(phone, code, newPwd)
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {

                    @Override
                    public void onNext(ResultDataModel<Integer> resultDataModel) {
                        getV().closeProgress();
                        // The Integer payload of the response is not read; only the fact of
                        // success is passed on.
                        getV().updateLoginPwdSuccess();

                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().updateLoginPwdFail(e);
                    }
                });
    }
}
