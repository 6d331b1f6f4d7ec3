// Stand-in for the QQ SDK (com.tencent.tauth.Tencent), a sign-in and share service that is not rebuilt here.
// This plain stand-in never shares: every share answers listener.onError, saying that QQ is not installed or that
// this build has no QQ SDK.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * QQ 开放平台入口（替身）：不能真正分享，分享请求一律以 onError 回复。
 */
public class Tencent {

    /** 未安装 QQ */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;
    /** 本版本不含 QQ SDK */
    private static final int ERROR_SDK_UNAVAILABLE = -5;

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String mAppId;
    private final Context mContext;

    private Tencent(String appId, Context context) {
        mAppId = appId;
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** 分享到 QQ 好友 */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(activity, listener);
    }

    /** 分享到 QQ 空间 */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(activity, listener);
    }

    private void answerUnavailable(Activity activity, IUiListener listener) {
        if (listener == null) {
            return;
        }
        Context context = activity != null ? activity : mContext;
        if (!isQQInstalled(context)) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ，无法分享", "QQ is not installed"));
        } else {
            listener.onError(new UiError(ERROR_SDK_UNAVAILABLE, "当前版本不支持QQ分享",
                    "QQ SDK is not part of this build (appId " + mAppId + ")"));
        }
    }

    private static boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
