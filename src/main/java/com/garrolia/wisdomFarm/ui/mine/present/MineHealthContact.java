/*
 * Contract for the health overview screen: user info fetched by userId, and a paged health list
 * filtered by useType, with a separate reply method for each.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class MineHealthContact {
    public  interface View extends BaseView<Presenter>{
        void onResponseUserInfo(String response);
        void onResponse(String response);
    }

    public  interface Presenter extends BasePresenter{
        void onGetUserInfo(String userId);
        void onGetHealthList(String useType,String pageNum ,String pageSize ,String userId);
    }
}
