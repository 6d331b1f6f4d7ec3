/*
 * Presenter that fetches the lists the health basic-data screen needs. onGetBasicJob sends a fresh
 * bean with no fields set, while onGetBasicData sets only dataType. Both show the view's loading
 * state, send through OkHttpUtil with the MyApplication token, and hide the loading state in
 * either callback. Errors from both requests end up in the same onErrorCallBack.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.QueryBasicDataRes;
import com.garrolia.wisdomFarm.bean.req.QueryBasicJobRes;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class HealthBasicPresent implements HealthBasicContact.Presenter {
    /**
     * Receiver of all replies; assigned once by the constructor.
     */
    private HealthBasicContact.View view;

    public HealthBasicPresent(HealthBasicContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetBasicJob() {
        // The job request has no arguments, so each call sends the same request apart from the
        // current token.
        view.showLoading();
        OkHttpUtil.doGet(new QueryBasicJobRes(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseJob(response);
            }
        });
    }

    @Override
    public void onGetBasicData(String dataType) {
        view.showLoading();
        QueryBasicDataRes req = new QueryBasicDataRes();
        req.dataType=dataType;
        // This call uses doPost, while the job list above uses doGet.
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // This reply is delivered through onResponseBasicData, separate from the job list.
                view.onResponseBasicData(response);
            }
        });
    }
}
