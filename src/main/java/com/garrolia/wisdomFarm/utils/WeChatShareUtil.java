/*
 * Sends a web page link to WeChat through its open SDK. One shared instance creates the API object
 * with the app id and registers it. shareUrl packs url, title, description and an optional scaled
 * JPEG thumbnail into a request for a chat or the moments timeline.
 */
package com.garrolia.wisdomFarm.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.garrolia.wisdomFarm.config.Config;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享（网页链接）
 */
public class WeChatShareUtil {

    /** 分享到朋友圈 */
    private static final int WECHAT_MOMENT = 1;

    /** 缩略图边长；微信要求缩略图数据不超过 32KB */
    private static final int THUMB_SIZE = 120;

    private static WeChatShareUtil instance;

    private final IWXAPI api;

    private WeChatShareUtil(Context context) {
        // true is the SDK's check-signature argument. The application context keeps the shared
        // instance free of any activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Config.WX_APP_ID, true);
        // Registers the app id once, before any sendReq call.
        api.registerApp(Config.WX_APP_ID);
    }

    public static synchronized WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtil(context);
        }
        return instance;
    }

    /**
     * 分享网页。
     *
     * @param url         网页地址
     * @param title       标题
     * @param thumb       缩略图，可为 null
     * @param description 描述
     * @param scene       0：微信好友；1：朋友圈
     * @return 请求是否已交给微信（不代表分享成功）
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Scales to exactly 120x120 whatever the aspect ratio, so images that are not square
            // get stretched. Filtering smooths the result.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = toJpegBytes(thumbBmp);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based transaction string lets a response be matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 1, such as 0 or 5, goes to a chat session.
        req.scene = scene == WECHAT_MOMENT ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    private static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85 on a 120x120 image keeps the bytes small.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
