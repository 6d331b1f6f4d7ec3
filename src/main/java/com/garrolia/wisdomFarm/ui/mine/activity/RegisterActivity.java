/*
 * Collects a phone number, password and SMS code for registration, requires the agreement toggle
 * to be ticked, and sends the code request and the registration through RegisterPresent. When the
 * code request succeeds, onResponseMessage starts a one-second countdown on the send-code button
 * through handler and timeRunnable. The button stays disabled until the countdown reaches zero,
 * and onDestroy cancels any pending tick. onResponse shows the server's result code and closes the
 * screen when registration succeeds.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.ui.mine.present.RegisterContact;
import com.garrolia.wisdomFarm.ui.mine.present.RegisterPresent;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;

public class RegisterActivity extends BaseActivity<RegisterContact.Presenter> implements RegisterContact.View {

    @BindView(R.id.edtTxt_register_phone)
    EditText edtTxtRegisterPhone;
    @BindView(R.id.edtTxt_register_pwd)
    EditText edtTxtRegisterPwd;
    @BindView(R.id.edtTxt_register_code)
    EditText edtTxtRegisterCode;
    @BindView(R.id.getMessage)
    TextView getCode;
    @BindView(R.id.register_agree)
    ImageView registerAgree;
    /**
     * Created with the activity on the main thread, so timeRunnable can change the button
     * directly.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left on the send-code countdown; timeRunnable lowers it once per tick and resets it
     * to 60 at zero.
     */
    private int minute = 60;
    private RegisterPresent registerPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        registerPresent = new RegisterPresent(this);
        // The agreement toggle starts unticked, and its selected state is the only consent the
        // register branch checks.
        registerAgree.setSelected(false);
    }

    @OnClick({R.id.headLeftBack, R.id.tv_register,
            R.id.register_agree, R.id.tv_register_agreement, R.id.tv_register_privacy,
            R.id.getMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.tv_register:
                // The agreement check comes first, so an unticked box blocks registration before
                // any field is read.
                if (!registerAgree.isSelected()) {
                    showToast("请同意注册协议");
                    return;
                }
                String phone = edtTxtRegisterPhone.getText().toString();
                String pwd = edtTxtRegisterPwd.getText().toString();
                String code = edtTxtRegisterCode.getText().toString();
                // Checks run in order and stop at the first failure: empty phone, empty password,
                // empty code, then phone format; a badly formed phone with an empty code therefore
                // reports the missing code.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入短信验证码");
                    return;
                } else if (!Utils.isMobileNO(phone)) {
                    showToast("手机号码格式错误");
                    return;
                }
                registerPresent.onRegister(phone, pwd, code);
                break;
            case R.id.register_agree:
                // Flips the selected state that the register branch checks.
                registerAgree.setSelected(!registerAgree.isSelected());
                break;
            case R.id.tv_register_agreement:
                String agreementUser = "http://www.agri-portal.example/wap/agreementUser.html";
                WebViewActivity.startWebviewActivity(this, 0, agreementUser, "用户注册协议");
                break;
            case R.id.tv_register_privacy:
                String Privacy = "http://www.agri-portal.example/wap/privacy2.html";
                WebViewActivity.startWebviewActivity(this, 0, Privacy, "隐私政策");
                break;
            case R.id.getMessage:
                // Sending a code needs only a valid phone; the button is disabled only once
                // onResponseMessage starts the countdown.
                String phoneNum = edtTxtRegisterPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
                } else if (!Utils.isMobileNO(phoneNum)) {
                    showToast("手机号码格式错误");
                } else {
                    registerPresent.onGetMessage(phoneNum, "1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failure callback shared by both requests; shows a network toast unless the activity is
     * closing.
     */
    @Override
    public void onErrorCallBack(Exception error) {
        super.onErrorCallBack(error);
        if (isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    /**
     * Starts the countdown only when the server accepts the SMS request; a parse error is reported
     * as a failed code request.
     */
    @Override
    public void onResponseMessage(String require) {
        if (isFinishing()) {
            return;
        }
        if (require == null) {
            return;
        }
        try {
            CommonRes commonRes = new Gson().fromJson(require, CommonRes.class);
            if (commonRes.isSuccess()) {
                showToast("短信发送成功");
                // post runs the first tick at once: minute goes from 60 to 59, so the button shows
                // 59 immediately and is disabled.
                handler.post(timeRunnable);
            } else {
                // A rejected request shows the server's result code text.
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            showToast("获取短信验证码失败");
        }
    }

    /**
     * The server's result code is shown whether or not registration succeeds; only success closes
     * the screen.
     */
    @Override
    public void onResponse(String registerResponse) {
        if (registerResponse == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            CommonRes commonRes = new Gson().fromJson(registerResponse, CommonRes.class);
            showToast(commonRes.getResultCode());
            if (commonRes.isSuccess()) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tick lowers minute by one. While it stays above zero, the button is disabled, shows the
     * remaining seconds and reposts the runnable after 1000 ms. From 60 this counts 59 down to 1;
     * the next tick hits zero, re-enables the button and resets minute to 60, so the next request
     * counts from 59 again.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            minute--;
            if (minute == 0) {
                minute = 60;
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
                getCode.setSelected(true);
            } else {
                getCode.setText(minute + "秒后重发");
                getCode.setSelected(false);
                getCode.setEnabled(false);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the countdown cannot touch the views after the activity is
        // destroyed.
        handler.removeCallbacks(timeRunnable);
    }
}
