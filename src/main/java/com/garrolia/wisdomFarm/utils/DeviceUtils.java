/*
 * Reads ANDROID_ID from the secure settings through the caller's content resolver, and turns a
 * missing value into an empty string.
 */
package com.garrolia.wisdomFarm.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 设备标识：系统的 ANDROID_ID（Android 10 起普通应用不能再读 IMEI）。取不到时返回空字符串。
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
