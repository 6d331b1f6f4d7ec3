package com.garrolia.wisdomFarm.farm.model;

/**
 * A farm subscription order; the same record as bean.FarmOrderModel.
 */
public class FarmOrderModel extends com.garrolia.wisdomFarm.bean.FarmOrderModel {
}
