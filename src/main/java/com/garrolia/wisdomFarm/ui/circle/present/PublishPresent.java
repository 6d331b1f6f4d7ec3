/*
 * Sends the publish screen's actions to the server: a multipart upload of a file map, and JSON
 * posts for a new dynamic and for dynamic, sub and farm comments. Each posting method copies its
 * arguments into a request bean, serializes it with Gson, and posts it to the bean's url with the
 * token from MyApplication. Results come back as raw response strings to the single view passed to
 * the constructor, through one method per action. Every error path hides loading and passes the
 * exception to onErrorCallBack. Only onPostFile calls showLoading before its request.
 */
package com.garrolia.wisdomFarm.ui.circle.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddDynamicCommentReq;
import com.garrolia.wisdomFarm.bean.req.AddDynamicReq;
import com.garrolia.wisdomFarm.bean.req.AddFarmCommentReq;
import com.garrolia.wisdomFarm.bean.req.AddSubCommentReq;
import com.garrolia.wisdomFarm.bean.req.UpLoadFileReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PublishPresent implements PublishContact.Presenter {

    /**
     * Set only in the constructor and read from every callback.
     */
    private PublishContact.View view;

    public PublishPresent(PublishContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onPostFile(Map<String, File> fileMap) {
        // Loading is shown before the upload so that the error path can hide it.
        view.showLoading();
        // None of the bean's fields are set here; the files travel separately through fileMap.
        UpLoadFileReq req = new UpLoadFileReq();
        OkHttpUtil.upParamAndFile(req, MyApplication.getToken(),"files",fileMap, new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.onResponseFile(string);
            }
        });
    }

    @Override
    public void onPublish(String userId, String content, String topicId, int dynamicType, List<AddDynamicReq.AnnexLinkBean> annexLink) {
        AddDynamicReq article = new AddDynamicReq();
        article.userId = userId;
        article.content = content;
        article.topicId = topicId;
        article.dynamicType = dynamicType;
        // annexLink is attached as given, so the list's elements become part of the JSON body. A
        // null list is left out of the JSON under Gson's default settings.
        article.annexLink = annexLink;

        JsonObject json = new Gson().toJsonTree(article).getAsJsonObject();

        // The body is the JSON text of the whole bean. The callback hides loading on both paths
        // and reports success through onResponse.
        OkHttpUtil.doPostJson(article.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                view.onResponse(string);
            }
        });
    }

    @Override
    public void onPublishDynamicComment(String userId,String content, String commentType, int postitionOfdynamic, String[] accessoryIds, String pid,String dynamicId,String dynamicUser) {
        AddDynamicCommentReq req = new AddDynamicCommentReq();
        req.userId = userId;
        req.content = content;
        req.topicId = commentType;
        req.commentType = postitionOfdynamic;
        req.accessoryIds = accessoryIds;
        req.pid = pid;
        req.dynamicId = dynamicId;
        req.dynamicUser = dynamicUser;

        JsonObject json = new Gson().toJsonTree(req).getAsJsonObject();

        // Same JSON POST as onPublish, with success reported through onResponseDynamicComment so
        // the view can tell this reply apart from the other comment kinds.
        OkHttpUtil.doPostJson(req.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                view.onResponseDynamicComment(string);
            }
        });
    }

    @Override
    public void onPublishSubComment(String userId,String content, int commentType, String subjectId, String[] accessoryIds) {
        AddSubCommentReq req = new AddSubCommentReq();
        req.userId = userId;
        req.content = content;
        req.commentType = commentType;
        req.subjectId = subjectId;
        // Gson writes the array as a JSON array in the same order, so {"a","b"} becomes ["a","b"].
        // A null array is left out under Gson's default settings.
        req.accessoryIds = accessoryIds;

        JsonObject json = new Gson().toJsonTree(req).getAsJsonObject();

        OkHttpUtil.doPostJson(req.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                view.onResponseSubComment(string);
            }
        });
    }

    @Override
    public void onPublishFarmcComment(String userId,String content, int commentType, String farmVideoId, String[] accessoryIds) {

        AddFarmCommentReq req = new AddFarmCommentReq();
        req.userId = userId;
        req.content = content;
        req.commentType = commentType;
        req.farmVideoId = farmVideoId;
        req.accessoryIds = accessoryIds;

        JsonObject json = new Gson().toJsonTree(req).getAsJsonObject();

        // As in the other callbacks, requestCode is ignored; only the response string reaches the
        // view.
        OkHttpUtil.doPostJson(req.url, json.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String string, int requestCode) {
                view.hideLoading();
                view.onResponseFarmComment(string);
            }
        });
    }

}
