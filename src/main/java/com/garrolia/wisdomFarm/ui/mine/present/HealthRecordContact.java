/*
 * Contract for the health record screen: records are fetched by archivesCreator and deleted by
 * userId, each with its own reply method on the view.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class HealthRecordContact {
    public  interface View extends BaseView<Presenter>{
        void onResponseDelete(String response);
        void onResponseRecord(String response);
    }

    public  interface Presenter extends BasePresenter{
        void onGetRecord(String archivesCreator );
        void onDeleteRecord(String userId);
    }
}
