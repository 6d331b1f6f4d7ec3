package com.garrolia.wisdomFarm.house.model;

import com.garrolia.wisdomFarm.bean.res.HouseCityRes;

/**
 * A city that has cabanas; the same record the city reply holds.
 */
public class CityModel extends HouseCityRes.ResultDataBean {
}
