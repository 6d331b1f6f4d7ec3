/*
 * Returns the application as MyApplication, taken from the context when one is given, otherwise
 * from MyApplication.getApp().
 */
package com.garrolia.wisdomFarm.util;

import android.content.Context;

import com.garrolia.wisdomFarm.MyApplication;

public class AppUtils {

    public static MyApplication getApp(Context context) {
        if (context != null) {
            return (MyApplication) context.getApplicationContext();
        } else {
            return MyApplication.getApp();
        }
    }
}
