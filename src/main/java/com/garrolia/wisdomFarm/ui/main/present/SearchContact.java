/*
 * Contract for the search screen: three searches (home food, shop products and friends), each
 * reporting back through its own view callback with the raw reply string.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class SearchContact {
    public interface View extends BaseView<Presenter> {
        void onResponseHome(String response);

        void onResponseShop(String response);

        void onResponseFriend(String response);
    }

    public interface Presenter extends BasePresenter {

        void onSearchHome(String foodName);

        /**
         * All seven filters travel as strings, including both price ordering values, and the
         * presenter copies them unchanged into the request, so null or empty values are left to
         * the caller.
         */
        void onSearchShop(String ids,
                          String oneLevelId,
                          String twoLevelId,
                          String varietiesId,
                          String productName,
                          String priceDESC,
                          String priceAS);

        void onSearchFriend(String keyWords, String pageNum, String pageSize, String userId);
    }
}
