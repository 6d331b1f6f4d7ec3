/*
 * Presenter for a user's home page that turns each view action into one network request carrying
 * the session token from MyApplication.getToken(). The profile and the paged dynamics list are
 * read with OkHttpUtil.doGet. Follow, report, delete and like convert their request bean to JSON
 * with Gson and post that string to the bean's own url field through doPostJson. Every callback
 * hides loading, then passes either the exception to onErrorCallBack or the raw response string to
 * the matching view method. Follow and delete also pass back the value that identifies what they
 * changed.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAttentionReq;
import com.garrolia.wisdomFarm.bean.req.CircleFriendReq;
import com.garrolia.wisdomFarm.bean.req.DeleteDynamicOrCommentReq;
import com.garrolia.wisdomFarm.bean.req.GetPersonMessageReq;
import com.garrolia.wisdomFarm.bean.req.PraiseReq;
import com.garrolia.wisdomFarm.bean.req.SysInformReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class PersonalHomePresent implements PersonHomeContact.Presenter {
    /**
     * The only state: the view that receives callbacks, fixed at construction and read inside
     * every anonymous callback.
     */
    private PersonHomeContact.View view;

    public PersonalHomePresent(PersonHomeContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    /**
     * 获取主页个人信息
     */
    @Override
    public void onGetPersonMessage(String userId) {
        // Loading is shown here and hidden in whichever callback runs, so each request started
        // here clears it once.
        view.showLoading();
        GetPersonMessageReq getPersonMessageReq = new GetPersonMessageReq();
        // The id to look up goes in the dynamicUserId field, the same field the dynamics request
        // fills.
        getPersonMessageReq.dynamicUserId = userId;
        OkHttpUtil.doGet(getPersonMessageReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponsePersonal(response);
            }
        });
    }

    /**
     * 获取个人动态
     *
     * @param dynamicUserId
     * @param pageNum
     * @param pageSize
     * @param topicId
     * @param userId
     */
    @Override
    public void onGetPersonDynamic(String dynamicUserId, String pageNum, String pageSize, String topicId, String userId) {
        // Builds a CircleFriendReq whose dynamicUserId matches the profile request's field;
        // pageNum and pageSize are strings copied as given, so the caller formats them.
        CircleFriendReq getPersonMessageReq = new CircleFriendReq();
        getPersonMessageReq.dynamicUserId = dynamicUserId;
        getPersonMessageReq.pageNum = pageNum;
        getPersonMessageReq.pageSize = pageSize;
        getPersonMessageReq.topicId = topicId;
        getPersonMessageReq.userId = userId;
        OkHttpUtil.doGet(getPersonMessageReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponsePersonalDynamic(response);
            }
        });
    }


    @Override
    public void onShare(String content) {

    }

    /**
     * 关注or取关用户
     *
     * @param attentionUserId
     * @param userId
     */
    @Override
    public void onFollowOrCancleUser(String attentionUserId, String userId) {
        view.showLoading();
        AddAttentionReq addAttentionReq = new AddAttentionReq();
        addAttentionReq.attentionUserId = attentionUserId;
        addAttentionReq.userId = userId;
        // The bean is converted to a JsonObject with Gson and sent as a JSON string body to
        // addAttentionReq.url, unlike the profile reads, which go through doGet.
        JsonObject jsonObject = new Gson().toJsonTree(addAttentionReq).getAsJsonObject();
        OkHttpUtil.doPostJson(addAttentionReq.url, jsonObject.toString(), MyApplication.getToken(), new
                OkHttpStatusCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoading();
                        view.onErrorCallBack(e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoading();
                        // attentionUserId is captured directly by the anonymous callback, which
                        // relies on it being effectively final (Java 8 or later), and is returned
                        // with the reply so the view knows which user changed.
                        view.onResponseFollowUser(response, attentionUserId);
                    }
                });
    }

    /**
     * 举报
     *
     * @param commentType
     * @param informContent
     * @param informUserId
     * @param oldId
     * @param userId
     */
    @Override
    public void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId) {
        view.showLoading();
        SysInformReq sysInformReq = new SysInformReq();
        sysInformReq.commentType = commentType;
        sysInformReq.informContent = informContent;
        sysInformReq.informUserId = informUserId;
        sysInformReq.oldId = oldId;
        sysInformReq.userId = userId;
        // Same Gson-to-JSON pattern as following; the five report fields go into the body posted
        // to sysInformReq.url.
        JsonObject jsonObject = new Gson().toJsonTree(sysInformReq).getAsJsonObject();
        OkHttpUtil.doPostJson(sysInformReq.url, jsonObject.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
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

    /**
     * 删除
     *
     * @param position
     * @param commentId     评论/回复id
     * @param commentUser   评论/回复用户
     * @param dynamicId     动态 id
     * @param dynamicUser   动态  用户
     * @param operationType 操作类型 1:动态地2:评论3 回复
     * @param userId        用户id
     */
    @Override
    public void onDeleteContent(int position, String commentId, String commentUser, String dynamicId, String dynamicUser, String operationType, String userId) {
        view.showLoading();
        // Copied into a final local so the anonymous callback can hand it back with the reply,
        // letting the view match the result to the row it came from.
        final int deletePos = position;
        DeleteDynamicOrCommentReq deleteDynamicOrCommentReq = new DeleteDynamicOrCommentReq();
        deleteDynamicOrCommentReq.commentId = commentId;
        deleteDynamicOrCommentReq.commentUser = commentUser;
        deleteDynamicOrCommentReq.dynamicId = dynamicId;
        deleteDynamicOrCommentReq.dynamicUser = dynamicUser;
        deleteDynamicOrCommentReq.operationType = operationType;
        deleteDynamicOrCommentReq.userId = userId;
        JsonObject jsonObject = new Gson().toJsonTree(deleteDynamicOrCommentReq).getAsJsonObject();
        OkHttpUtil.doPostJson(deleteDynamicOrCommentReq.url, jsonObject.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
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

    /**
     * 点赞
     *
     * @param commentId
     * @param praiseType  praiseType  点赞类型 1: 动态点赞 2 评论点赞 3 回复点赞
     * @param userId
     */
    @Override
    public void onLoveContent(String commentId, String praiseType, String userId) {
        // Holds a PraiseReq even though the variable name matches the follow request; commentId
        // carries whichever id praiseType selects, e.g. a dynamic's id when praiseType is "1".
        PraiseReq addAttentionReq = new PraiseReq();
        addAttentionReq.commentId = commentId;
        addAttentionReq.praiseType = praiseType;
        addAttentionReq.userId = userId;
        JsonObject jsonObject = new Gson().toJsonTree(addAttentionReq).getAsJsonObject();
        OkHttpUtil.doPostJson(addAttentionReq.url, jsonObject.toString(), MyApplication.getToken(), new
                OkHttpStatusCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoading();
                        view.onErrorCallBack(e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoading();
                        // The like reply is passed on alone, with no id or position, unlike follow
                        // and delete.
                        view.onResponseLove(response);
                    }
                });
    }
}
