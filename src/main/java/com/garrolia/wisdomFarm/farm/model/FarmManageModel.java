package com.garrolia.wisdomFarm.farm.model;

/**
 * Reply type of the farm management query; no caller reads its members.
 */
public class FarmManageModel {
}
