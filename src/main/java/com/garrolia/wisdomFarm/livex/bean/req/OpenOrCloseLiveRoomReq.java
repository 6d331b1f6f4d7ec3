package com.garrolia.wisdomFarm.livex.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * Opens (openFlag "1") or closes a live room; sent as JSON.
 */
public class OpenOrCloseLiveRoomReq extends BaseRequest {
    /**
     * Gson sends these under their field names, so renaming a field changes the JSON key; closing
     * sets only userId, roomId, openFlag and roomTitle.
     */
    public String userId;
    public String roomId; //房间号
    public String openFlag; //"1" 开播
    public String roomTitle;
    public String roomDesc;
    public String roomAddr;
    public String coverUrl;

    public OpenOrCloseLiveRoomReq() {
        this.url = Url.BASE_URL + Url.openOrCloseLiveRoom;
    }
}
