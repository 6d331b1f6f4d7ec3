/*
 * Presenter for the payment-password change, following the same flow as the login-password screen.
 * It builds a GetCodeReq or ModifyPayPassReq from the view's input and posts it with the current
 * token. Every request shows loading first and hides it in whichever callback fires, then forwards
 * either the exception or the raw response string to the view.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.GetCodeReq;
import com.garrolia.wisdomFarm.bean.req.ModifyPayPassReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class ModifyPayPassPresent implements ModifyPayPassContact.Presenter {
    private ModifyPayPassContact.View view;

    public ModifyPayPassPresent(ModifyPayPassContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }


    @Override
    public void onGetMessage(String number, String type) {
        // The verification-code reply goes to onResponseMessage, separate from the final
        // onResponse, so the view can tell the two requests apart.
        view.showLoading();
        GetCodeReq getCodeReq = new GetCodeReq();
        getCodeReq.phone = number;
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
    public void onModifyPayPass(String number, String payPass, String codeStr) {
        view.showLoading();

        ModifyPayPassReq modifyPayPassReq = new ModifyPayPassReq();
        modifyPayPassReq.phone = number;
        // The payment password travels in the pwd field, the same field name the login-password
        // request uses.
        modifyPayPassReq.pwd = payPass;
        modifyPayPassReq.code = codeStr;
        OkHttpUtil.doPost(modifyPayPassReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
