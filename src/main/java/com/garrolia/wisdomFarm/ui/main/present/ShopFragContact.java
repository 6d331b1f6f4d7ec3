/*
 * Contract for the shop tab: the presenter fetches the first-level categories and the cart count,
 * answered by onResponse and onResponseCount.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class ShopFragContact {
    public interface View extends BaseView<Presenter> {
        void onResponse(String response);

        void onResponseCount(String response);
    }

    public interface Presenter extends BasePresenter {

        void onQueryOneLevel();

        void onGetShopCarCount(String userId);
    }
}
