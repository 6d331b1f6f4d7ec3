/*
 * Contract between the health basic-data screen and its presenter: one request for the job list
 * and one for other basic data selected by type, each with its own reply method.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class HealthBasicContact {
    public  interface View extends BaseView<Presenter>{
        void onResponseJob(String response);
        void onResponseBasicData(String response);
    }

    public  interface Presenter extends BasePresenter{
        void onGetBasicJob();
        void onGetBasicData(String dataType);
    }
}
