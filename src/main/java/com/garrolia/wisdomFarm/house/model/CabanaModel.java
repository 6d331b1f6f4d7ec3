package com.garrolia.wisdomFarm.house.model;

import com.garrolia.wisdomFarm.bean.res.MyCabanaRes;

/**
 * A cabana; the same record the cabana reply holds.
 */
public class CabanaModel extends MyCabanaRes.ResultDataBean.CabanaModel {
}
