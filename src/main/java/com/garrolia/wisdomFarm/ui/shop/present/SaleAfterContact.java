/*
 * Contract for submitting an after-sale request: the presenter posts order number, user, type,
 * remark, origin and previous status, and the view receives the raw reply through onResponse.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class SaleAfterContact {
    public interface Presenter extends BasePresenter {
        void onPostSale(String orderNo,String userId, String afterSaleType,String remark,String orderComeFrom,String orderOldStatus);
    }

    public interface View extends BaseView<Presenter> {
        void onResponse(String response);
    }
}
