/*
 * Declares the contract for the launch screen: look up a user's details by id and receive the raw
 * reply.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class LaunchContact {
    public interface Presenter extends BasePresenter{
        void onGetUserInfo(String userId);
    }

    public interface View extends BaseView<Presenter>{
        void onResponseUserInfo(String response);
    }
}
