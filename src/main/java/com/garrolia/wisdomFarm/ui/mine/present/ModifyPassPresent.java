/*
 * Presenter for the password-change screen. It builds request beans from the view's phone number,
 * new password and verification code, and sends them with OkHttpUtil.doPost and the token from
 * MyApplication.getToken(). Both requests follow the same cycle: showLoading before sending, then
 * hideLoading in whichever callback fires. After that the callback passes either the exception to
 * onErrorCallBack or the raw response string to a result method. The code reply goes to
 * onResponseMessage and the change reply to onResponse, so the view can tell the two requests
 * apart.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.GetCodeReq;
import com.garrolia.wisdomFarm.bean.req.ModifyPassReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

/*****************************
 * Description: 修改密码逻辑 *
 */
public class ModifyPassPresent implements ModifyPassContact.Presenter {

    /**
     * View that receives every loading and result callback; it is set once in the constructor and
     * read from inside the asynchronous callbacks.
     */
    private ModifyPassContact.View view;

    public ModifyPassPresent(ModifyPassContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    /**
     * 获取验证码
     */
    @Override
    public void onGetMessage(String number, String type) {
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

    /**
     * 执行修改密码操作
     */
    @Override
    public void onModifyPass(String number, String newPass, String codeStr) {
        view.showLoading();
        ModifyPassReq modifyPassReq = new ModifyPassReq();
        modifyPassReq.phone = number;
        modifyPassReq.pwd = newPass;//新密码
        modifyPassReq.code = codeStr;//验证码
        OkHttpUtil.doPost(modifyPassReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
