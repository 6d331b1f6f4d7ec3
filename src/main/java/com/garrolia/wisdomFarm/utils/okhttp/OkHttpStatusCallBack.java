package com.garrolia.wisdomFarm.utils.okhttp;

import okhttp3.Call;

/**
 * OkHttpUtil 的请求回调，两个方法都在主线程执行。
 * id is the HTTP status code of the reply, or 0 when no reply arrived (no connection, timeout).
 */
public interface OkHttpStatusCallBack {

    /**
     * 请求失败：连接失败、超时，或服务器返回非 2xx（此时 e 的信息里带状态码和返回内容）。
     */
    void onError(Call call, Exception e, int id);

    /**
     * 请求成功（2xx），response 为返回的文本（JSON）。
     */
    void onResponse(String response, int id);
}
