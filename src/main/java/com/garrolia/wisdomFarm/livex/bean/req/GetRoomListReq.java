package com.garrolia.wisdomFarm.livex.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * Asks the open live rooms; takes no parameters.
 */
public class GetRoomListReq extends BaseRequest {
    public GetRoomListReq() {
        // The URL is fixed when the object is built; there are no parameters to set.
        this.url = Url.BASE_URL + Url.getLiveRoomList;
    }
}
