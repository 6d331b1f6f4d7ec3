// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService), a push service that is not rebuilt here.
// This plain stand-in is an empty Service: it keeps no connection and delivers nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 推送服务（替身）：空的 Service，不连接推送服务器。
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
