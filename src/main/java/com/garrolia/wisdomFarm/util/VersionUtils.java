/*
 * Returns the app's version name from Utils.getVersionName, which gives an empty string when it
 * cannot be read.
 */
package com.garrolia.wisdomFarm.util;

import android.content.Context;

import com.garrolia.wisdomFarm.utils.Utils;

/**
 * 版本信息
 */
public class VersionUtils {

    /** 本应用的版本名，例如 "1.0.2" */
    public static String getVersion(Context context) {
        return Utils.getVersionName(context);
    }
}
