/*
 * Pairs the view and presenter contracts for the topic list: the presenter requests one page of
 * topics and the view receives the raw response string.
 */
package com.garrolia.wisdomFarm.ui.topic.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class AllTopicContact {

    public interface View extends BaseView<Presenter> {
        void onResponse(String response);
    }

    public interface Presenter extends BasePresenter {
        void onGetTopic( String pageNum, String pageSize, String userId, String entrance);
    }

}
