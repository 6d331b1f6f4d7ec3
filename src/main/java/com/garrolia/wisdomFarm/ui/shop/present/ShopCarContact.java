package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

/**
 * Contract for the shopping cart screen: list, delete and settle. Each action has its own response
 * method on the view.
 */
public class ShopCarContact {
    public interface Presenter extends BasePresenter {
        void onGetShopCarList(String userId);

        /**
         * cartIds is a single string and may hold several ids.
         */
        void onDeleteGoods(String cartIds, String userId);

        /**
         * content holds the selected "productId;count," items; the freight and discount prices are
         * strings and are not computed here.
         */
        void onSettmentGoods(String content, String userId, String freightPrice, String discountPrice);
    }

    public interface View extends BaseView<Presenter> {
        void onResponse(String response);

        void onResponseDelete(String response);

        void onResponseSettment(String response);
    }
}
