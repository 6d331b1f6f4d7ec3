// Stand-in for okhttputils (com.zhy:okhttputils) FileCallBack: saves a downloaded body to a file.
// This stand-in is not the real library.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载回调：saveFile 把响应体写到 destFileDir/destFileName，边写边在主线程回调 inProgress，
 * 写完返回该文件；调用方（utils.okhttp.OkHttpUtil）再回调 onResponse 或 onError。
 */
public abstract class FileCallBack {

    /** 目标文件夹 */
    private final String destFileDir;
    /** 目标文件名 */
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);

    /**
     * 下载进度（在主线程调用）
     *
     * @param progress 已下载的比例 0..1
     * @param total    文件总字节数
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * 把响应体写入目标文件并返回该文件；写入时报告进度（总长度未知时只在写完时报告一次）。
     */
    public File saveFile(Response response, final int id) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("response has no body");
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create directory " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long sum = 0;
        int lastPercent = -1;
        try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Progress is reported only when the whole percent changes, and when the length is
                // unknown it is reported once at the end with the byte count as total; okhttputils
                // reports after every buffer read and divides by the content length even when that
                // length is unknown.
                if (total > 0) {
                    int percent = (int) (sum * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        deliverProgress(sum * 1.0f / total, total, id);
                    }
                }
            }
            fos.flush();
        } finally {
            body.close();
        }
        if (total <= 0) {
            deliverProgress(1f, sum, id);
        }
        return file;
    }

    private void deliverProgress(final float progress, final long total, final int id) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            inProgress(progress, total, id);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    inProgress(progress, total, id);
                }
            });
        }
    }
}
