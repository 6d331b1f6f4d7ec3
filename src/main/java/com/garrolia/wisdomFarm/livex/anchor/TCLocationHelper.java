/*
 * Turns the device's newest cached fix into coordinates and an address for a listener.
 * checkLocationPermission must succeed first, or no provider can be read. getMyLocation reads the
 * cache on the calling thread, runs the address lookup on a new thread, and posts the result to
 * the main looper. The listener is always called asynchronously, on success and on failure alike.
 */
package com.garrolia.wisdomFarm.livex.anchor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * 开播位置：取系统最近一次的定位（GPS、网络、被动），用 Geocoder 换成地址后交给监听者。
 */
public class TCLocationHelper {

    /**
     * The permission result comes back to the activity's onRequestPermissionsResult with this
     * code.
     */
    private static final int REQUEST_CODE_LOCATION = 4001;

    public interface OnLocationListener {
        /**
         * error 为 0 时经纬度和地址有效；没有定位时 error 为 -1，地址为空。
         */
        void onLocationChanged(int error, double latitude, double longitude, String address);
    }

    /**
     * 已有定位权限时返回 true；没有时向用户申请并返回 false。
     */
    public static boolean checkLocationPermission(Activity activity) {
        // Either fine or coarse permission is enough to count as granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
        return false;
    }

    /**
     * 取最近一次定位；地址查询在后台线程，结果回到主线程。
     */
    public static void getMyLocation(Context context, final OnLocationListener listener) {
        // The application context is used so the lookup thread does not hold on to the activity.
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        // No new fix is requested, so the result may be old, or null right after boot.
        final Location location = lastKnownLocation(appContext);
        if (location == null) {
            // Even with no fix, the callback is posted rather than called directly, so callers
            // always see the same ordering.
            handler.post(() -> listener.onLocationChanged(-1, 0, 0, ""));
            return;
        }
        // getFromLocation blocks and may use the network, so it runs off the main thread.
        new Thread(() -> {
            String address = "";
            try {
                // Without a geocoder, or when it throws, error is still 0 with valid coordinates
                // and an empty address.
                if (Geocoder.isPresent()) {
                    List<Address> list = new Geocoder(appContext, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        Address item = list.get(0);
                        // Prefers the first address line. If the address has no lines, it uses the
                        // locality, or "" when that is null too.
                        address = item.getMaxAddressLineIndex() >= 0 ? item.getAddressLine(0)
                                : (item.getLocality() == null ? "" : item.getLocality());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String result = address == null ? "" : address;
            handler.post(() -> listener.onLocationChanged(0, location.getLatitude(), location.getLongitude(), result));
        }).start();
    }

    private static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // GPS is asked first. A later provider replaces the current choice only when its fix is
        // strictly newer, so ties keep the earlier one.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // 没有权限或没有这个定位源
            }
        }
        return best;
    }
}
