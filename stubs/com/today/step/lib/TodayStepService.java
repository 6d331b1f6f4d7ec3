// Stand-in for TodayStepCounter (com.today.step.lib.TodayStepService), a step sensor service that is not rebuilt
// here. This plain stand-in counts only the steps the device's step sensor reports while the service runs (0 when
// there is no sensor or no event), and starts again from 0 on a new day.
package com.today.step.lib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.util.Calendar;

/**
 * 计步服务（替身）：监听系统计步传感器，只计本服务运行期间传感器报告的步数。
 */
public class TodayStepService extends Service implements SensorEventListener {

    /**
     * Kept only in memory, so the count is lost whenever the service is destroyed; the real
     * TodayStepCounter keeps each day's steps in its own database.
     */
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private int mSteps;
    /** 计步计数器（TYPE_STEP_COUNTER，开机以来累计）在今天开始计数时的值；-1 为尚未收到 */
    private float mCounterBase = -1;
    private int mDay = today();

    private final ISportStepInterface.Stub mBinder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return currentSteps();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (mSensor == null) {
                // With neither step sensor nothing is registered and the count stays 0 in this
                // stub, whereas the real library falls back to counting steps from the
                // accelerometer.
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            }
            if (mSensor != null) {
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    private static int today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    /** 日期变了就从 0 重新计 */
    private synchronized void checkNewDay() {
        int day = today();
        if (day != mDay) {
            mDay = day;
            mSteps = 0;
            mCounterBase = -1;
        }
    }

    private synchronized int currentSteps() {
        checkNewDay();
        return mSteps;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        checkNewDay();
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            float value = event.values[0];
            if (mCounterBase < 0 || value < mCounterBase) {
                // 第一次收到，或设备重启后计数器归零
                mCounterBase = value - mSteps;
            }
            mSteps = (int) (value - mCounterBase);
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            mSteps += (int) event.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
