package com.garrolia.wisdomFarm.farm.model;

/**
 * Reply type of the farm goods lists; no caller reads its members.
 */
public class FarmGoodsModel {
}
