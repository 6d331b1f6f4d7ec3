/*
 * Collects a payment password and a verification code, requests the code for the phone number
 * stored under the "phone" key in shared preferences, then submits the new password with that code
 * through the presenter. Both buttons go through onViewClicked, which checks the password before
 * either request and checks the code only before submission. The public success and failure
 * handlers show toasts. A successful code request locks the code button for a sixty-second
 * countdown, and onDestroy cancels that countdown.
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
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.user.presenter.SettingPayPwdPresenter;
import com.garrolia.wisdomFarm.util.StringUtils;

/**
 * 设置支付密码界面
 */
public class SettingPayPwdActivity extends BaseActivity<SettingPayPwdPresenter> {


    /**
     * These views are assigned by SettingPayPwdActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.edtTxt_settingPayPwd_pwd)
    EditText mEdtTxtSettingPayPwdPwd;
    @BindView(R.id.edtTxt_settingPayPwd_code)
    EditText mEdtTxtSettingPayPwdCode;
    @BindView(R.id.tv_settingPayPwd_getCode)
    TextView mTvSettingPayPwdGetCode;

    /**
     * Created only in getCodeSuccess, so it stays null until a code has been sent; onDestroy
     * checks for null before cancelling it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public SettingPayPwdPresenter newP() {
        return new SettingPayPwdPresenter();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void loadNetData() {

    }

    /**
     * Starts the screen with no extras, so getIntentData has nothing to read.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(SettingPayPwdActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pay_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    @OnClick({R.id.tv_settingPayPwd_getCode, R.id.tv_settingPayPwd_submit})
    public void onViewClicked(View v) {
        // Both fields are read before the switch, whichever button was clicked.
        super.onViewClicked(v);
        String payPwd = mEdtTxtSettingPayPwdPwd.getText().toString();
        String code = mEdtTxtSettingPayPwdCode.getText().toString();
        switch (v.getId()) {
            case R.id.tv_settingPayPwd_getCode:
                // The password is validated before a code is requested, so a code can only be
                // asked for once a password of the right length is entered.
                if (StringUtils.isEmpty(payPwd)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_pwd));
                    return;
                }
                // Only the length is checked: "12345" is rejected, while both "123456" and
                // "abcdef" pass.
                if (payPwd.length() != 6) {
                    getvDelegate().toastShort("请输入6位数字密码");
                    return;
                }
                // The phone comes from shared preferences with null as the default; the second
                // argument is passed unchanged.
                getP().getCode(SharedPref.getInstance(context).getString("phone",null),"4");
                break;
            case R.id.tv_settingPayPwd_submit:
                if (StringUtils.isEmpty(payPwd)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_pwd));
                    return;
                }
                if (payPwd.length() != 6) {
                    getvDelegate().toastShort("请输入6位数字密码");
                    return;
                }
                // The code is only checked for being non-empty; its length and content are not
                // checked here.
                if (StringUtils.isEmpty(code)) {
                    getvDelegate().toastShort(getString(R.string.all_input_code));
                    return;
                }

                getP().updatePayPwd(SharedPref.getInstance(context).getString("phone",null), payPwd, code);
                break;
        }
    }

    public void getCodeSuccess() {
        getvDelegate().toastShort(getString(R.string.all_get_code_success));
        // The button stays unclickable until the countdown's onFinish makes it clickable again.
        mTvSettingPayPwdGetCode.setClickable(false);
        mTvSettingPayPwdGetCode.setTextColor(getResources().getColor(R.color.color_BFD0DC));
        // Runs for 60000 ms and ticks every 1000 ms. Integer division shows whole seconds left, so
        // 59500 ms is displayed as "59s".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSettingPayPwdGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the clickable state, label and colour that getCodeSuccess changed.
                mTvSettingPayPwdGetCode.setClickable(true);
                mTvSettingPayPwdGetCode.setText(R.string.all_get_code);
                mTvSettingPayPwdGetCode.setTextColor(getResources().getColor(R.color.color_269B23));
            }
        }.start();

    }

    /**
     * Makes the button clickable again so the user can retry, and shows the error's message.
     */
    public void getCodeFail(NetError error) {
        mTvSettingPayPwdGetCode.setClickable(true);
        getvDelegate().toastShort(error.getMessage());
    }

    public void updatePayPwdSuccess() {
        getvDelegate().toastShort(getString(R.string.all_change_success));
        // Closes the screen once the password has been changed.
        SettingPayPwdActivity.this.finish();
    }

    public void updatePayPwdFail(NetError error) {
        getvDelegate().toastShort(error.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that its ticks stop updating the views of a destroyed
        // activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
