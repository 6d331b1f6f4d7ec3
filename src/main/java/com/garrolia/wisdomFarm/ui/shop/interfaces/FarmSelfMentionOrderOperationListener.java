/*
 * Declares four actions on one order from the FarmSelfMentionOrderRes list, each taking only the
 * ResultDataBean entry it applies to, so everything an action needs about the order comes from
 * that entry.
 */
package com.garrolia.wisdomFarm.ui.shop.interfaces;

import com.garrolia.wisdomFarm.bean.res.FarmSelfMentionOrderRes;

/**
 * 农场自提订单
 */
public interface FarmSelfMentionOrderOperationListener {
  void confirmReceipt(FarmSelfMentionOrderRes.ResultDataBean selfMentionOrder);

  void cancelSelfMention(FarmSelfMentionOrderRes.ResultDataBean selfMentionOrder);

  void delete(FarmSelfMentionOrderRes.ResultDataBean selfMentionOrder);

  void checkLogistics(FarmSelfMentionOrderRes.ResultDataBean selfMentionOrder);//查询物流
}
