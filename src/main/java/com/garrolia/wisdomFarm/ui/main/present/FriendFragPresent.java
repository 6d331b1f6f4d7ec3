/*
 * Sends the feed screen's requests for the view given to the constructor. Topic, recommendation
 * and friend-post lookups go through doGet with the request object. Follow, report, delete and
 * like instead turn their request into a Gson JSON tree and post the string to the request's url.
 * Every callback hides loading, then passes either the exception or the raw body to the matching
 * view method. Follow and delete also capture a parameter in their callback, so the reply carries
 * back the user id or list position it belongs to. The only shared state is the view.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAttentionReq;
import com.garrolia.wisdomFarm.bean.req.CircleFriendReq;
import com.garrolia.wisdomFarm.bean.req.DeleteDynamicOrCommentReq;
import com.garrolia.wisdomFarm.bean.req.HotTopicReq;
import com.garrolia.wisdomFarm.bean.req.PraiseReq;
import com.garrolia.wisdomFarm.bean.req.SpecialRecommendReq;
import com.garrolia.wisdomFarm.bean.req.SysInformReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class FriendFragPresent implements FriendFragContact.Presenter {

    /**
     * Set once; every anonymous callback below holds this reference until its request completes.
     */
    private FriendFragContact.View view;

    public FriendFragPresent(FriendFragContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetTopic(String pageNum, String pageSize, String userId, String entrance) {
        // No showLoading call comes before this request, yet both callbacks still call
        // hideLoading.
        HotTopicReq req = new HotTopicReq();
        req.pageNum = pageNum;
        req.pageSize = pageSize;
        req.userId = userId;
        req.entrance = entrance;
        // The token is read each time a request is made, so a token change between calls is picked
        // up.
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseTopic(response);
            }
        });
    }

    @Override
    public void onGetRecommend(String entrance) {
        // Only the entrance value is set. Like the topic lookup, it sends without first showing a
        // loading indicator.
        SpecialRecommendReq req = new SpecialRecommendReq();
        req.entrance = entrance;
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseRecommend(response);
            }
        });
    }

    @Override
    public void onGetCircle(String dynamicUserId, String pageNum, String pageSize, String topicId, String userId) {
        // All five values are copied straight into the request. Empty or null strings go out
        // unchanged, because nothing is checked here.
        CircleFriendReq req = new CircleFriendReq();
        req.dynamicUserId = dynamicUserId;
        req.pageNum = pageNum;
        req.pageSize = pageSize;
        req.topicId = topicId;
        req.userId = userId;
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseCircle(response);
            }
        });
    }

    @Override
    public void onFollowOrCancle(String attentionUserId, String userId) {
        // Shows loading before the request, so both callbacks pair it with hideLoading.
        view.showLoading();
        AddAttentionReq req = new AddAttentionReq();
        req.attentionUserId = attentionUserId;
        req.userId = userId;
        // Gson builds the JSON from the request object's fields, so the body only changes if
        // fields are added to or renamed on AddAttentionReq.
        JsonObject jsonObject = new Gson().toJsonTree(req).getAsJsonObject();
        // The URL comes from the request object itself, and the JSON string is sent as the body
        // instead of passing the object to doPost.
        OkHttpUtil.doPostJson(req.url, jsonObject.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // attentionUserId is captured from the parameter (it must stay effectively final
                // for the anonymous class). Each overlapping follow call therefore reports back
                // its own user.
                view.onResponseFollow(response, attentionUserId);
            }
        });
    }

    @Override
    public void onShare(String content) {

    }

    @Override
    public void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId) {
        view.showLoading();
        // The five report fields are copied unchanged, then serialized and posted the same way as
        // the follow request.
        SysInformReq req = new SysInformReq();
        req.commentType = commentType;
        req.informContent = informContent;
        req.informUserId = informUserId;
        req.oldId = oldId;
        req.userId = userId;
        JsonObject jsonObject = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, jsonObject.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseReport(response);
            }
        });
    }

    @Override
    public void onDeleteContent(int deletePos, String commentId, String commentUser, String dynamicId, String dynamicUser, String operationType, String userId) {
        view.showLoading();
        // deletePos is not put on the request; the server never sees it.
        DeleteDynamicOrCommentReq req = new DeleteDynamicOrCommentReq();
        req.commentId = commentId;
        req.commentUser = commentUser;
        req.dynamicId = dynamicId;
        req.dynamicUser = dynamicUser;
        req.operationType = operationType;
        req.userId = userId;
        // The same Gson-to-string step as follow and report. operationType travels in the body
        // alongside the ids.
        JsonObject jsonObject = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, jsonObject.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // The captured deletePos returns unchanged. If the list has shifted since the
                // call, the view receives a stale index.
                view.onResponseDelete(response, deletePos);
            }
        });
    }

    @Override
    public void onLoveContent(String commentId, String praiseType, String userId) {
        // Unlike follow, report and delete, no loading indicator is shown first; the callbacks
        // still call hideLoading.
        PraiseReq req = new PraiseReq();
        req.commentId = commentId;
        req.praiseType = praiseType;
        req.userId = userId;
        // Serialized with Gson and posted as JSON to req.url, like the other write actions.
        JsonObject jsonObject = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, jsonObject.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseLove(response);
            }
        });
    }
}
