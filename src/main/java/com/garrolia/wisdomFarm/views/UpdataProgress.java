/*
 * Downloads an APK from a given URL into the app's downloads folder, shows progress in a dialog,
 * and starts the system installer when the file arrives. The constructor runs create, which calls
 * init first, so the target file is chosen and the download starts before the Dialog exists.
 * Callers must still call show to display it. Progress, errors and completion arrive through the
 * FileCallBack, and both ending paths close the dialog.
 */
package com.garrolia.wisdomFarm.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * 更新进度条
 */
public class UpdataProgress{
    private Dialog dialog;
    private View updataView;
    private ProgressBar progressBar;
    private Activity activity;
    private Context context;

    private File file;
    private String fileName="";
    private String filePath="";
    private String url;

    public UpdataProgress(Context context, Activity activity, String url) {
        this.context = context;
        this.activity = activity;
        this.url=url;
        create();
    }


    private void init() {
        updataView = View.inflate(context, R.layout.notification_download, null);
        progressBar = (ProgressBar) updataView.findViewById(R.id.updateProgress);
        // On an empty url the dismiss below finds dialog still null, because create assigns it
        // only after init returns.
        if(url!=null&&!TextUtils.isEmpty(url)){
            filePath=Utils.getFileRootPath(context) +"/downloads/";
            String s=url;
            // Takes the text after the last slash, e.g. .../app-release.apk gives app-release.apk;
            // a name without .apk falls back to the package name plus .apk.
            fileName=s.substring(s.lastIndexOf("/")+1,url.length());
            if (fileName==null||TextUtils.isEmpty(fileName)||!fileName.contains(".apk")) {
                fileName=context.getPackageName()+".apk";
            }
            file = new File(filePath);//下载路径
            if(!file.exists()){
                // mkdir creates only the last folder, so the root from Utils.getFileRootPath must
                // already exist.
                file.mkdir();
            }
            // Points at the same folder and name that FileCallBack is given, and onResponse
            // installs this object.
            file=new File(file,fileName);
            if(!file.exists()){
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            download(url);
        }else{
            Toast.makeText(context,"下载失败",Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    public Dialog create() {
        init();
        dialog = new Dialog(context, R.style.alertloginDialog);//创建Diaog并设置样式主题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题风格
        dialog.setContentView(updataView);
        dialog.setCancelable(false);
        return dialog;
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Width is set after show, once the window exists: 0.8 of a 1080-pixel width gives
            // 864.
            lp.width = (int) (0.8 * Utils.getWindowWidth(context));
            dialog.getWindow().setAttributes(lp);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * okhttp下载
     */
    private void download(String url) {
        OkHttpUtil.getFile(url, new FileCallBack(filePath, fileName) {
            // Start time for throttling, so the first bar update waits more than a second after
            // the request starts.
            long time = System.currentTimeMillis();

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Toast.makeText(context,"下载失败",Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onResponse(File response, int id) {
                installApk(context, file);//调用系统安装APP
                dismiss();
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                if (System.currentTimeMillis() - time > 1000) {
                    // The fraction is scaled to 0–100, e.g. 0.42 gives 42, and the bar changes at
                    // most about once a second.
                    progressBar.setProgress((int) (progress * 100));
                    time = System.currentTimeMillis();
                }
            }
        });
    }

    /**
     * 安装APP
     */
    private void installApk(Context context, File file) {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        // From API 24 a FileProvider content URI with a read grant is used, which needs a provider
        // declared with the package name plus .fileprovider as its authority; older releases get a
        // file URI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //provider authorities
            ii.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", file);
            ii.setDataAndType(contentUri,"application/vnd.android.package-archive");
        } else {
            ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ii.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(ii);
    }
}
