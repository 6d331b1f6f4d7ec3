// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), a push service that is not rebuilt here.
// This plain stand-in connects to no push server and delivers no messages; it only keeps the push switch and the
// alias in memory.
package cn.jpush.android.api;

import android.content.Context;

/**
 * 推送接口（替身）：不连接推送服务器，也不会收到任何推送；只在内存中记住推送开关和别名。
 */
public final class JPushInterface {

    private static volatile boolean sPushStopped;
    private static volatile String sAlias;

    private JPushInterface() {
    }

    /** 恢复推送 */
    public static void resumePush(Context context) {
        sPushStopped = false;
    }

    /** 停止推送 */
    public static void stopPush(Context context) {
        sPushStopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return sPushStopped;
    }

    /** 设置别名（覆盖原有别名）；sequence 为调用方的请求序号 */
    public static void setAlias(Context context, int sequence, String alias) {
        // Stored at once, sequence ignored; the real SDK answers asynchronously.
        sAlias = alias;
    }

    /** 删除别名 */
    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /** 当前别名；没有设置时为 null */
    public static String getAlias(Context context, int sequence) {
        return sAlias;
    }
}
