/*
 * Drives the circle detail screen's network actions: fetching comments, following a user,
 * reporting, deleting and praising content. The five request-sending methods copy their arguments
 * into a request bean. Four serialize the bean with Gson for a JSON POST; the comment fetch passes
 * the bean to doGet. Each sends the token from MyApplication. Every callback first calls
 * hideLoading on the view. It then calls either onErrorCallBack with the exception or the matching
 * response method with the raw response string; no response is parsed here. The view given to the
 * constructor is the only state, and every callback reports into it.
 */
package com.garrolia.wisdomFarm.ui.circle.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAttentionReq;
import com.garrolia.wisdomFarm.bean.req.DeleteDynamicOrCommentReq;
import com.garrolia.wisdomFarm.bean.req.DynamicCommentReq;
import com.garrolia.wisdomFarm.bean.req.PraiseReq;
import com.garrolia.wisdomFarm.bean.req.SysInformReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class CircleDetailPresent implements CircleDetailContact.Presenter {

    /**
     * Set once in the constructor; every request callback reports into it, so it has to remain
     * usable until those callbacks run.
     */
    private CircleDetailContact.View view;

    public CircleDetailPresent(CircleDetailContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetComment(String dynamicId, String pageNum, String pageSize, String userId) {
        // Shown before the request so that the hideLoading in either callback closes it.
        view.showLoading();

        DynamicCommentReq dynamicCommentReq = new DynamicCommentReq();
        dynamicCommentReq.dynamicId = dynamicId;
        dynamicCommentReq.pageNum = pageNum;
        dynamicCommentReq.pageSize = pageSize;
        dynamicCommentReq.userId = userId;

        // Unlike the POST methods, the bean is passed to doGet as is, not turned into JSON first.
        OkHttpUtil.doGet(dynamicCommentReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                // Failures reach the view only as the exception; the requestCode argument is
                // ignored here and in every other callback.
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                view.onResponseComment(string);
            }
        });
    }

    @Override
    public void onFollowOrCancleUser(String attentionUserId, String userId) {
        view.showLoading();
        AddAttentionReq followUserReq = new AddAttentionReq();

        followUserReq.attentionUserId = attentionUserId;
        followUserReq.userId = userId;
        // Gson turns the bean's fields into a JSON tree, and its string form becomes the POST body
        // sent to the bean's own url.
        JsonObject json = new Gson().toJsonTree(followUserReq).getAsJsonObject();

        OkHttpUtil.doPostJson(followUserReq.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                // attentionUserId is captured from the method arguments and handed back as the
                // follow argument, so the view learns which user this response belongs to.
                view.onResponseFollowUser(string,attentionUserId);
            }
        });
    }

    @Override
    public void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId) {
        view.showLoading();

        SysInformReq sysInformReq = new SysInformReq();
        sysInformReq.commentType = commentType;
        sysInformReq.informContent = informContent;
        sysInformReq.informUserId = informUserId;
        sysInformReq.oldId = oldId;
        sysInformReq.userId = userId;
        JsonObject json = new Gson().toJsonTree(sysInformReq).getAsJsonObject();

        OkHttpUtil.doPostJson(sysInformReq.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                view.onResponseReport(string);
            }
        });
    }

    @Override
    public void onShare(String shareId) {

    }

    @Override
    public void onDeleteContent(int deletePos,String commentId, String commentUser, String dynamicId, String dynamicUser, String operationType, String userId) {
        view.showLoading();
        // deletePos is not put into the request; it is only carried in the callback's closure.
        DeleteDynamicOrCommentReq delReq = new DeleteDynamicOrCommentReq();
        delReq.commentId = commentId;
        delReq.commentUser = commentUser;
        delReq.dynamicId = dynamicId;
        delReq.dynamicUser = dynamicUser;
        delReq.operationType = operationType;
        delReq.userId = userId;
        JsonObject json = new Gson().toJsonTree(delReq).getAsJsonObject();
        OkHttpUtil.doPostJson(delReq.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                // Handing deletePos back tells the view which list position the delete was for.
                // For example, a call with deletePos 3 yields onResponseDelete(response, 3).
                view.onResponseDelete(string,deletePos);
            }
        });
    }

    @Override
    public void onLoveContent(String commentId, String praiseType, String userId) {
        PraiseReq praiseReq = new PraiseReq();
        praiseReq.commentId = commentId;
        praiseReq.praiseType = praiseType;
        praiseReq.userId = userId;

        JsonObject json = new Gson().toJsonTree(praiseReq).getAsJsonObject();

        OkHttpUtil.doPostJson(praiseReq.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                view.onResponseLove(string);
            }
        });

    }
}
