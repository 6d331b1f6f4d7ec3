package com.garrolia.wisdomFarm.farm.model;

/**
 * Reply type of the farm detail query; no caller reads its members.
 */
public class FarmDetailModel {
}
