/*
 * Sets or changes the payment password with a verification code, in two steps. getCode has the
 * server send a code to the phone, then updatePayPwd submits the phone, code and new payment
 * password. Both requests show the view's progress indicator first and close it in both callbacks
 * before reporting to SettingPayPwdActivity.
 */
package com.garrolia.wisdomFarm.user.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.net.Api;
import com.garrolia.wisdomFarm.user.ui.activity.SettingPayPwdActivity;

public class SettingPayPwdPresenter extends XPresent<SettingPayPwdActivity> {

    public void getCode(String phone, String type) {
        getV().showProgress();
        // The type argument goes to the server unchanged and selects nothing in this class.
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
     * Follows the same shape as updateLoginPwd in MessageChangePwdPresenter but targets the
     * payment password through updatePayPwd. The Integer in the response is not read; only
     * success, or a NetError, reaches the view.
     */
    public void updatePayPwd(String phone, String code, String newPwd) {
        getV().showProgress();
        Api.getDataService().updatePayPwd(phone, code, newPwd)
                .compose(XApi.<ResultDataModel<Integer>>getScheduler())
                .compose(XApi.<ResultDataModel<Integer>>getApiTransformer())
                .compose(getV().<ResultDataModel<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {

                    @Override
                    public void onNext(ResultDataModel<Integer> resultDataModel) {
                        getV().closeProgress();
                        getV().updatePayPwdSuccess();

                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().updatePayPwdFail(e);
                    }
                });
    }
}
