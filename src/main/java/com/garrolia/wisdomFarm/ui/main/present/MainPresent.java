/*
 * Main-screen presenter that talks to the server about the app version. onAppUpdate issues a GET
 * for the version and hands the raw reply or the exception to the view. onSendAppversion reports
 * the installed version and passes no callback. Both read the auth token from MyApplication at
 * call time, and the only state kept is the view.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.GetAppVersionReq;
import com.garrolia.wisdomFarm.bean.req.SendAppVersionReq;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class MainPresent implements MainContact.Presenter {
    private MainContact.View view;

    public MainPresent(MainContact.View view) {
        this.view = view;
    }

    @Override
    public void onAppUpdate() {

        // The reply string is forwarded unparsed, so any decoding happens in the view.
        OkHttpUtil.doGet(new GetAppVersionReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {

            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseVersion(response);
            }
        });
    }

    @Override
    public void onSendAppversion(String deviceId, String userId) {

        SendAppVersionReq req = new SendAppVersionReq();
        // The version sent is the installed app's version name, read through the application, so
        // callers only supply the device and user ids.
        req.version = Utils.getVersionName(MyApplication.getApp());
        req.deviceId = deviceId;
        req.userId = userId;

        // Reports the installed version; the response is not needed
        OkHttpUtil.doGet(req, MyApplication.getToken(), null);

    }

    @Override
    public void getData() {

    }
}
