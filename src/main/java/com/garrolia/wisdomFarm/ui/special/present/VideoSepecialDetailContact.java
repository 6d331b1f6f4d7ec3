/*
 * Contract for the video special detail screen: the image detail contract's actions plus loading
 * the subject itself through onGetImageSpecial.
 */
package com.garrolia.wisdomFarm.ui.special.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class VideoSepecialDetailContact {
    public interface View extends BaseView<Presenter> {

        void onResponse(String json);

        /**
         * Kept apart from onResponse, which here carries the subject reply, so comment pages
         * arrive through their own callback.
         */
        void onResponseComment(String json);

        void onResponseAttentionSub(String json);

        void onResponseFollowUser(String json, String attentionUserId);

        void onResponseReport(String json);

        void onResponseDelete(String json, int deletePos);

        void onResponseLove(String json);

        void onResponseShare(String json);

    }


    public interface Presenter extends BasePresenter {
        /**
         * Takes the same three values as the image special presenter's request.
         */
        void onGetImageSpecial(String entrance, String id, String isImgTxt);

        void onGetComment(String subjectId, String pageNum, String pageSize, String userId);

        void onCancleOrFollowSub(String subjectId, String userId);

        void onFollowOrCancleUser(String attentionUserId, String userId);

        void onReportContent(String commentType, String informContent, String informUserId, String oldId, String userId);

        /**
         * deletePos is local to the caller's list and is handed back unchanged with the delete
         * reply.
         */
        void onDeleteContent(int deletePos,String commentId, String subjectId, String userId);

        void onLoveContent(String commentId, String praiseType, String userId);

        void onShare(String content);
    }
}
