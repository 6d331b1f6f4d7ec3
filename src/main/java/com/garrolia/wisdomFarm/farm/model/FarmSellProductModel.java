package com.garrolia.wisdomFarm.farm.model;

import com.garrolia.wisdomFarm.bean.res.FarmSellOperationRes;

/**
 * What a subscribed product may be sold for; the same record the to-sell reply holds.
 */
public class FarmSellProductModel extends FarmSellOperationRes.ResultDataBean {
}
