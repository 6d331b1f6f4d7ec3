/*
 * Pairs the circle detail screen's view with its presenter. The presenter takes ids from the
 * screen, sends requests, and hands each raw server response string back through the matching View
 * callback.
 */
package com.garrolia.wisdomFarm.ui.circle.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class CircleDetailContact {
    public interface View extends BaseView<Presenter> {
        void onResponseComment(String string);
        /**
         * The second argument receives the attention user id that the presenter was asked to
         * follow or unfollow, so the view can tell which user the response concerns.
         */
        void onResponseFollowUser(String string,String follow);
        void onResponseReport(String string);
        void onResponseShare(String string);
        void onResponseDelete(String string,int position);
        void onResponseLove(String string);



    }

    public interface Presenter extends BasePresenter {
        void onGetComment(String dynamicId, String pageNum, String pageSize, String userId);
        void onFollowOrCancleUser(String attentionUserId,String userId);
        void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId);
        void onShare(String shareId);
        void onDeleteContent(int deletePos,String commentId,String commentUser,String dynamicId,String dynamicUser,String operationType,String userId);
        void onLoveContent(String commentId,String praiseType,String userId);
    }
}
