/*
 * Declares the home screen contract: a banner lookup, paged hot topics, recommendations and
 * health-life content. Each has its own view callback carrying the unparsed reply.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class HomeFragContact {
    public interface Presenter  extends BasePresenter{
        void onGetBanner();
        void onGetTopic(String pageNum, String pageSize, String userId, String entrance);
        void onGetRecommend(String entrance);
        void onGetHealthLife();
    }

    public interface View extends BaseView<Presenter>{
        /**
         * Receives the banner reply; the other three lookups each report through their own named
         * callback.
         */
        void onResponse(String response);
        void onResponseTopic(String response);
        void onResponseRecommend(String response);
        void onResponseLife(String response);
    }
}
