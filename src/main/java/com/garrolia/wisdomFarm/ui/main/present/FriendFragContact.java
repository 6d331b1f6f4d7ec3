/*
 * Declares the contract for the social feed screen. It covers topics, recommendations, a paged
 * list of friend posts, follow/unfollow, reporting, deleting, liking and sharing. Each presenter
 * call has one matching view callback that receives the unparsed response. Follow and delete also
 * return a value supplied by the caller.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class FriendFragContact {
    public interface Presenter extends BasePresenter{
        /**
         * Paging values are strings and are copied as-is into the request; no number parsing
         * happens on this side.
         */
        void onGetTopic(String pageNum, String pageSize, String userId, String entrance);
        void onGetRecommend(String entrance);
        void onGetCircle(String dynamicUserId, String pageNum, String pageSize, String topicId, String userId);
        /**
         * attentionUserId is returned in onResponseFollow, so the view can tell which user's
         * follow state the reply is about.
         */
        void onFollowOrCancle(String attentionUserId,String userId);
        void onShare(String content);
        void onReportContent(String commentType,String informContent,String informUserId,String oldId,String userId);
        /**
         * deletePos is only handed back in onResponseDelete, so the view can remove the right row
         * once the server answers.
         */
        void onDeleteContent(int deletePos,String commentId,String commentUser,String dynamicId,String dynamicUser,String operationType,String userId);
        void onLoveContent(String commentId,String praiseType,String userId);
    }

    public interface View extends BaseView<Presenter>{
        void onResponseTopic(String response);
        void onResponseRecommend(String response);
        void onResponseCircle(String response);
        void onResponseFollow(String response,String attentionUserId);
        void onResponseReport(String response);
        void onResponseDelete(String response,int deletePos);
        void onResponseLove(String response);
        void onResponseShare(String response);
    }
}
