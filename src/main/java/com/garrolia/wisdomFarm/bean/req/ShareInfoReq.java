/*
 * Describes one completed share: who shared, the shared user, the type and channel, plus an id;
 * the constructor sets the url to the base URL and the addShareInfo constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 分享成功入参
 */
public class ShareInfoReq extends BaseRequest {

    public String userId;//用户id

    public String sharedUserId;//要分享的用户

    public String shareType;//分享类型，普通分享，邀请码，商品

    public String shareChannel;//分享渠道 微信好友，微信朋友圈，新浪微博，qq空间，qq好友

    public String id;

    public ShareInfoReq() {
        url = Url.BASE_URL + Url.addShareInfo;
    }
}
