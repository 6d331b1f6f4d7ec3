/*
 * Declares the daily-nutrition contract, with three lookups keyed by an archive creator or a user
 * id. Each lookup has its own view callback, so the replies never share a handler; every callback
 * receives the body as an unparsed string.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class DailyNutritionContact {
    public interface Presenter extends BasePresenter{
        /**
         * The user list comes first in practice, since the other two calls need a user id that the
         * view must get from somewhere.
         */
        void onGetUserList(String archivesCreator);
        void onGetDailyEnergy(String userId);
        void onGetDailyEat(String userId);
    }

    public interface View extends BaseView<Presenter>{
        void onResponseUserList(String response);
        void onResponseDailyEnergy(String response);
        void onResponseDailyEat(String response);

    }
}
