/*
 * Registration presenter. onGetMessage posts a GetCodeReq for the phone and code type, and
 * onRegister posts a RegisterReq with phone, password and the received code; both send the stored
 * token. Loading is shown before each request and hidden in either callback before the exception
 * or raw reply is handed to the view.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.GetCodeReq;
import com.garrolia.wisdomFarm.bean.req.RegisterReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class RegisterPresent implements RegisterContact.Presenter {
    private RegisterContact.View view;

    public RegisterPresent(RegisterContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }


    @Override
    public void onGetMessage(String number, String type) {
        view.showLoading();
        GetCodeReq getCodeReq = new GetCodeReq();
        getCodeReq.phone = number;
        // The type string is copied as given; the password presenters build the same GetCodeReq
        // with a type supplied by their own views.
        getCodeReq.type = type;
        OkHttpUtil.doPost(getCodeReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
    public void onRegister(String number, String newPass, String msg) {
        view.showLoading();
        RegisterReq registerReq = new RegisterReq();
        registerReq.phone = number;
        // The code argument is named msg here and fills the code field; the password goes in
        // password, not the pwd field the change requests use.
        registerReq.password = newPass;
        registerReq.code = msg;
        OkHttpUtil.doPost(registerReq, MyApplication.getToken(), new OkHttpStatusCallBack() {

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
