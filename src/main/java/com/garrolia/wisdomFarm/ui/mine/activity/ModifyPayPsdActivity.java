/*
 * Sets a new payment password after an SMS code, sent to the phone number from the "phone" intent
 * extra, is confirmed. Tapping getMessage asks ModifyPayPassPresent to send a code, and a
 * successful reply starts timeRunnable, which shows a countdown on that button and keeps it
 * disabled until the count runs out. Tapping tv_post checks that both fields are filled and
 * submits phone, password and code together. A successful reply finishes the activity. Replies
 * arrive as JSON strings that Gson parses into CommonRes.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.garrolia.wisdomFarm.ui.mine.present.ModifyPayPassContact;
import com.garrolia.wisdomFarm.ui.mine.present.ModifyPayPassPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

public class ModifyPayPsdActivity extends BaseActivity<ModifyPayPassContact.Presenter> implements ModifyPayPassContact.View {

    @BindView(R.id.getMessage)
    TextView getCode;
    @BindView(R.id.edtTxt_pay_pwd)
    EditText edtTxtPayPwd;
    @BindView(R.id.edtTxt_pay_code)
    EditText edtTxtPayCode;

    private ModifyPayPassPresent payPassPresent;
    private String mPhone;
    private Handler handler = new Handler();
    /**
     * Countdown value that goes down by one on each run of timeRunnable, which runs once a second.
     */
    private int minute = 60;
    //获取短信验证码定时任务
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // The first run goes from 60 to 59 and shows "59秒后重发". The 60th run reaches 0, resets
            // to 60, re-enables the button and does not reschedule, which ends the loop.
            minute--;
            if (minute == 0) {
                minute = 60;
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
                getCode.setSelected(true);
                return;
            }
            getCode.setText(minute + "秒后重发");
            getCode.setSelected(false);
            getCode.setEnabled(false);
            // Schedules the next tick one second later on the same handler.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_modify_paypsd);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        payPassPresent = new ModifyPayPassPresent(this);
        mPhone = getIntent().getStringExtra("phone");
    }

    @OnClick({R.id.headLeftBack, R.id.getMessage, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;

            case R.id.getMessage:
                // The phone from the intent and the literal "4" are passed on unchanged.
                payPassPresent.onGetMessage(mPhone, "4");
                break;

            case R.id.tv_post:
                String pwd = edtTxtPayPwd.getText().toString();
                String code = edtTxtPayCode.getText().toString();
                // The password is checked first, then the code, and either empty field stops the
                // request.
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }

                payPassPresent.onModifyPayPass(mPhone, pwd, code);
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception message) {
        super.onErrorCallBack(message);
        if (isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseMessage(String data) {
        if (isFinishing()) {
            return;
        }
        if (data == null) {
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(data, CommonRes.class);
            if (res.isSuccess()) {
                showToast("短信发送成功");
                // The countdown starts only after the server reports that the SMS was sent, so a
                // failed send leaves the button enabled.
                handler.post(timeRunnable);
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            // A reply that cannot be parsed is reported as a failed SMS send rather than only
            // printed.
            showToast("获取短信验证码失败");
        }
    }

    @Override
    public void onResponse(String data) {
        if (data == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(data, CommonRes.class);
            if (res.isSuccess()) {
                showToast("支付密码设置成功");
                // The screen closes only on success. On failure it shows the result code and the
                // inputs stay in place.
                finish();
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the countdown stops touching views after the activity is
        // destroyed.
        handler.removeCallbacks(timeRunnable);
    }
}
