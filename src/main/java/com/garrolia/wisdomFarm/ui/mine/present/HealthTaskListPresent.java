/*
 * Presenter for the health task list. onGetHealthTaskList shows the view's loading state and
 * copies the three paging arguments into a request bean. It sends the bean with OkHttpUtil.doGet
 * and the MyApplication token, then hides the loading state in either callback before forwarding
 * the raw reply or the exception.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.HealthTaskListReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class HealthTaskListPresent implements HealthTaskListContact.Presenter {
    private HealthTaskListContact.View view;

    public HealthTaskListPresent(HealthTaskListContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetHealthTaskList(String pageNum, String pageSize, String userId) {
        view.showLoading();
        HealthTaskListReq req = new HealthTaskListReq();
        // Page values are strings passed through unchanged; for example "1" and "10" reach the
        // server as given.
        req.pageNum=pageNum;
        req.pageSize=pageSize;
        req.userId=userId;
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
