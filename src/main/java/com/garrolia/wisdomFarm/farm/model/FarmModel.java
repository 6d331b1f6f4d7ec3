package com.garrolia.wisdomFarm.farm.model;

/**
 * Reply type of the subscribed farms list; no caller reads its members.
 */
public class FarmModel {
}
