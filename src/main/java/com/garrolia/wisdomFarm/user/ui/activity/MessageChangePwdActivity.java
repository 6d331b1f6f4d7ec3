/*
 * Resets the login password of the phone number passed in by launch, using an SMS code. Both
 * buttons first demand a filled, matching password pair that passes PhoneUtils.validatePhonePass;
 * the code button then requests an SMS of type "3", and submit also needs the code before calling
 * updateLoginPwd. The public success and failure methods handle the outcomes: a sent code starts a
 * one-minute CountDownTimer on the button, and a changed password ends the session and closes this
 * screen and ForgetPwdActivity. onDestroy cancels the timer.
 */
package com.garrolia.wisdomFarm.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SettingActivity;
import com.garrolia.wisdomFarm.user.presenter.MessageChangePwdPresenter;
import com.garrolia.wisdomFarm.util.AppManager;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.PhoneUtils;
import com.garrolia.wisdomFarm.util.StringUtils;

/**
 * 修改密码
 */
public class MessageChangePwdActivity extends BaseActivity<MessageChangePwdPresenter> {

    @BindView(R.id.edtTxt_messageChangePwd_pwd)
    EditText mEdtTxtMessageChangePwdPwd;
    @BindView(R.id.edtTxt_messageChangePwd_pwdAgain)
    EditText mEdtTxtMessageChangePwdPwdAgain;
    @BindView(R.id.edtTxt_messageChangePwd_code)
    EditText mEdtTxtMessageChangePwdCode;
    @BindView(R.id.tv_messageChangePwd_getCode)
    TextView mTvMessageChangePwdGetCode;

    /**
     * Every request made here uses this number, and the screen has no field to edit it.
     */
    private String mPhone;
    /**
     * Null until the first code is sent; onDestroy checks for that.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_change_pwd;
    }

    @Override
    protected void getIntentData() {
        // Null when the activity is started without the "phone" extra that launch adds.
        mPhone = getIntent().getStringExtra("phone");
    }

    @Override
    public MessageChangePwdPresenter newP() {
        return new MessageChangePwdPresenter();
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void rightClick() {

    }

    public static void launch(Activity activity,String phone) {
        Router.newIntent(activity)
                .to(MessageChangePwdActivity.class)
                .putString("phone",phone)
                .launch();
    }

    @OnClick({R.id.tv_messageChangePwd_getCode, R.id.tv_messageChangePwd_submit})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // All three fields are read before the switch because both buttons validate the same
        // password pair.
        String mPassword = mEdtTxtMessageChangePwdPwd.getText().toString();
        String mPasswordAgain = mEdtTxtMessageChangePwdPwdAgain.getText().toString();
        String mCode = mEdtTxtMessageChangePwdCode.getText().toString();
        switch (view.getId()) {
            case R.id.tv_messageChangePwd_getCode:
                if (StringUtils.isEmpty(mPassword)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_pwd));
                    return;
                }
                if (StringUtils.isEmpty(mPasswordAgain)) {
                    getvDelegate().toastShort(getString(R.string.activity_register_input_pwd_again));
                    return;
                }
                // Passwords must match and be valid before a code is even requested, so no code is
                // sent for a password that submit would reject.
                if (!mPassword.equals(mPasswordAgain)) {
                    getvDelegate().toastShort(getString(R.string.all_pwd_not_same));
                    return;
                }
                if (!PhoneUtils.validatePhonePass(mPassword) || !PhoneUtils.validatePhonePass(mPasswordAgain)) {
                    getvDelegate().toastShort(getString(R.string.activity_register_input_pwd));
                    return;
                }
                // Type "3" is sent here, while the login screen asks for "2".
                getP().getCode(mPhone, "3");
                break;
            case R.id.tv_messageChangePwd_submit:
                if (StringUtils.isEmpty(mPassword)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_pwd));
                    return;
                }
                if (StringUtils.isEmpty(mPasswordAgain)) {
                    getvDelegate().toastShort(getString(R.string.activity_register_input_pwd_again));
                    return;
                }
                // The code is checked before the passwords are compared, so an empty code is
                // reported ahead of a mismatch.
                if (StringUtils.isEmpty(mCode)) {
                    getvDelegate().toastShort(getString(R.string.all_input_code));
                    return;
                }
                if (!mPassword.equals(mPasswordAgain)) {
                    getvDelegate().toastShort(getString(R.string.all_pwd_not_same));
                    return;
                }
                if (!PhoneUtils.validatePhonePass(mPassword) || !PhoneUtils.validatePhonePass(mPasswordAgain)) {
                    getvDelegate().toastShort(getString(R.string.activity_register_input_pwd));
                    return;
                }
                getP().updateLoginPwd(mPhone, mPassword, mCode);
                break;
        }

    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void initTitle() {

    }

    public void getCodeSuccess() {
        getvDelegate().toastShort(getString(R.string.all_get_code_success));
        // Clicks are blocked and the text greyed until onFinish gives both back.
        mTvMessageChangePwdGetCode.setClickable(false);
        mTvMessageChangePwdGetCode.setTextColor(getResources().getColor(R.color.color_BFD0DC));
        // Sixty seconds, one tick per second.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division drops the milliseconds: 59,400 ms remaining shows "59s".
                mTvMessageChangePwdGetCode.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mTvMessageChangePwdGetCode.setClickable(true);
                mTvMessageChangePwdGetCode.setText(R.string.all_get_code);
                mTvMessageChangePwdGetCode.setTextColor(getResources().getColor(R.color.color_269B23));
            }
        }.start();
    }

    public void getCodeFail(NetError error) {
        // Makes sure the button accepts clicks again so the user can retry.
        mTvMessageChangePwdGetCode.setClickable(true);
        getvDelegate().toastShort(error.getMessage());
    }

    public void updateLoginPwdSuccess() {
        getvDelegate().toastShort(getString(R.string.all_change_success));
        // The session is cleared both in memory and in SharedPref, so the user is logged out once
        // the password changes.
        AppUtils.getApp(context).setOnline(false);
        AppUtils.getApp(context).setUserId(null);
        AppUtils.getApp(context).setToken("");
        SharedPref.getInstance(context).putBoolean("isOnline", false);
        // When SettingActivity is still on the stack, the user is sent to the login screen,
        // settings is closed and an event tagged 103 is posted on the bus.
        if(AppManager.getAppManager().findActivity(SettingActivity.class)!=null){
            LoginActivity.launch(context);
            AppManager.getAppManager().finishActivity(SettingActivity.class);
            BusProvider.getBus().post(new IBus.AbsEvent(){
                @Override
                public int getTag() {
                    return 103;
                }
            });
        }
        // Both reset screens close in either case, ending the flow.
        AppManager.getAppManager().finishActivity(ForgetPwdActivity.class);
        finish();
    }

    public void updateLoginPwdFail(NetError error) {
        getvDelegate().toastShort(error.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after destroy; the timer
        // is null if no code was ever sent.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
