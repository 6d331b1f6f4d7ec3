/*
 * Presenter for the login screen. onGetMessage asks for a message for a phone number and type, and
 * onLogin sends phone, password and code. Both show the view's loading state, post their bean
 * through OkHttpUtil with the token from MyApplication, and hide the loading state in either
 * callback. Message replies go to onResponseMessage and login replies go to onResponse, while all
 * failures share onErrorCallBack.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.GetCodeReq;
import com.garrolia.wisdomFarm.bean.req.LoginReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class LoginPresent implements LoginContact.Presenter {
    /**
     * Receiver of both reply kinds and all errors; set by the constructor.
     */
    private LoginContact.View view;

    public LoginPresent(LoginContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetMessage(String phone, String type) {
        view.showLoading();
        GetCodeReq req = new GetCodeReq();
        req.phone=phone;
        req.type=type;
        // The stored token is sent with this request as well.
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseMessage(response);
            }
        });
    }

    @Override
    public void onLogin(String phone, String password, String code) {
        view.showLoading();
        LoginReq req = new LoginReq();
        req.phone=phone;
        req.password=password;
        req.code=code;
        // The login reply is passed on as a raw string; reading any result from it is left to the
        // view.
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponse(response);
            }
        });
    }
}
