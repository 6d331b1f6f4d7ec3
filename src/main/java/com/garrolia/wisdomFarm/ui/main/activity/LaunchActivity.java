/*
 * Shows a full-screen launch screen for two seconds, then opens MainActivity and finishes. While
 * it waits, it asks LaunchPresent for user info if a user id is stored. A successful reply marks
 * the user online. A failed reply or a network error clears the stored token, user id and phone,
 * and resets the online flag and cart count. Replies are ignored once the activity is finishing,
 * so only a reply that arrives before the delayed start changes the login state.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.UserInfoRes;
import com.garrolia.wisdomFarm.ui.main.present.LaunchContact;
import com.garrolia.wisdomFarm.ui.main.present.LaunchPresent;
import com.garrolia.wisdomFarm.utils.SpUtil;

public class LaunchActivity extends BaseActivity<LaunchContact.Presenter> implements LaunchContact.View {
    private LaunchPresent launchPresent;
    /**
     * Value of Message.what for the delayed start; the handler ignores any other value.
     */
    private final int CODE_START = 0;

    /**
     * Created during construction on the main thread, so messages are handled there and the
     * activity can be started from handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CODE_START) {
                Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launch);
        init();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending start message so MainActivity is not opened after this screen is
        // destroyed early, for example by pressing back.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {
        //通过Handler来发送自定义的消息通知业务逻辑处理(延时两秒进入Main)
        handler.sendEmptyMessageDelayed(CODE_START, 2000);
        //获取userInfo
        launchPresent = new LaunchPresent(this);
        String id = MyApplication.getUserId_2();
        // With no stored id, no request is made and the online flag is left as it is.
        if (id != null && !TextUtils.isEmpty(id)) {
            launchPresent.onGetUserInfo(id);
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        if (isFinishing()) {
            return;
        }
        //清除SP数据
        clearLoginMessage();
    }

    @Override
    public void onResponseUserInfo(String str) {
        // A null reply leaves the stored login data untouched.
        if (str == null)
            return;
        if (isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            UserInfoRes res = gson.fromJson(str, UserInfoRes.class);
            // Only an explicit unsuccessful result clears the login; malformed JSON ends in the
            // catch and keeps the data.
            if (res.isSuccess()) {
                //保存是否在线状态
                MyApplication.setOnline(true);
            } else {
                //清除SP数据
                clearLoginMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除SP数据
     */
    private void clearLoginMessage() {
        //保存是否在线状态
        MyApplication.setOnline(false);
        //将购物车清空
        MyApplication.setShopcarAmount(0);
        // Fields are overwritten with empty strings rather than removed, so readers get "" instead
        // of their default.
        SpUtil.putString(this, "token", "");
        SpUtil.putString(this, "userId", "");
        SpUtil.putString(this, "phone", "");
    }

}
