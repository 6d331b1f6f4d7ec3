/*
 * Contracts for loading the user's address list: one presenter call, and one view callback that
 * takes the raw response string.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class MyAddressContact {
    public interface Presenter extends BasePresenter {
        void onGetAddress();
    }

    public interface View extends BaseView<Presenter> {
        void onResponse(String info);
    }
}
