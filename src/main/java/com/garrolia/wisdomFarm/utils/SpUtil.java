/*
 * Stores and reads strings and booleans in one private preferences file, opened through the
 * application context on every call. Writes use apply, so they reach disk in the background, while
 * reads in the same process see the new value at once.
 */
package com.garrolia.wisdomFarm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取（登录信息 token、userId、phone，首次启动标记等）。
 */
public class SpUtil {

    /**
     * Renaming this file leaves values saved earlier unreachable.
     */
    private static final String FILE_NAME = "wisdomFarm_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // A null value removes the key instead of storing anything.
        getSp(context).edit().putString(key, value).apply();
    }

    /** 没有保存过时返回空字符串 */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // defValue is returned only when the key was never saved.
        return getSp(context).getBoolean(key, defValue);
    }
}
