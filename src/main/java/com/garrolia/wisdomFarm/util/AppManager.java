/*
 * Keeps one shared list of live activities, in the order they were added, and pages add and remove
 * themselves from it. Lookups search from newest to oldest. Closing calls finish on each matching
 * activity and takes it off the list. Every method locks the single instance, so only one thread
 * changes the list at a time.
 */
package com.garrolia.wisdomFarm.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：记录打开着的页面，按类找到或关闭页面，退出应用。
 * 页面在 onCreate 里 addActivity(this)、在 onDestroy 里 removeActivity(this) 才会被记录。
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            // Created on the first getAppManager call, under the class lock.
            instance = new AppManager();
        }
        return instance;
    }

    /** 页面打开时入栈 */
    public synchronized void addActivity(Activity activity) {
        // Skips null and activities already listed, so each activity appears at most once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** 页面销毁时出栈 */
    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** 找到栈里最近打开的 cls 页面；没有时返回 null */
    public synchronized Activity findActivity(Class<?> cls) {
        // Walking from the end returns the most recently added match.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // Compares exact classes, so a subclass of cls does not match.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /** 关闭栈里所有 cls 页面 */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterates over a copy because matching entries are removed from the list inside the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /** 退出应用：关闭栈里所有页面（以及发起退出的页面） */
    public synchronized void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Activities that call removeActivity later find nothing to remove, and that call is
        // harmless.
        activityStack.clear();
        // The calling context is finished on its own because it may not be in the list at all.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
    }
}
