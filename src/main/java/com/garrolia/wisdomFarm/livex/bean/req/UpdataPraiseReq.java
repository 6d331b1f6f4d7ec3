package com.garrolia.wisdomFarm.livex.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * Likes a live room: roomId is the room, praiseUserId the anchor who receives the like.
 */
public class UpdataPraiseReq extends BaseRequest {
    /**
     * Both are null until set; nothing here checks them.
     */
    public String roomId;
    public String praiseUserId;

    public UpdataPraiseReq() {
        this.url = Url.BASE_URL + Url.updateLivePraise;
    }
}
