package com.garrolia.wisdomFarm.health.model;

import com.garrolia.wisdomFarm.bean.res.HealthBasicDataRes;

/**
 * An option of basic health data; the same record the basic data reply holds.
 */
public class HealthBasicDataModel extends HealthBasicDataRes.ResultDataBean {
}
