/*
 * Drives the login screen: it checks the phone number and either the password or an SMS code,
 * hands them to LoginPresent, and handles the JSON replies in onResponse and onResponseMessage.
 * mCodeLogin picks the mode; showLoginMode keeps the fields in step with it, and onViewClicked
 * reads it to decide which credential is sent. A successful login stores phone, user id and token
 * with SpUtil, marks the application online, posts a login event and closes the screen. A
 * successful code request starts timeRunnable on handler, which keeps the code button disabled for
 * a minute; onDestroy removes it.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.LoginRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.mine.present.LoginContact;
import com.garrolia.wisdomFarm.ui.mine.present.LoginPresent;
import com.garrolia.wisdomFarm.util.PhoneUtils;
import com.garrolia.wisdomFarm.util.StringUtils;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.SpUtil;

/**
 * 登录：手机号加密码，或手机号加短信验证码（tv_login_messageLogin 在两种方式之间切换）。
 */
public class LoginActivity extends BaseActivity<LoginContact.Presenter> implements LoginContact.View {


    @BindView(R.id.edtTxt_login_phone)
    EditText mEdtTxtLoginPhone;
    @BindView(R.id.edtTxt_login_pwd)
    EditText mEdtTxtLoginPwd;
    @BindView(R.id.edtTxt_login_code)
    EditText mEdtTxtLoginCode;
    @BindView(R.id.tv_login_getCode)
    TextView mTvLoginGetCode;
    @BindView(R.id.tv_login_messageLogin)
    TextView mTvLoginMessageLogin;

    /**
     * Phone number read at the last login click; loginSuccess saves this value, not whatever the
     * field holds by then.
     */
    private String mPhone;
    private String mPassword;
    /**
     * true while the screen logs in with an SMS code instead of the password.
     */
    private boolean mCodeLogin;
    /**
     * Built with the looper of the thread that creates the activity, so timeRunnable and its
     * reposts run there and can touch the button directly.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left before another code can be requested.
     */
    private int minute = 60;

    @Override
    public LoginContact.Presenter newP() {
        // Gives the presenter this activity as its LoginContact.View.
        return new LoginPresent(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies the starting mode before any click: password, since mCodeLogin starts false.
        showLoginMode();
    }

    @Override
    protected void rightClick() {

    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_login_login, R.id.tv_login_register, R.id.tv_login_messageLogin, R.id.tv_login_forgetPwd,
            R.id.tv_login_getCode})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // All five clickable views share this handler; the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_login_forgetPwd:
                //忘记密码
                startActivity(new Intent(context, ModifyPsdActivity.class));
                break;
            case R.id.tv_login_login:
                //登录
                mPhone = mEdtTxtLoginPhone.getText().toString();
                mPassword = mEdtTxtLoginPwd.getText().toString();
                String code = mEdtTxtLoginCode.getText().toString();
                if (StringUtils.isEmpty(mPhone)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_phone));
                    return;
                }
                // Phone checks come first in both modes, so an empty or malformed number stops the
                // login before the mode matters.
                if (!PhoneUtils.isPhoneNumberValid(mPhone)) {
                    getvDelegate().toastShort(getString(R.string.all_input_true_phone));
                    return;
                }
                if (mCodeLogin) {
                    // 验证码登录：不发送密码
                    if (StringUtils.isEmpty(code)) {
                        getvDelegate().toastShort("请输入短信验证码");
                        return;
                    }
                    getP().onLogin(mPhone, "", code);
                    return;
                }
                if (StringUtils.isEmpty(mPassword)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_pwd));
                    return;
                }
                // Password mode mirrors the code branch: the unused credential goes as an empty
                // string.
                getP().onLogin(mPhone, mPassword, "");
                break;
            case R.id.tv_login_messageLogin:
                // Each tap flips the mode; text already typed into the now hidden field stays
                // there but is not sent.
                mCodeLogin = !mCodeLogin;
                showLoginMode();
                break;
            case R.id.tv_login_getCode:
                //获取验证码
                String phoneNum = mEdtTxtLoginPhone.getText().toString();
                if (StringUtils.isEmpty(phoneNum)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_phone));
                } else if (!PhoneUtils.isPhoneNumberValid(phoneNum)) {
                    getvDelegate().toastShort(getString(R.string.all_input_true_phone));
                } else {
                    // "2" is the SMS type of a login code (1 register, 3 reset password, 4 pay password).
                    getP().onGetMessage(phoneNum, "2");
                }
                break;
            case R.id.tv_login_register:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
        }
    }

    /**
     * Shows the password field or the code field with its button, and names the other way on the
     * switch.
     */
    private void showLoginMode() {
        mEdtTxtLoginPwd.setVisibility(mCodeLogin ? View.GONE : View.VISIBLE);
        mEdtTxtLoginCode.setVisibility(mCodeLogin ? View.VISIBLE : View.GONE);
        mTvLoginGetCode.setVisibility(mCodeLogin ? View.VISIBLE : View.GONE);
        mTvLoginMessageLogin.setText(mCodeLogin ? "密码登录" : "短信验证码登录");
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void initTitle() {

    }

    /**
     * Stores the session first, and only then posts the login event and finishes; mUserModel must
     * be non-null, which onResponse checks before calling.
     */
    public void loginSuccess(LoginRes.ResultDataBean mUserModel) {
        SpUtil.putString(context, "phone", mPhone);
        SpUtil.putString(context, "userId", mUserModel.getId());
        SpUtil.putString(context, "token", mUserModel.getToken());
        MyApplication.setOnline(true);
        EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_LoginOrExit));
        finish();
    }

    @Override
    public void onErrorCallBack(Exception error) {
        super.onErrorCallBack(error);
        // The base class has already run; only the toast is skipped when the screen is closing.
        if (isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String response) {
        // A null reply or a closing screen is ignored.
        if (response == null || isFinishing()) {
            return;
        }
        try {
            // Malformed JSON, or any exception while reading the reply, lands in the catch and
            // shows a generic failure.
            LoginRes loginRes = new Gson().fromJson(response, LoginRes.class);
            // Success also needs a result body, because loginSuccess reads the id and token from
            // it.
            if (loginRes.isSuccess() && loginRes.getResultData() != null) {
                loginSuccess(loginRes.getResultData());
            } else {
                // The server's message (wrong password, wrong code ...) is shown as it is.
                showToast(loginRes.getResultCode());
            }
        } catch (Exception e) {
            showToast("登录失败");
        }
    }

    @Override
    public void onResponseMessage(String response) {
        if (response == null || isFinishing()) {
            return;
        }
        try {
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                showToast("短信发送成功");
                // Starts the countdown at once; the first run lowers minute to 59 and disables the
                // button.
                handler.post(timeRunnable);
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            showToast("获取短信验证码失败");
        }
    }

    /**
     * Counts the code button down from 59 to 1 once a second, then enables it again.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Traced from a fresh start at 60: the first run shows 59, a second later 58, and so
            // on; on the 60th run minute reaches 0, is reset to 60 for the next request, and the
            // button is enabled without rescheduling.
            minute--;
            if (minute == 0) {
                minute = 60;
                mTvLoginGetCode.setEnabled(true);
                mTvLoginGetCode.setText("获取验证码");
            } else {
                mTvLoginGetCode.setText(minute + "秒后重发");
                mTvLoginGetCode.setEnabled(false);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the runnable never updates the button of a destroyed activity.
        handler.removeCallbacks(timeRunnable);
        super.onDestroy();
    }
}
