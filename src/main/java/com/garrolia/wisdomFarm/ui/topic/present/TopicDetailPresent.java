/*
 * Turns each topic-detail action into one HTTP call and routes the result back to the view passed
 * to the constructor. Reads use OkHttpUtil.doGet with the request object; writes serialize the
 * request object to JSON with Gson and post it to its url, each with the token from MyApplication.
 * Every callback hides the loading indicator, then forwards either the exception to
 * onErrorCallBack or the raw response string to the view method for that action. Most actions show
 * the loading indicator before sending; the like action does not.
 */
package com.garrolia.wisdomFarm.ui.topic.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAttentionReq;
import com.garrolia.wisdomFarm.bean.req.AttentionTopicReq;
import com.garrolia.wisdomFarm.bean.req.CircleFriendReq;
import com.garrolia.wisdomFarm.bean.req.DeleteDynamicOrCommentReq;
import com.garrolia.wisdomFarm.bean.req.PraiseReq;
import com.garrolia.wisdomFarm.bean.req.SysInformReq;
import com.garrolia.wisdomFarm.bean.req.TopicDetailReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class TopicDetailPresent implements TopicDetailContact.Presenter {
    /**
     * Every callback created below captures this view, so all responses of this presenter go to
     * it.
     */
    private TopicDetailContact.View view;

    public TopicDetailPresent(TopicDetailContact.View view) {
        this.view = view;
    }

    /**
     * Declared by BasePresenter; does nothing here.
     */
    @Override
    public void getData() {

    }

    @Override
    public void onGetTopicDetail(String topicId, String userId) {
        // Shown before the request so that the hideLoading in either callback always pairs with
        // it.
        view.showLoading();
        TopicDetailReq req=new TopicDetailReq();
        req.topicId=topicId;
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

    @Override
    public void onCancleOrFollowTopic(String topicId, String userId) {
        view.showLoading();
        AttentionTopicReq req=new AttentionTopicReq();
        req.topicId=topicId;
        req.userId=userId;
        // Gson builds the JSON body from the request object's fields; the string form is what gets
        // posted to req.url.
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
                // The response goes to onResponseFollowTopic rather than onResponse, so the view
                // can tell it apart from the detail load.
                view.onResponseFollowTopic(response);
            }
        });
    }

    @Override
    public void onGetCircle(String dynamicUserId, String pageNum, String pageSize, String topicId, String userId) {
        view.showLoading();
        CircleFriendReq req=new CircleFriendReq();
        req.dynamicUserId=dynamicUserId;
        req.pageNum=pageNum;
        req.pageSize=pageSize;
        req.topicId=topicId;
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
                view.onResponseCircle(response);
            }
        });
    }

    @Override
    public void onFollowOrCancleUser(String attentionUserId, String userId) {
        view.showLoading();
        AddAttentionReq req=new AddAttentionReq();
        req.attentionUserId=attentionUserId;
        req.userId=userId;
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
                // attentionUserId is captured from the method parameter, so the view gets the id
                // this particular request was for.
                view.onResponseFollowUser(response,attentionUserId);
            }
        });
    }

    @Override
    public void onShare(String content) {

    }

    @Override
    public void onDeleteContent(int delPos, String commentId, String commentUser, String dynamicId, String dynamicUser, String operationType, String userId) {
        view.showLoading();
        DeleteDynamicOrCommentReq req=new DeleteDynamicOrCommentReq();
        req.commentId=commentId;
        req.commentUser=commentUser;
        req.dynamicId=dynamicId;
        req.dynamicUser=dynamicUser;
        req.operationType=operationType;
        req.userId=userId;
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
                // delPos is captured here, so each response reports the position of its own delete
                // request even if several are pending.
                view.onResponseDelete(response,delPos);
            }
        });
    }

    @Override
    public void onLoveContent(String commentId, String praiseType, String userId) {
        // Unlike the other actions, no showLoading call is made here, although both callbacks
        // still call hideLoading.
        PraiseReq req=new PraiseReq();
        req.commentId=commentId;
        req.praiseType=praiseType;
        req.userId=userId;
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

    @Override
    public void onReportContent(String commentType, String informConent, String informUserId, String oldId, String userId) {
        view.showLoading();
        SysInformReq req=new SysInformReq();
        req.commentType=commentType;
        // The parameter informConent fills the request field informContent.
        req.informContent=informConent;
        req.informUserId=informUserId;
        req.oldId=oldId;
        req.userId=userId;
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
                // Report results go to their own view method, separate from the like and delete
                // responses.
                view.onResponseReport(response);
            }
        });
    }
}
