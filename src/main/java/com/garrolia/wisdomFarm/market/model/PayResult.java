package com.garrolia.wisdomFarm.market.model;

import java.util.Map;

/**
 * Result of an Alipay payment; the same as bean.PayResult.
 */
public class PayResult extends com.garrolia.wisdomFarm.bean.PayResult {

    /**
     * Adds nothing of its own; the raw map goes to the parent unchanged.
     */
    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
