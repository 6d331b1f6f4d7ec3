/*
 * Settings menu with six rows: address, password, pay password, feedback, about and logout. The
 * first five rows open other screens. Logout asks for confirmation, then resets the in-memory
 * session flags and the stored token, user id and phone, announces the change on the event bus,
 * and closes. There is no presenter.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.weight.AlertDialog;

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
        // No presenter is created, and nothing in this class calls getP.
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
                // The address and password screens are opened with plain intents, while the
                // feedback and about screens use their own static launch methods.
                startActivity(new Intent(context, MyAddressActivity.class));
                break;
            case R.id.tv_setting_changePwd://修改密码
                startActivity(new Intent(context, ModifyPsdActivity.class));
                break;
            case R.id.tv_setting_payPwd://修改支付密码
                // Passes the phone stored at login; the pay password screen sends its code there.
                Intent payIntent = new Intent(context, ModifyPayPsdActivity.class);
                // If nothing is stored under "phone", an empty string is passed.
                payIntent.putExtra("phone", SpUtil.getString(context, "phone", ""));
                startActivity(payIntent);
                break;
            case R.id.tv_setting_suggestions://意见反馈
                SuggestionsActivity.launch(context);
                break;
            case R.id.tv_setting_about://关于
                AboutActivity.launch(context);
                break;
            case R.id.tv_setting_loginOut://登出
                // The confirm dialog reuses its title string from the shopping car screen. The
                // cancel listener does nothing, so only the positive button logs out.
                new AlertDialog(context).builder().setMsg(getString(R.string.activity_setting_login_out_tips))
                        .setTitle(getString(R.string.activity_shopping_car_alter_title))
                        .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the stored login the way LaunchActivity does (empty strings), then
                        // tells the other screens, so they already see the user as logged out.
                        MyApplication.setOnline(false);
                        MyApplication.setShopcarAmount(0);
                        SpUtil.putString(context, "token", "");
                        SpUtil.putString(context, "userId", "");
                        SpUtil.putString(context, "phone", "");
                        EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_LoginOrExit));
                        finish();
                    }
                }).show();
                break;
        }
    }
}
