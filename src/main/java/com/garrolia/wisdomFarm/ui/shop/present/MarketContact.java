/*
 * Contracts for the market screen. The Presenter offers an argument-free onQueryOneLevel and a
 * per-user onGetShopCarCount, and the View receives results as raw strings through onResponse and
 * onResponseCount.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

/**
 * 市场
 */
public class MarketContact {
  public interface View extends BaseView<Presenter> {
    void onResponse(String response);

    void onResponseCount(String response);
  }

  public interface Presenter extends BasePresenter {
    void onQueryOneLevel();

    void onGetShopCarCount(String userId);
  }
}
