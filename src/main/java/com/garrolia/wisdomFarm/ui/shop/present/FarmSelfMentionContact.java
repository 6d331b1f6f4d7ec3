/*
 * Pairs the View and Presenter contracts for FarmSelfMention orders. Each Presenter request has a
 * same-named View callback that receives the server reply as an unparsed string. updateOrderStatus
 * also carries a type string, which the presenter hands back alongside the reply.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

/**
 * 农场自提
 */
public class FarmSelfMentionContact {
  public interface View extends BaseView<Presenter> {
    void myFarmSelfList(String response);

    void onCancleSelft(String response);

    void updateOrderStatus(String response, String type);
  }

  public interface Presenter extends BasePresenter {
    void myFarmSelfList(String userId);

    void onCancleSelft(String orderNo, String mentionNo, String mentionCount);

    void updateOrderStatus(String mentionId, String orderStatus, String type);
  }
}
