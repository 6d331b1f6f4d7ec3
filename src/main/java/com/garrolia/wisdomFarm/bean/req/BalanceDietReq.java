/*
 * Carries no fields; the only thing it sets is its endpoint, Url.BASE_URL plus
 * Url.getBalancedDiet.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class BalanceDietReq extends BaseRequest {
    public BalanceDietReq() {
        url = Url.BASE_URL + Url.getBalancedDiet;
    }
}
