/*
 * Contract for a paged health task list: one request taking page number, page size and user id,
 * answered through a single onResponse.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class HealthTaskListContact {
    public  interface View extends BaseView<Presenter>{
        void onResponse(String response);
    }

    public  interface Presenter extends BasePresenter{
        void onGetHealthTaskList(String pageNum ,String pageSize ,String userId);
    }
}
