/*
 * Fetches the current user's addresses. onGetAddress builds a MyAddressReq for the stored user,
 * posts it with the session token and hands the raw reply to the view, with loading shown while
 * the request runs.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.MyAddressReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class MyAddressPresent implements MyAddressContact.Presenter {


    private MyAddressContact.View view;

    public MyAddressPresent(MyAddressContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }


    @Override
    public void onGetAddress() {
        view.showLoading();
        MyAddressReq myAddressReq=new MyAddressReq();
        // The user id is read from MyApplication.getUserId_2() at call time rather than passed in
        // by the view.
        myAddressReq.userId= MyApplication.getUserId_2();
        OkHttpUtil.doPost(myAddressReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
