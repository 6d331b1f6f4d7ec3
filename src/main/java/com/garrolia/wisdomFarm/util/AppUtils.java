package com.garrolia.wisdomFarm.util;

import android.content.Context;

import com.garrolia.wisdomFarm.App;

public class AppUtils {

    /**
     * Falls back to the static App instance when no context is given.
     */
    public static App getApp(Context context) {
        if (context != null) {
            return (App) context.getApplicationContext();
        } else {
            return App.getInstance();
        }
    }
}
