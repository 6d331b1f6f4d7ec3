/*
 * Checks whether another app is installed using the application context, so callers need none. The
 * check itself is Utils.isAvilible.
 */
package com.garrolia.wisdomFarm.util;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.utils.Utils;

/**
 * 系统相关
 */
public class SystemUtils {

    /** 包名为 packageName 的应用（如地图 app）是否已安装 */
    public static boolean isAppInstalled(String packageName) {
        return Utils.isAvilible(MyApplication.getAppContext(), packageName);
    }
}
