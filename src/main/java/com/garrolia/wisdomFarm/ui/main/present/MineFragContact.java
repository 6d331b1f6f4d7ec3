/*
 * Contract for the "mine" tab: five presenter requests, each answered by its own view callback
 * carrying the raw server reply as a string, while failures go through the base view's error
 * callback.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class MineFragContact {
    public interface View extends BaseView<Presenter> {
        void onResponseInfo(String response);

        void onResponseUserInfo(String response);

        void onResponseBalance(String response);

        void onResponseContact(String response);

        void onResponseLivePlayPermission(String response);
    }

    public interface Presenter extends BasePresenter {
        void onGeMyFriendInfo(String userId);

        void onGetUserInfo(String userId);

        void onGetBalance(String userId);

        void onGetContact();

        void onGetLivePlayPermission();
    }
}
