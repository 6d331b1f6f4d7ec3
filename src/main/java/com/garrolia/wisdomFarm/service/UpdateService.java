/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a notification,
 * then launches the system installer on it. onStartCommand works out the target directory and file
 * name, creates the notification, then hands the URL to downloadFile. The download callback then
 * drives notifyNotification and finally installApk. The fields filePath, fileName, builder and
 * notificationManager are shared between these steps, so createNotification has to run before any
 * progress or success update touches the builder.
 */
package com.garrolia.wisdomFarm.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class UpdateService extends Service {

    private String url;
    private File file;
    //文件名称
    private String fileName = "";
    //文件路径
    private String filePath = "";
    private NotificationManager notificationManager;
    private Notification.Builder builder;
    private Notification notification;
    /**
     * The same id is used for every notify call, so each update replaces the single download
     * notification instead of adding a new one.
     */
    private int notificationId = 1;
    /**
     * Codes passed as the first argument of notifyNotification to choose which text and progress
     * to show.
     */
    private static final int DOWNLOAD_ERROR = 1;
    private static final int DOWNLOAD_CONTINU = 2;
    private static final int DOWNLOAD_SUCCESS = 3;

    public String ANDROID_CHANNEL_ID="wisdomFarm";
    public String ANDROID_CHANNEL_NAME="玖友";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null url, and the whole body below is skipped.
        url = intent != null ? intent.getStringExtra("url") : null;
        if (intent != null) {
            try {
                if (url != null && !TextUtils.isEmpty(url)) {
                    filePath = Utils.getFileRootPath(this) + "/downloads/";
                    // Takes the text after the last slash, so a URL ending in /app/farm.apk gives
                    // farm.apk, and a URL ending in a slash gives an empty name.
                    fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    // Any name without .apk, including the empty one, falls back to the package
                    // name plus .apk, so the installer always gets an APK file name.
                    if (fileName == null || TextUtils.isEmpty(fileName) || !fileName.contains(".apk")) {
                        fileName = getPackageName() + ".apk";
                    }
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // The file is created empty up front, under the same directory and name that
                    // the download callback is given.
                    file = new File(file, fileName);
                    if(!file.exists()){
                        file.createNewFile();
                    }
                    createNotification();
                    Toast.makeText(getApplicationContext(), "开始下载", Toast.LENGTH_SHORT).show();
                    downloadFile(url);
                } else {
                    notifyNotification(DOWNLOAD_ERROR, 0);
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "下载失败...", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns the base Service start mode, so restart behavior is the framework default.
        return super.onStartCommand(intent, flags, startId);
    }

    public void downloadFile(String url) {
        OkHttpUtil.getFile(url, new FileCallBack(filePath, fileName) {
            // Time of the last posted progress update, used to throttle the updates.
            long time = System.currentTimeMillis();

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                notifyNotification(DOWNLOAD_ERROR, 0);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Posts at most about one progress update per second. For example, ticks at 300 ms
                // and 900 ms after the last post are dropped, while one at 1100 ms is shown and
                // resets the timer.
                if (System.currentTimeMillis() - time > 1000) {
                    notifyNotification(DOWNLOAD_CONTINU, progress);
                    time = System.currentTimeMillis();
                }
            }

            @Override
            public void onResponse(File file, int id) {
                // Marks completion in the notification before passing the file that the callback
                // hands back to the installer.
                notifyNotification(DOWNLOAD_SUCCESS, 100);
                installApk(getApplicationContext(), file);
            }
        });
    }

    private void createNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification channel has to exist and the builder has to name it, while
        // older versions use the builder without a channel.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(false);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder =new Notification.Builder(getApplicationContext(),ANDROID_CHANNEL_ID);
            // Stops the frequent progress updates from sounding again after the first alert.
            builder.setOnlyAlertOnce(true); // 只提醒一次
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        // The notification starts as an empty progress bar out of 100 with 0% text.
        builder.setContentTitle("正在更新...").setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("下载进度:0%").setProgress(100, 0, false).build();
        notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }

    private void notifyNotification(int info, float sizeCompleted) {
        switch (info) {
            case DOWNLOAD_ERROR:
                builder.setContentText("下载失败");
                notification = builder.build();
                notificationManager.notify(notificationId, notification);
                break;
            case DOWNLOAD_CONTINU:
                // Progress arrives as a fraction from 0 to 1 and is scaled and truncated, so 0.427
                // becomes 42 for both the bar and the text.
                builder.setProgress(100, (int) (sizeCompleted*100), false);
                builder.setContentText("下载进度:" + (int) (sizeCompleted*100) + "%");
                notification = builder.build();
                notificationManager.notify(notificationId, notification);
                break;
            case DOWNLOAD_SUCCESS:
                builder.setProgress(100, 100, false);
                builder.setContentText("下载完成");
                notification = builder.build();
                notificationManager.notify(notificationId, notification);
                // Clears every notification this app has shown right after the completion update,
                // so the finished state is only briefly visible.
                notificationManager.cancelAll();
                break;
            default:
                break;
        }
    }

    //安装apk
    private void installApk(Context context, File file) {
        // A view intent typed as an Android package archive, so the system package installer
        // handles it.
        Intent intent = new Intent("android.intent.action.VIEW");
        //安装APK
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            // From API 24 a file URI can't be handed to another app, so a FileProvider content URI
            // is used and read permission is granted. The authority, package name plus
            // .fileprovider, has to match the app's declared provider. NEW_TASK is needed because
            // the start comes from a non-activity context.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(),
                    getPackageName() + ".fileprovider", file),
                    "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

}
