/*
 * Identifies an order, a mention number and a mention count, all as Strings, and targets
 * Url.BASE_URL plus Url.cancelMention.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class CancleFarmSelfReq extends BaseRequest {
    public String orderNo;
    public String mentionNo;
    public String mentionCount;

    public CancleFarmSelfReq() {
        url = Url.BASE_URL + Url.cancelMention;
    }
}
