/*
 * Keeps the live-service identity for the whole process and the profile shown when going live.
 * loginInternal checks its input, posts userId, sdkAppId and sign as JSON to the live login URL,
 * and stores them only once the server accepts. Until then getUserId keeps its previous value. The
 * profile setters are independent and can be called before or after login.
 */
package com.garrolia.wisdomFarm.livex;

import android.text.TextUtils;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.livex.common.net.TCHTTPMgr;

import org.json.JSONObject;

/**
 * 直播用户：登录直播服务后的用户 id、签名（来自服务器的 GetSignRes），以及开播时要带的昵称、头像、
 * 性别、封面和位置。One instance for the app.
 */
public class TCUserMgr {

    /**
     * Created lazily by getInstance and never released, so its state lasts as long as the process.
     */
    private static TCUserMgr instance;

    /**
     * Strings start as "" rather than null, so getters return null only if a setter was given
     * null.
     */
    private String userId = "";
    private long sdkAppId;
    private String userSig = "";
    private String nickName = "";
    private String avatar = "";
    /**
     * Has no getter; it is only written.
     */
    private int userSex;
    private String coverPic = "";
    private String location = "";

    /**
     * Synchronized, so two threads calling at the same moment cannot create two instances.
     */
    public static synchronized TCUserMgr getInstance() {
        if (instance == null) {
            instance = new TCUserMgr();
        }
        return instance;
    }

    private TCUserMgr() {
    }

    /**
     * 用服务器签发的签名登录直播服务：服务器核对 userId、sdkAppId 和签名，通过后才记下这个用户。
     */
    public void loginInternal(final String userId, final long sdkAppId, final String sign, final TCHTTPMgr.Callback callback) {
        // Fails at once with code -1, and sends no request, when the user or sign is null or
        // empty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(sign)) {
            if (callback != null) {
                callback.onFailure(-1, "no user or sign");
            }
            return;
        }
        // The three values travel in the request body under the keys userId, sdkAppId and sign.
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            body.put("sdkAppId", sdkAppId);
            body.put("sign", sign);
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(-1, "bad request");
            }
            return;
        }
        // The identity is written only inside onSuccess, so a rejected or failed login never
        // replaces a previously accepted user id.
        TCHTTPMgr.getInstance().request(Url.BASE_URL + Url.liveLogin, body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                TCUserMgr.this.userId = userId;
                TCUserMgr.this.sdkAppId = sdkAppId;
                TCUserMgr.this.userSig = sign;
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the signature is cleared; userId and sdkAppId from an earlier
                // successful login stay set.
                TCUserMgr.this.userSig = "";
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
