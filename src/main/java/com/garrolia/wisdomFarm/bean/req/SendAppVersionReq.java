/*
 * Reports a device id, app version and user id; systemType starts as "ANDROID" on every instance,
 * and the constructor targets the sendAppVersion constant on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 上传比较版本入参
 */
public class SendAppVersionReq extends BaseRequest {
    public String deviceId;
    public String version;
    //系统类型
    public String systemType="ANDROID";
    //用户id
    public String userId;

    public SendAppVersionReq() {
        url = Url.BASE_URL + Url.sendAppVersion;
    }
}
