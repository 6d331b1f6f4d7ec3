/*
 * Sends a JSON body by POST through OkHttpUtil with the login token from MyApplication, and turns
 * the outcome into exactly one Callback call. getInstance hands out a single lazily created
 * instance that keeps no per-request state. The reply text is parsed as JSON. A true success flag
 * yields resultData, or the whole object when resultData is not an object. Anything else,
 * including text that does not parse, yields code -1.
 */
package com.garrolia.wisdomFarm.livex.common.net;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 直播模块的网络请求：JSON 通过 OkHttpUtil 发给服务器（带登录 token），回复按公共格式
 * {"success", "resultCode", "resultData"} 解读。Callbacks arrive on the main thread.
 */
public class TCHTTPMgr {

    /**
     * 请求结果。onSuccess 收到 resultData（不是对象时收到整个回复）；onFailure 的 code 是 HTTP 状态码
     * （连接失败为 0，服务器答复失败为 -1），msg 是原因。
     */
    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }

    /**
     * Created on the first getInstance call; the method is synchronized so two threads cannot each
     * build one.
     */
    private static TCHTTPMgr instance;

    public static synchronized TCHTTPMgr getInstance() {
        if (instance == null) {
            instance = new TCHTTPMgr();
        }
        return instance;
    }

    private TCHTTPMgr() {
    }

    public void request(String url, JSONObject body, final Callback callback) {
        // A null body goes out as an empty JSON object, "{}".
        OkHttpUtil.doPostJson(url, body == null ? "{}" : body.toString(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    // The code is the id OkHttpUtil hands back. A null exception gives an empty
                    // message, and a null message becomes the text "null" through String.valueOf.
                    callback.onFailure(id, e == null ? "" : String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // With no callback the reply is not parsed at all.
                if (callback == null) {
                    return;
                }
                try {
                    JSONObject res = new JSONObject(response);
                    // optBoolean treats a missing or non-boolean success value as false, so such
                    // replies take the failure branch.
                    if (res.optBoolean("success", false)) {
                        JSONObject data = res.optJSONObject("resultData");
                        callback.onSuccess(data != null ? data : res);
                    } else {
                        // The server's resultCode string becomes the message; a missing one gives
                        // an empty string.
                        callback.onFailure(-1, res.optString("resultCode", ""));
                    }
                } catch (Exception e) {
                    // Reached for text that is not a JSON object, and also for any exception
                    // thrown by the callbacks above.
                    callback.onFailure(-1, "bad reply");
                }
            }
        });
    }
}
