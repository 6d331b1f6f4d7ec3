/*
 * Contract for the follow lists. The presenter fetches one page of followed items by dataFlag and
 * toggles following a user; the view receives each raw response.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class FollowContact {

    public interface Presenter extends BasePresenter {
        void onGetMyFollow(String dataFlag, String pageNo, String pageSize, String userId);

        void onFollowOrCancleUser(String userId, String userId2);
    }

    public interface View extends BaseView<Presenter> {

        void onResponseFollow(String response);

        /**
         * Receives a user id along with the response, which FollowFragment uses to pick the friend
         * entry to remove.
         */
        void onFollowOrCancleUser(String response, String userId);
    }
}
