package com.garrolia.wisdomFarm.mine.model;

import com.garrolia.wisdomFarm.bean.res.MySaleAfterRes;

/**
 * An after-sale request; the same record as MySaleAfterRes.ResultDataBean.
 */
public class AfterMarketModel extends MySaleAfterRes.ResultDataBean {
}
