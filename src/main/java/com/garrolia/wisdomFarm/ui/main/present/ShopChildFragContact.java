/*
 * Contract for a shop child page: the presenter loads one business's banner and a filtered product
 * list, and the view receives each raw reply through onResponse and onResponseList respectively.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class ShopChildFragContact {
    public interface View extends BaseView<Presenter> {
        void onResponse(String response);

        void onResponseList(String response);
    }

    public interface Presenter extends BasePresenter {

        void onGetShopBanner(String businessId);

        /**
         * Takes the same seven string filters as SearchContact.onSearchShop.
         */
        void onGetShopList(String ids,
                           String oneLevelId,
                           String twoLevelId,
                           String varietiesId,
                           String productName,
                           String priceDESC,
                           String priceAS);
    }
}
