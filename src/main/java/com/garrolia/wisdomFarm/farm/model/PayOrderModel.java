package com.garrolia.wisdomFarm.farm.model;

/**
 * Reply type of the farm go-to-pay call; no caller reads its members.
 */
public class PayOrderModel {
}
