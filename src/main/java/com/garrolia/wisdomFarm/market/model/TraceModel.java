package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.bean.res.TraceModelRes;

/**
 * Logistics trace; the same record as TraceModelRes (TraceModel.RemarkBean is
 * TraceModelRes.RemarkBean).
 */
public class TraceModel extends TraceModelRes {
}
