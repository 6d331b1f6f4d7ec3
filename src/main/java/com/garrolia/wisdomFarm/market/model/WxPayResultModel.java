package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.bean.res.WxPayResultRes;

/**
 * WeChat prepay parameters; the same record as WxPayResultRes.ResultDataBean.
 */
public class WxPayResultModel extends WxPayResultRes.ResultDataBean {
}
