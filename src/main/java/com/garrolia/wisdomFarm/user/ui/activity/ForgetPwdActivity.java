/*
 * Asks for the phone number of the account whose password is forgotten and, once it is filled in
 * and passes PhoneUtils.isPhoneNumberValid, opens MessageChangePwdActivity with it; newP returns
 * null because the screen sends no request of its own.
 */
package com.garrolia.wisdomFarm.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.util.PhoneUtils;
import com.garrolia.wisdomFarm.util.StringUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.edtTxt_forgetPwd_phone)
    EditText mEdtTxtForgetPwdPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public Object newP() {
        return null;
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

    }

    @Override
    protected void rightClick() {

    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(ForgetPwdActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_forgetPwd_nextStep})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // Only the next-step button is bound to this handler, so the view id needs no check.
        String phone = mEdtTxtForgetPwdPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            getvDelegate().toastShort(getString(R.string.all_input_phone));
            return;
        }
        if (!PhoneUtils.isPhoneNumberValid(phone)) {
            getvDelegate().toastShort(getString(R.string.all_input_true_phone));
            return;
        }
        // The number travels as the "phone" extra that MessageChangePwdActivity reads in
        // getIntentData.
        MessageChangePwdActivity.launch(context,phone);
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void initTitle() {

    }
}
