/*
 * Contract pairing a view that receives the raw JSON of the all-special request with the presenter
 * that starts that request.
 */
package com.garrolia.wisdomFarm.ui.special.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class AllSepecialContact {

    public interface View extends BaseView<Presenter> {

        void onResponse(String json);

    }


    public interface Presenter extends BasePresenter {

        void onGetAllSpecial();
    }

}
