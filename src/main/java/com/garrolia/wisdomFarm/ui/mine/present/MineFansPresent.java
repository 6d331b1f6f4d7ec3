/*
 * Presenter for the fans screen. onGetMyfans sends a paged GET for the fans of attentionUserId.
 * onFollowOrCancleUser serialises an attention bean to JSON with Gson and posts it to the bean's
 * own url. Each method shows the view's loading state, attaches the MyApplication token, and in
 * either callback hides the loading state before forwarding the reply or the exception. The follow
 * reply is sent back along with the id it concerned.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAttentionReq;
import com.garrolia.wisdomFarm.bean.req.GetFriendFanInfoReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class MineFansPresent implements MineFansContact.Presenter {
    /**
     * View shared by both requests' callbacks; assigned once in the constructor.
     */
    private MineFansContact.View view;

    public MineFansPresent(MineFansContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetMyfans(String attentionUserId, String pageNum, String pageSize, String userId) {
        view.showLoading();
        GetFriendFanInfoReq req = new GetFriendFanInfoReq();
        req.attentionUserId=attentionUserId;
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
                view.onResponsefans(response);
            }
        });
    }

    @Override
    public void onFollowOrCancleUser(String attentionUserId, String userId) {
        view.showLoading();
        AddAttentionReq reqBean = new AddAttentionReq();
        reqBean.attentionUserId=attentionUserId;
        reqBean.userId=userId;
        // Gson builds the JSON body from the bean's fields, and reqBean.url gives the address for
        // doPostJson.
        JsonObject asJsonObject = new Gson().toJsonTree(reqBean).getAsJsonObject();
        OkHttpUtil.doPostJson(reqBean.url, asJsonObject.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // Because the captured attentionUserId is returned too, the view can update the
                // matching row when several toggles are in flight.
                view.onFollowOrCancleUser(response,attentionUserId);
            }
        });
    }
}
