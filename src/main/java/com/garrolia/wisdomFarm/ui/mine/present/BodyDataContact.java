/*
 * Contract for body measurements. The presenter queries a user's history by type or adds one set
 * of readings, and the view gets a separate callback with the raw response for each of the two
 * requests.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class BodyDataContact {
    public interface Presenter extends BasePresenter {
        void queryBodyDataHistory(String userId, String type);

        /**
         * Every reading is a string and is copied into the request unchanged. The presenter does
         * no parsing or range check.
         */
        void addBodyData(String userId,
                         String weight,
                         String height,
                         String stepNumber,
                         String heartRate,
                         String lowPressure,
                         String highPressure,
                         String bloodSugar);
    }

    public interface View extends BaseView<Presenter> {
        void onResponseHisttory(String response);

        void onResponseAdd(String response);
    }
}
