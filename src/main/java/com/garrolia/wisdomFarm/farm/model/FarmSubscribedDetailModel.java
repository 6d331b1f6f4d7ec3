package com.garrolia.wisdomFarm.farm.model;

import com.garrolia.wisdomFarm.bean.res.FarmSubDetailOrderRes;

/**
 * Detail of a subscription order; the same record the foster info reply holds.
 */
public class FarmSubscribedDetailModel extends FarmSubDetailOrderRes.ResultDataBean {
}
