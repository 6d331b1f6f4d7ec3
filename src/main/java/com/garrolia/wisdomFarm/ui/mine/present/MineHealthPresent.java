/*
 * Presenter for the health overview screen. onGetUserInfo posts a user id, and onGetHealthList
 * sends a paged GET filtered by useType. Both attach the MyApplication token. Their callbacks hide
 * the view's loading state, then forward the raw reply or the exception, with user info going to
 * onResponseUserInfo and the list going to onResponse.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.UserHealthRecordReq;
import com.garrolia.wisdomFarm.bean.req.UserInfoReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class MineHealthPresent implements MineHealthContact.Presenter {
    /**
     * Receiver of both replies and all errors; set only in the constructor.
     */
    private MineHealthContact.View view;

    public MineHealthPresent(MineHealthContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetUserInfo(String userId) {
        view.showLoading();
        UserInfoReq req = new UserInfoReq();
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
                view.onResponseUserInfo(response);
            }
        });
    }

    @Override
    public void onGetHealthList(String useType, String pageNum, String pageSize, String userId) {
        UserHealthRecordReq req = new UserHealthRecordReq();
        req.useType=useType;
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
