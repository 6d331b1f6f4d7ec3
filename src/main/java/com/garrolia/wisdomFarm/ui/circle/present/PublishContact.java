/*
 * Declares the publish screen's view callbacks and presenter actions: posting a dynamic, uploading
 * files, and adding three kinds of comment. Each View method receives the raw response string of
 * the matching Presenter call.
 */
package com.garrolia.wisdomFarm.ui.circle.present;

import com.garrolia.wisdomFarm.bean.req.AddDynamicReq;
import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

import java.io.File;
import java.util.List;
import java.util.Map;

public class PublishContact {
    public interface View extends BaseView<Presenter> {
        void onResponse(String string);
        void onResponseFile(String string);
        void onResponseDynamicComment(String string);
        void onResponseSubComment(String string);
        void onResponseFarmComment(String string);


    }

    public interface Presenter extends BasePresenter {
        void onPublish(String userId, String content, String topicId, int dynamicType, List<AddDynamicReq.AnnexLinkBean> annexLink);
        /**
         * The presenter passes this map to the upload call together with the name "files",
         * alongside an empty request bean and the token.
         */
        void onPostFile(Map<String, File> fileMap);
        void onPublishDynamicComment(String userId,String content, String commentType, int postitionOfdynamic, String[] accessoryIds, String pid,String dynamicId,String dynamicUser);
        void onPublishSubComment(String userId,String content, int commentType, String subjectId, String[] accessoryIds);
        void onPublishFarmcComment(String userId,String content, int commentType, String farmVideoId, String[] accessoryIds);

    }
}
