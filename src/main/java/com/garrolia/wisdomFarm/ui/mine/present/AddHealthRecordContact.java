/*
 * Pairs the presenter and view contracts for adding a health record. The presenter sends an
 * AddHealthRecordReq, and the view receives the raw response string.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.bean.req.AddHealthRecordReq;
import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class AddHealthRecordContact {
    public interface Presenter extends BasePresenter {
        void onAddRecord(AddHealthRecordReq req);
    }

    public interface View extends BaseView<Presenter> {
        void onResponse(String response);
    }
}
