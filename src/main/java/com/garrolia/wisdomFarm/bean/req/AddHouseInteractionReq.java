/*
 * Carries a user's interaction with a cabana, with a share mode, share value and message, and
 * targets Url.BASE_URL plus Url.addInteraction.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddHouseInteractionReq extends BaseRequest {
    public String userId;
    public String cabanaId;
    public String shareMode;
    public String share;
    public String message;
    public AddHouseInteractionReq() {
        url = Url.BASE_URL + Url.addInteraction;
    }
}
