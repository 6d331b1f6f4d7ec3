package com.garrolia.wisdomFarm;

import android.app.Application;
import android.content.Context;

import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用入口（清单里的 application），保存登录状态。
 * The login (token, user id, phone) lives in SpUtil under "token", "userId" and "phone", so it
 * survives a restart; "online" is kept in memory only and is set again once the stored login has
 * been confirmed by the server (LaunchActivity) or after a new login.
 */
public class MyApplication extends Application {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";

    /**
     * Set only in onCreate; before that the static getters return "" or null instead of failing.
     */
    private static MyApplication app;
    /**
     * Not stored: false after every process start until setOnline(true) is called.
     */
    private static boolean online;
    /** 购物车商品数量 */
    private static int shopcarAmount;

    private IWXAPI api;
    private Tencent tencent;
    /**
     * Never null: setBalance turns null into ZERO, so getBalanceShow can always call setScale.
     */
    private BigDecimal balance = BigDecimal.ZERO;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyApplication getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app == null ? null : app.getApplicationContext();
    }

    /**
     * 登录 token，未登录时为 ""。
     */
    public static String getToken() {
        // "" both before onCreate and when nothing is stored, so callers cannot tell the two
        // apart.
        return app == null ? "" : SpUtil.getString(app, KEY_TOKEN, "");
    }

    /**
     * 登录用户 id，未登录时为 ""。
     */
    public static String getUserId_2() {
        return app == null ? "" : SpUtil.getString(app, KEY_USER_ID, "");
    }

    public static boolean iSOnline() {
        return online;
    }

    public static void setOnline(boolean isOnline) {
        online = isOnline;
    }

    public static void setShopcarAmount(int amount) {
        shopcarAmount = amount;
    }

    /**
     * 微信开放平台接口（支付、分享），第一次使用时创建并注册 app id。
     */
    public IWXAPI getApi() {
        // Created once per process; registerApp runs only on this first call.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true);
            api.registerApp(Config.WX_APP_ID);
        }
        return api;
    }

    //region 旧版代码（util.AppUtils.getApp）使用的成员
    public boolean isOnline() {
        return online;
    }

    public void setToken(String token) {
        // null is stored as "", so getToken() then reads the same value as after a logout.
        SpUtil.putString(this, KEY_TOKEN, token == null ? "" : token);
    }

    public void setUserId(String userId) {
        SpUtil.putString(this, KEY_USER_ID, userId == null ? "" : userId);
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance == null ? BigDecimal.ZERO : balance;
    }

    /**
     * 余额，保留两位小数，例如 "7.00"。
     */
    public String getBalanceShow() {
        // HALF_UP to two places, e.g. 6.995 gives "7.00" and 3 gives "3.00".
        return balance.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * QQ 开放平台接口（分享），第一次使用时创建。
     */
    public Tencent getTencent() {
        if (tencent == null) {
            tencent = Tencent.createInstance(Config.QQ_APP_ID, this);
        }
        return tencent;
    }
    //endregion
}
