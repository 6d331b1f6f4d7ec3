/*
 * Gives one shared location helper. getLngAndLat picks a provider, reports a cached fix if one
 * exists, then listens on the main looper and passes fixes to the current callback.
 * resultDelivered splits the callbacks: the first location of each request goes to
 * onLocationResult and later ones go to OnLocationChange. Each getLngAndLat call cancels the
 * previous listening and replaces the callback, so only one caller is served at a time.
 * removeListener stops updates and drops the callback.
 */
package com.garrolia.wisdomFarm.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * 定位：先给出系统最后一次已知的位置，再持续监听位置变化。
 * 没有定位权限或定位服务全关时不回调。
 */
public class GPSUtils {

    /** 位置更新的最短间隔（毫秒）和最小距离（米） */
    private static final long MIN_TIME = 2000;
    /**
     * A new fix is sent only after at least MIN_TIME ms have passed and the device has moved at
     * least this many metres.
     */
    private static final float MIN_DISTANCE = 1;

    private static GPSUtils instance;

    /**
     * Keeps the application context rather than the caller's, so the shared instance holds no
     * activity.
     */
    private final Context appContext;
    /**
     * May be null if the service is unavailable. Every use checks it first.
     */
    private final LocationManager locationManager;
    private OnLocationResultListener mOnLocationListener;
    /** 本次 getLngAndLat 是否已经回调过 onLocationResult */
    private boolean resultDelivered;

    private GPSUtils(Context context) {
        appContext = context.getApplicationContext();
        locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only the first call's context is used. Later arguments are ignored.
     */
    public static synchronized GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context);
        }
        return instance;
    }

    /**
     * 取经纬度：有最后已知位置时立即回调 onLocationResult；没有时第一次定位到的位置回调 onLocationResult，
     * 之后的位置变化回调 OnLocationChange。
     */
    @SuppressLint("MissingPermission")
    public void getLngAndLat(OnLocationResultListener listener) {
        // Cancelling first means repeated calls never leave the listener registered twice.
        removeUpdates();
        mOnLocationListener = listener;
        // Reset before the early returns, so each request starts fresh even when it reports
        // nothing.
        resultDelivered = false;
        // Returns without ever calling the listener when there is no permission or no service.
        if (locationManager == null || !hasPermission()) {
            return;
        }
        String provider = null;
        // GPS 需要精确定位权限；只给了大致位置时用网络定位
        if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if (provider == null) {
            return;
        }
        Location location = locationManager.getLastKnownLocation(provider);
        // When GPS was chosen but has no cached fix, the network provider's cached fix is tried,
        // if that provider is on.
        if (location == null && !LocationManager.NETWORK_PROVIDER.equals(provider)
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            // Once a cached fix is delivered, the next live fix goes to OnLocationChange.
            resultDelivered = true;
            listener.onLocationResult(location);
        }
        // Fixes arrive through the main looper, so listener code runs on the UI thread.
        locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, locationListener, Looper.getMainLooper());
    }

    /** 停止监听，不再回调 */
    public void removeListener() {
        removeUpdates();
        // Fixes already queued for delivery are then ignored by the null check in
        // onLocationChanged.
        mOnLocationListener = null;
    }

    private void removeUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private boolean hasPermission() {
        return checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Read once into a local, so the null check and the call use the same reference.
            OnLocationResultListener listener = mOnLocationListener;
            if (listener == null || location == null) {
                return;
            }
            if (!resultDelivered) {
                resultDelivered = true;
                listener.onLocationResult(location);
            } else {
                listener.OnLocationChange(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public interface OnLocationResultListener {
        /** 得到位置 */
        void onLocationResult(Location location);

        /** 位置变化 */
        void OnLocationChange(Location location);
    }
}
