/*
 * Second step of changing a password. It reads the phone number passed from ModifyPsdActivity,
 * then requests an SMS code and submits the new password with that code, both through
 * ModifyPassPresent. The presenter answers through two callbacks. onResponseMessage handles the
 * code request and starts a countdown on the get-code view. onResponse handles the change and, on
 * success, posts the close event so ModifyPsdActivity finishes too, then finishes this screen.
 * handler and timeRunnable share the minute counter, and onDestroy removes pending ticks so none
 * run after the screen is gone.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.mine.present.ModifyPassContact;
import com.garrolia.wisdomFarm.ui.mine.present.ModifyPassPresent;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

public class ModifyPsdNextActivity extends BaseActivity<ModifyPassContact.Presenter> implements ModifyPassContact.View {
    @BindView(R.id.getMessage)
    TextView getCode;
    @BindView(R.id.edtTxt_forget_pwd)
    EditText edtTxtForgetPwd;
    @BindView(R.id.edtTxt_forget_code)
    EditText edtTxtForgetCode;
    @BindView(R.id.tv_post)
    TextView tvPost;
    /**
     * Created while the activity is constructed on the main thread, so timeRunnable's view updates
     * run there.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left in the resend countdown. 60 is both the starting value and the value it is
     * reset to when the countdown ends.
     */
    private int minute = 60;
    private ModifyPassPresent modifyPassPresent;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_modifypsd_next);
        ButterKnife.bind(this);
        init();
        setListener();
    }

    private void init() {
        modifyPassPresent = new ModifyPassPresent(this);
        // Null if the activity was started without the "phone" extra. It is passed as is to both
        // presenter calls.
        mPhone = getIntent().getStringExtra("phone");
    }


    private void setListener() {
        edtTxtForgetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginBtnColor();
            }
        });

        edtTxtForgetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginBtnColor();
            }
        });
    }


    /**
     * The submit button turns white only when both fields are non-empty. It stays clickable either
     * way.
     */
    private void setLoginBtnColor() {
        String psd = edtTxtForgetPwd.getText().toString();
        String code = edtTxtForgetCode.getText().toString();
        if (TextUtils.isEmpty(psd) || TextUtils.isEmpty(code)) {
            tvPost.setTextColor(getResources().getColor(R.color.color_AEAEAF));
        } else {
            tvPost.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @OnClick({R.id.headLeftBack, R.id.getMessage, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.getMessage:
                // The phone number goes along with a fixed type argument "3". The countdown starts
                // only after the reply reports success, not on the tap.
                modifyPassPresent.onGetMessage(mPhone, "3");
                break;
            case R.id.tv_post:
                // Only emptiness is checked here, not length or format.
                String password = edtTxtForgetPwd.getText().toString();
                String code = edtTxtForgetCode.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                modifyPassPresent.onModifyPass(mPhone, password, code);
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception exception) {
        super.onErrorCallBack(exception);
        // Skipped when the screen is already finishing, so no toast appears over a closing screen.
        if (isFinishing()) return;
        showToast("网络连接失败...");

    }

    @Override
    public void onResponseMessage(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            // A parse failure lands in the catch and shows a generic failure toast instead of
            // crashing.
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                showToast("短信发送成功");
                // Posted without delay, so the first tick runs at once and the label changes right
                // after the success toast.
                handler.post(timeRunnable);
            } else {
                // The server's result code string itself is shown as the message.
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            showToast("获取短信验证码失败");
        }
    }

    @Override
    public void onResponse(String response) {
        // Unlike onResponseMessage, a parse failure here is only logged and the user sees no
        // message.
        if (response == null) return;
        if (isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            // Shown for both outcomes, before the success check.
            showToast(commonRes.getResultCode());
            if (commonRes.isSuccess()) {
                // Posting before finish lets ModifyPsdActivity, still on the back stack, close
                // itself as well.
                EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_ColseFogetActivity));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each run decrements minute. For example, 60 becomes 59, the label shows 59 seconds, the view
     * is disabled, and the next run is queued one second later. The run that brings minute to 0
     * (the 60th, about 59 seconds after the first) resets it to 60 and re-enables the view without
     * queuing another.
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
        // Drops any pending delayed tick so the runnable does not touch views after destruction.
        handler.removeCallbacks(timeRunnable);
    }
}
