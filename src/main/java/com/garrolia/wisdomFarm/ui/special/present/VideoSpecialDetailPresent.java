/*
 * Sends every request of the video special detail screen. The subject itself and its comment pages
 * go out as GETs built from request beans. Subject follow, user follow, report, delete and praise
 * go out as JSON POSTs, made by serializing each bean with Gson and sending it to the bean's url.
 * Each call reads the token from MyApplication when it is made. Each callback hides loading, then
 * calls onErrorCallBack with the exception or the view method for that action with the raw
 * response, so the view does all parsing.
 */
package com.garrolia.wisdomFarm.ui.special.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAttentionReq;
import com.garrolia.wisdomFarm.bean.req.AddSubjectAttentionReq;
import com.garrolia.wisdomFarm.bean.req.DeleteSubjectCommentReq;
import com.garrolia.wisdomFarm.bean.req.GetSubjectCommentList;
import com.garrolia.wisdomFarm.bean.req.PraiseReq;
import com.garrolia.wisdomFarm.bean.req.SpecialSubjectReq;
import com.garrolia.wisdomFarm.bean.req.SysInformReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class VideoSpecialDetailPresent implements VideoSepecialDetailContact.Presenter {
    /**
     * Set once in the constructor; every request and callback dereferences it, so it has to be
     * non-null before any request is made.
     */
    private VideoSepecialDetailContact.View view;

    public VideoSpecialDetailPresent(VideoSepecialDetailContact.View view) {
        this.view = view;
    }


    @Override
    public void onGetImageSpecial(String entrance, String id, String isImgTxt) {
        view.showLoading();
        SpecialSubjectReq req = new SpecialSubjectReq();
        req.entrance = entrance;
        req.id = id;
        req.isImgTxt = isImgTxt;
        // As in ImageSpecialPresent, the user id comes from MyApplication.getUserId_2() rather
        // than from the caller, so the request uses whatever id MyApplication holds when it is
        // built.
        req.userId = MyApplication.getUserId_2();
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // Subject data goes to onResponse; comment pages use onResponseComment below, so
                // the two replies never share a callback.
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onGetComment(String subjectId, String pageNum, String pageSize, String userId) {
        view.showLoading();
        GetSubjectCommentList req = new GetSubjectCommentList();
        req.subjectId = subjectId;
        // pageNum and pageSize go out exactly as given as strings; nothing here checks that they
        // are numeric.
        req.pageNum = pageNum;
        req.pageSize = pageSize;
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
                // Routed to onResponseComment rather than onResponse, unlike
                // ImageSpecialDetailPresent, since onResponse already carries the subject reply on
                // this screen.
                view.onResponseComment(response);
            }
        });
    }

    @Override
    public void onCancleOrFollowSub(String subjectId, String userId) {
        view.showLoading();
        // One bean and one callback cover both following and cancelling; no argument selects
        // between them.
        AddSubjectAttentionReq req = new AddSubjectAttentionReq();
        req.subjectId = subjectId;
        req.userId = userId;
        // The bean becomes a JsonObject via Gson and its string form is the POST body; the same
        // pattern serves every POST in this class.
        JsonObject obj = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, obj.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseAttentionSub(response);
            }
        });
    }

    @Override
    public void onFollowOrCancleUser(String attentionUserId, String userId) {
        view.showLoading();
        AddAttentionReq req = new AddAttentionReq();
        req.attentionUserId = attentionUserId;
        req.userId = userId;
        JsonObject obj = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, obj.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // attentionUserId, captured by the anonymous callback, is returned so the view
                // knows which user the reply belongs to even if other follow requests are pending.
                view.onResponseFollowUser(response, attentionUserId);
            }
        });
    }

    @Override
    public void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId) {
        view.showLoading();
        SysInformReq req = new SysInformReq();
        // The five report fields are copied unchanged into SysInformReq before serialization.
        req.commentType = commentType;
        req.informContent = informContent;
        req.informUserId = informUserId;
        req.oldId = oldId;
        req.userId = userId;
        JsonObject obj = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, obj.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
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
    public void onDeleteContent(final int deletePos, String commentId, String subjectId, String userId) {
        view.showLoading();
        DeleteSubjectCommentReq req = new DeleteSubjectCommentReq();
        req.commentId = commentId;
        req.subjectId = subjectId;
        req.userId = userId;
        JsonObject obj = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, obj.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseDelete(response, deletePos);
            }
        });
    }

    @Override
    public void onLoveContent(String commentId, String praiseType, String userId) {
        // This request has no showLoading before it, yet both callbacks still call hideLoading.
        PraiseReq req = new PraiseReq();
        req.commentId = commentId;
        req.praiseType = praiseType;
        req.userId = userId;
        JsonObject obj = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, obj.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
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
    public void onShare(String content) {

    }

    @Override
    public void getData() {

    }

}
