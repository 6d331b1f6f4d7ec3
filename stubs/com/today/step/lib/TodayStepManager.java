// Stand-in for TodayStepCounter (com.today.step.lib.TodayStepManager), a step sensor service that is not rebuilt
// here.
package com.today.step.lib;

import android.app.Application;
import android.content.Intent;

/**
 * 计步服务的入口。
 */
public final class TodayStepManager {

    private TodayStepManager() {
    }

    /** 启动计步服务 */
    public static void startTodayStepService(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
