/*
 * Contracts for submitting feedback: the presenter posts a message together with a user value, and
 * the view receives the raw reply.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class SuggestContact {
    public interface Presenter extends BasePresenter {
        void onPostSuggest(String msg, String user);

    }

    public interface View extends BaseView<Presenter> {
        void onResponse(String info);
    }
}
