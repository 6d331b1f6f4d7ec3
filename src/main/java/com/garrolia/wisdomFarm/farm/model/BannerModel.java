package com.garrolia.wisdomFarm.farm.model;

import com.garrolia.wisdomFarm.bean.res.ShoppingBannerRes;

/**
 * A banner picture (home, farm and shop banners); the same record the shop banner reply holds.
 */
public class BannerModel extends ShoppingBannerRes.ResultDataBean {
}
