/*
 * Groups small static helpers that read display metrics, the package manager, notification
 * settings and app storage. It also checks phone numbers with a pattern and resets a
 * pull-to-refresh layout. Lookups that can fail return false, 0, an empty string or a fallback
 * directory instead of throwing.
 */
package com.garrolia.wisdomFarm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.util.regex.Pattern;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * 常用工具：屏幕宽度、版本号、手机号校验、应用是否安装、通知开关、下载目录、结束刷新。
 */
public class Utils {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字 */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /** 屏幕宽度（像素） */
    public static int getWindowWidth(Context context) {
        // Reads the current width, so the value changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 是否是手机号 */
    public static boolean isMobileNO(String mobile) {
        // An 11-digit string starting 13 to 19 passes. A leading +, spaces or a 12-digit number
        // fail.
        return !TextUtils.isEmpty(mobile) && MOBILE_PATTERN.matcher(mobile).matches();
    }

    /** 包名为 packageName 的应用是否已安装 */
    public static boolean isAvilible(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // A missing package throws NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 本应用的通知是否开启 */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 本应用的 versionCode，取不到时为 0 */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** 本应用的 versionName，取不到时为空字符串 */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic fields, which include versionCode and versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 文件根目录：应用的外部文件目录（不需要存储权限），没有外部存储时用内部文件目录。
     */
    public static String getFileRootPath(Context context) {
        // null asks for the root of the app's own external directory. The call returns null when
        // that storage is unavailable.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** 结束下拉刷新和上拉加载更多 */
    public static void endLoadList(BGARefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Both are ended, so whichever load was running stops.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }
}
