/*
 * Contracts for a user's home page: the presenter loads the profile and paged dynamics, follows or
 * unfollows, reports, deletes and likes content, and the view receives each reply as a raw string.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class PersonHomeContact {
    public interface Presenter extends BasePresenter {
        void onGetPersonMessage(String userId);

        void onGetPersonDynamic(String dynamicUserId,String pageNum,String pageSize,String topicId,String userId);


        void onFollowOrCancleUser(String attentionUserId, String userId);

        void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId);

        void onShare(String content);

        void onDeleteContent(int position, String commentId, String commentUser, String dynamicId, String dynamicUser, String operationType,String userId);

        void onLoveContent(String commentId, String praiseType, String userId);
    }

    public interface View extends BaseView<Presenter> {
        void onResponsePersonal(String info);

        void onResponsePersonalDynamic(String info);

        /**
         * Receives the id of the user acted on alongside the reply, so the view knows whose state
         * to update.
         */
        void onResponseFollowUser(String info, String careId);

        void onResponseReport(String info);

        void onResponseShare(String info);

        /**
         * Receives the list position given to onDeleteContent back with the reply, so the view can
         * find that row.
         */
        void onResponseDelete(String info, int position);

        void onResponseLove(String info);
    }
}
