/*
 * Presenter that lists and deletes health records for the record screen. Each method shows the
 * view's loading state, fills a one-field request bean, and posts it through OkHttpUtil with the
 * MyApplication token. Either callback first hides the loading state, then forwards the raw reply
 * or the exception. Listing and deleting use different keys, archivesCreator and userId.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.DeleteHealthRecordReq;
import com.garrolia.wisdomFarm.bean.req.HealthRecordReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class HealthRecordPresent implements HealthRecordContact.Presenter {
    /**
     * View that gets every reply and error; set only in the constructor.
     */
    private HealthRecordContact.View view;

    public HealthRecordPresent(HealthRecordContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetRecord(String archivesCreator) {
        view.showLoading();
        HealthRecordReq req = new HealthRecordReq();
        req.archivesCreator=archivesCreator;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseRecord(response);
            }
        });
    }

    @Override
    public void onDeleteRecord(String userId) {
        view.showLoading();
        DeleteHealthRecordReq req = new DeleteHealthRecordReq();
        req.userId=userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseDelete(response);
            }
        });
    }
}
