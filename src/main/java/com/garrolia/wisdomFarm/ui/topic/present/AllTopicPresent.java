/*
 * Fetches one page of topics with a GET request built from the given paging, user and entrance
 * values plus the token from MyApplication. Both outcomes hide the loading indicator and pass on
 * either the exception or the raw response string to the view given to the constructor.
 */
package com.garrolia.wisdomFarm.ui.topic.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.HotTopicReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class AllTopicPresent implements AllTopicContact.Presenter {
    private AllTopicContact.View view;

    public AllTopicPresent(AllTopicContact.View view) {
        this.view = view;
    }

    /**
     * Declared by BasePresenter; does nothing here.
     */
    @Override
    public void getData() {

    }

    @Override
    public void onGetTopic(String pageNum, String pageSize, String userId, String entrance) {

        HotTopicReq req = new HotTopicReq();
        req.pageNum = pageNum;
        req.pageSize = pageSize;
        req.userId = userId;
        req.entrance = entrance;
        // This method never calls showLoading itself, yet both callbacks call hideLoading.
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
