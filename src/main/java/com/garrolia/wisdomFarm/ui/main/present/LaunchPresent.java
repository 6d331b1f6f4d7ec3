/*
 * Looks up one user's details at launch by posting a request with the given id and the token read
 * at call time. Both callbacks hide loading, then pass the exception or raw body to the view.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.UserInfoReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class LaunchPresent implements LaunchContact.Presenter {

    private LaunchContact.View view;

    public LaunchPresent(LaunchContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetUserInfo(String userId) {
        // No showLoading call comes before this request, although both callbacks call hideLoading.
        UserInfoReq req = new UserInfoReq();
        req.userId = userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // The body is passed on unparsed, so the view decides what a missing or invalid
                // user looks like.
                view.onResponseUserInfo(response);
            }
        });
    }
}
