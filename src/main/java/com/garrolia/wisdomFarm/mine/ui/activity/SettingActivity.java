package com.garrolia.wisdomFarm.mine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.user.ui.activity.LoginActivity;
import com.garrolia.wisdomFarm.user.ui.activity.MessageChangePwdActivity;
import com.garrolia.wisdomFarm.user.ui.activity.SettingPayPwdActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.AlertDialog;

/**
 * Settings menu with no presenter; every row opens another screen, except logout, which clears the
 * session.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_setting_myAddress)
    TextView mTvSettingMyAddress;
    @BindView(R.id.tv_setting_changePwd)
    TextView mTvSettingChangePwd;
    @BindView(R.id.tv_setting_payPwd)
    TextView mTvSettingPayPwd;
    @BindView(R.id.tv_setting_suggestions)
    TextView mTvSettingSuggestions;
    @BindView(R.id.tv_setting_about)
    TextView mTvSettingAbout;
    @BindView(R.id.tv_setting_loginOut)
    TextView mTvSettingLoginOut;

    @Override
    protected void initTitle() {
        showTitle(R.string.all_setting, true, -1, -1);
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        // Returns null because this screen makes no network calls.
        return null;
    }

    public static void launch(Activity from) {
        Router.newIntent(from)
                .to(SettingActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_setting_myAddress, R.id.tv_setting_changePwd, R.id.tv_setting_payPwd
            , R.id.tv_setting_suggestions, R.id.tv_setting_about, R.id.tv_setting_loginOut})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_setting_myAddress://地址管理
                // The value 2 is a mode argument read by MyAddressActivity.
                MyAddressActivity.launch(context, 2);
                break;
            case R.id.tv_setting_changePwd://修改密码
                // Passes the phone stored at login, or null if none was saved.
                MessageChangePwdActivity.launch(context, SharedPref.getInstance(context).getString("phone", null));
                break;
            case R.id.tv_setting_payPwd://修改支付密码
                SettingPayPwdActivity.launch(context);
                break;
            case R.id.tv_setting_suggestions://意见反馈
                SuggestionsActivity.launch(context);
                break;
            case R.id.tv_setting_about://关于
                AboutActivity.launch(context);
                break;
            case R.id.tv_setting_loginOut://登出
                new AlertDialog(context).builder().setMsg(getString(R.string.activity_setting_login_out_tips))
                        .setTitle(getString(R.string.activity_shopping_car_alter_title))
                        .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts event tag 103 before the session is cleared, so subscribers react
                        // to logout while the old state is still in place.
                        BusProvider.getBus().post(new IBus.AbsEvent() {
                            @Override
                            public int getTag() {
                                return 103;
                            }
                        });

                        // Clears the in-memory session and the persisted isOnline flag; without
                        // the second step the next start could still read the user as online.
                        AppUtils.getApp(context).setOnline(false);
                        AppUtils.getApp(context).setUserId(null);
                        AppUtils.getApp(context).setToken("");
                        SharedPref.getInstance(context).putBoolean("isOnline", false);
                        LoginActivity.launch(context);
                        // Finishing after the login screen is launched takes the settings screen
                        // off the back stack.
                        finish();
                    }
                }).show();
                break;
        }
    }
}
