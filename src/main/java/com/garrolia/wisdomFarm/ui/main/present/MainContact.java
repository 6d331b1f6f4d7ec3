/*
 * Pairs the main screen with its presenter: the presenter checks or reports the app version and
 * hands raw server replies to the view.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class MainContact {
    public interface View extends BaseView<Presenter> {
        void onResponseVersion(String response);
    }

    public interface Presenter extends BasePresenter {
        void onAppUpdate();

        void onSendAppversion(String deviceId, String userId);
    }
}
