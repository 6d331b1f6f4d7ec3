package com.garrolia.wisdomFarm.farm.model;

import com.garrolia.wisdomFarm.bean.res.QueryOneLevelRes;

/**
 * A first-level category; the same record the category reply holds.
 */
public class FarmOneLevelTypeModel extends QueryOneLevelRes.ResultDataBean {
}
