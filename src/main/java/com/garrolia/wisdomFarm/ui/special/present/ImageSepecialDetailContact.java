/*
 * Contract for the image special detail screen, where each presenter request has its own view
 * callback carrying the raw JSON reply.
 */
package com.garrolia.wisdomFarm.ui.special.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class ImageSepecialDetailContact {
    public interface View extends BaseView<Presenter> {

        void onResponse(String json);

        void onResponseAttentionSub(String json);

        /**
         * attentionUserId comes back with the reply so the view can tell which user the follow
         * response is about.
         */
        void onResponseFollowUser(String json, String attentionUserId);

        void onResponseReport(String json);

        /**
         * deletePos is the caller's list position, echoed back so the view can drop that entry
         * once the server replies.
         */
        void onResponseDelete(String json, int deletePos);

        void onResponseLove(String json);

        void onResponseShare(String json);

    }


    public interface Presenter extends BasePresenter {

        void onGetComment(String subjectId, String pageNum, String pageSize, String userId);

        void onCancleOrFollowSub(String subjectId, String userId);

        void onFollowOrCancleUser(String attentionUserId, String userId);

        void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId);

        void onDeleteContent(int deletePos, String commentId, String subjectId, String userId);

        void onLoveContent(String commentId, String praiseType, String userId);

        void onShare(String content);

    }
}
