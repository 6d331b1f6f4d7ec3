/*
 * Sends the image special detail screen's requests for comments, subject follow, user follow,
 * report, delete and praise. Comment paging goes out as a GET built from the request bean, while
 * the other actions turn their bean into a JSON object with Gson and POST it to the bean's url.
 * Every request carries the token read from MyApplication at call time. Every callback first hides
 * loading, then passes the view either the exception through onErrorCallBack or the raw response
 * string through the callback matching the action.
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
import com.garrolia.wisdomFarm.bean.req.SysInformReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class ImageSpecialDetailPresent implements ImageSepecialDetailContact.Presenter {
    /**
     * The only state: it is set once in the constructor and dereferenced by every request and
     * callback, so it has to be non-null before any request is made.
     */
    private ImageSepecialDetailContact.View view;

    public ImageSpecialDetailPresent(ImageSepecialDetailContact.View view) {
        this.view = view;
    }


    @Override
    public void onGetComment(String subjectId, String pageNum, String pageSize, String userId) {
        // Comment replies go to onResponse, so on this screen that callback receives comment
        // pages; pageNum and pageSize are passed on as strings without checks.
        view.showLoading();
        GetSubjectCommentList req = new GetSubjectCommentList();
        req.subjectId = subjectId;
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
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onCancleOrFollowSub(String subjectId, String userId) {
        view.showLoading();
        // Following and cancelling share one request bean and one callback,
        // onResponseAttentionSub; the method takes no flag saying which is wanted.
        AddSubjectAttentionReq req = new AddSubjectAttentionReq();
        req.subjectId = subjectId;
        req.userId = userId;
        // Gson serializes the bean's fields into a JSON tree; its string form is the POST body
        // sent to req.url.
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
                // attentionUserId is captured by the callback and returned with the reply, so the
                // view can tell which user a reply belongs to when several follow requests are
                // pending.
                view.onResponseFollowUser(response, attentionUserId);
            }
        });
    }

    @Override
    public void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId) {
        view.showLoading();
        SysInformReq req = new SysInformReq();
        // Each report field is copied as given, with no checks, before the bean is serialized for
        // the POST body.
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
    public void onDeleteContent(final int deletePos,String commentId, String subjectId, String userId) {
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
        // No showLoading call comes before this request, while both callbacks still call
        // hideLoading like the other actions.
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
