/*
 * Asks for one user's address list, aimed at Url.BASE_URL plus Url.myAddressList from the moment
 * it is constructed.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * {
 * <p>
 * userId:用户ID
 * }
 */
public class FarmAddressReq extends BaseRequest {

    public String userId;

    public FarmAddressReq() {
        url = Url.BASE_URL + Url.myAddressList;
    }

}
