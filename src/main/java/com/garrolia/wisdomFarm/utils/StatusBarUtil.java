/*
 * Colors the status bar. Both public methods first make the window draw its own bar background.
 * They then set either white with dark icons or black with light icons.
 */
package com.garrolia.wisdomFarm.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色（在 setContentView 之前调用）
 */
public class StatusBarUtil {

    /** Android 6.0 以下不能用深色图标，白色状态栏上看不见白色图标，改用灰色 */
    private static final int COLOR_BEFORE_M = 0xFF999999;

    /**
     * 白色状态栏、深色图标，与页面白色的标题栏连成一体。
     */
    public static void setToppicStates(Activity activity) {
        Window window = prepare(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            View decor = window.getDecorView();
            // Adds the light-status-bar flag and keeps the other UI flags, which turns the icons
            // dark on white.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(COLOR_BEFORE_M);
        }
    }

    /**
     * 黑色状态栏、浅色图标（视频页）。
     */
    public static void setVBlackToppicStates(Activity activity) {
        Window window = prepare(activity);
        window.setStatusBarColor(Color.BLACK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Clears only the light flag, so icons are light on black and the other flags stay.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static Window prepare(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar ignores the set color, so that flag is cleared.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }
}
