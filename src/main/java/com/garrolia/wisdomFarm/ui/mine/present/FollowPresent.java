/*
 * Presenter for a follow list screen that talks to the server on the view's behalf. Each request
 * method shows the view's loading state, fills a request bean from its arguments, and sends it
 * through OkHttpUtil with the token from MyApplication. Both callbacks hide the loading state
 * before passing the raw response string, or the exception, to the view. The view given to the
 * constructor is the only state, and every callback uses it, so it must still be usable when a
 * reply arrives. Replies are not parsed here.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAttentionReq;
import com.garrolia.wisdomFarm.bean.req.GetMyAttentionInfoReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class FollowPresent implements FollowContact.Presenter {
    /**
     * Target of every callback below; set once in the constructor and never replaced.
     */
    private FollowContact.View view;

    public FollowPresent(FollowContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetMyFollow(String attentionType, String pageNum, String pageSize, String userId) {
        view.showLoading();
        GetMyAttentionInfoReq req=new GetMyAttentionInfoReq();
        req.attentionType=attentionType;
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
                view.onResponseFollow(response);
            }
        });
    }

    @Override
    public void onFollowOrCancleUser(String attentionUserId, String userId) {
        view.showLoading();
        AddAttentionReq reqBean = new AddAttentionReq();
        reqBean.attentionUserId=attentionUserId;
        reqBean.userId=userId;
        // The bean is turned into a Gson tree and then into a JSON string, which becomes the POST
        // body, while reqBean.url supplies the address.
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
                // The captured attentionUserId is returned with the reply so the view can tell
                // which user the follow or unfollow applied to.
                view.onFollowOrCancleUser(response,attentionUserId);
            }
        });
    }
}
