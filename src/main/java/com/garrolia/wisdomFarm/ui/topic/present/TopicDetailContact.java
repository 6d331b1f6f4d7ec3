/*
 * Declares the topic-detail contract: each presenter request has a matching view callback that
 * receives the raw server response string, and errors go through the BaseView callbacks.
 */
package com.garrolia.wisdomFarm.ui.topic.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class TopicDetailContact {

    public interface View extends BaseView<Presenter> {
        void onResponse(String response);
        void onResponseFollowTopic(String response);
        void onResponseCircle(String response);
        /**
         * attentionUserId is the value passed to onFollowOrCancleUser, handed back so the view
         * knows which user the response concerns.
         */
        void onResponseFollowUser(String response,String attentionUserId);
        void onResponseShare(String response);
        /**
         * delPos is the position passed to onDeleteContent; it is not sent to the server, only
         * echoed back so the view can find the affected item.
         */
        void onResponseDelete(String response,int delPos);
        void onResponseLove(String response);
        void onResponseReport(String response);//举报
    }

    public interface Presenter extends BasePresenter {
        void onGetTopicDetail(String topicId, String userId);//topic详情
        void onCancleOrFollowTopic(String topicId, String userId);//topic关注or取消关注
        void onGetCircle(String dynamicUserId, String pageNum, String pageSize, String topicId, String userId);//topic关联动态圈子
        void onFollowOrCancleUser(String attentionUserId, String userId);//好友关注or取消关注
        void onShare(String content);
        /**
         * operationType selects between deleting a comment and deleting a dynamic; both kinds of
         * ids are sent together.
         */
        void onDeleteContent(int delPos,String commentId, String commentUser, String dynamicId, String dynamicUser, String operationType, String userId);//评论or动态的删除
        void onLoveContent(String commentId, String praiseType, String userId);//赞动态
        void onReportContent(String commentType, String informContent,String informUserId, String oldId, String userId);//举报
    }
}
