package com.garrolia.wisdomFarm.user.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.user.presenter.LoginPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.DialogUtils;
import com.garrolia.wisdomFarm.util.PhoneUtils;
import com.garrolia.wisdomFarm.util.StringUtils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> {


    @BindView(R.id.edtTxt_login_phone)
    EditText mEdtTxtLoginPhone;
    @BindView(R.id.edtTxt_login_pwd)
    EditText mEdtTxtLoginPwd;

    private String mPhone;
    private String mPassword;
    private Dialog mLoadingDialog;

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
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

    }

    @Override
    protected void rightClick() {

    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_login_login, R.id.tv_login_register, R.id.tv_login_messageLogin, R.id.tv_login_forgetPwd})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_login_forgetPwd:
                //忘记密码
                ForgetPwdActivity.launch(context);
                break;
            case R.id.tv_login_login:
                //登录
                mPhone = mEdtTxtLoginPhone.getText().toString();
                mPassword = mEdtTxtLoginPwd.getText().toString();
                if (StringUtils.isEmpty(mPhone)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_phone));
                    return;
                }
                if (!PhoneUtils.isPhoneNumberValid(mPhone)) {
                    getvDelegate().toastShort(getString(R.string.all_input_true_phone));
                    return;
                }
                if (StringUtils.isEmpty(mPassword)) {
                    getvDelegate().toastShort(getString(R.string.all_please_input_pwd));
                    return;
                }
                mLoadingDialog = DialogUtils.createLoadingDialog(context, getString(R.string.all_loading_login));
                getP().login(mPhone, mPassword);
                break;
            case R.id.tv_login_messageLogin:
                MessageLoginActivity.launch(context);
                break;
            case R.id.tv_login_register:
                RegisterActivity.launch(context);
                break;
        }
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void initTitle() {

    }

    public void loginSuccess(ResultDataModel<UserModel> resultDataModel) {
        UserModel mUserModel = resultDataModel.getResultData();
        DialogUtils.closeDialog(mLoadingDialog);
        SharedPref.getInstance(context).putBoolean("isOnline", true);
        SharedPref.getInstance(context).putString("phone", mPhone);
        SharedPref.getInstance(context).putString("password", mPassword);
        SharedPref.getInstance(context).putString("userId", mUserModel.getId());
        SharedPref.getInstance(context).putString("token", mUserModel.getToken());
        AppUtils.getApp(context).setOnline(true);
        AppUtils.getApp(context).setUserId(mUserModel.getId());
        AppUtils.getApp(context).setToken(mUserModel.getToken());
        AppUtils.getApp(context).setBalance(mUserModel.getBalance());
        BusProvider.getBus().post(mUserModel);
        finish();
    }

    public void loginFail(NetError error) {
        DialogUtils.closeDialog(mLoadingDialog);
        getvDelegate().toastShort(error.getMessage());
    }
}
