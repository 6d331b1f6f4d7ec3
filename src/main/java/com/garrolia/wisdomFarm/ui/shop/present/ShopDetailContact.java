/*
 * Declares the contract between the product detail screen and its presenter. Each Presenter
 * request (detail, cart count, add to cart, settle) has its own View callback that receives the
 * raw response string. Loading and error hooks come from the base interfaces.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class ShopDetailContact {
    public interface View extends BaseView<Presenter>{
        void onResponse(String result);
        void onResponseCount(String result);
        void onResponseAdd(String result);
        void onResponseSettlMent(String result);
    }
    public interface Presenter extends BasePresenter{
        void onGetShopDetail(String productId);
        void onGetShopCarCount(String userId);
        void onAddShopCar(String productId, String productCount, String userId);
        void onSettlMent(String content, String userId, String freightPrice, String discountPrice);
    }
}
