/*
 * Hosts four tab fragments (home, friend, shop, mine) in one container and switches between them
 * by showing one and hiding the rest. Switching is driven by bottom tab clicks and by received
 * events. On creation it builds the tabs, enables or stops push from the online flag, and requests
 * storage and phone permissions. On first launch it also shows the privacy dialog and the
 * notification-settings prompt. After permissions are granted, the presenter reports device info
 * and checks for an update; onResponseVersion parses the reply and may offer a download through
 * UpdateService.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.acp.Acp;
import com.garrolia.wisdomFarm.base.acp.AcpOptions;
import com.garrolia.wisdomFarm.bean.res.AppUpdataRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.AcpListener;
import com.garrolia.wisdomFarm.receiver.TagAliasOperatorHelper;
import com.garrolia.wisdomFarm.service.UpdateService;
import com.garrolia.wisdomFarm.ui.main.fragment.FriendFragment;
import com.garrolia.wisdomFarm.ui.main.fragment.HomeFragment;
import com.garrolia.wisdomFarm.ui.main.fragment.MineFragment;
import com.garrolia.wisdomFarm.ui.main.fragment.ShopFragment;
import com.garrolia.wisdomFarm.ui.main.present.MainContact;
import com.garrolia.wisdomFarm.ui.main.present.MainPresent;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.DeviceUtils;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.garrolia.wisdomFarm.views.PrivacyDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainContact.Presenter> implements MainContact.View {
    @BindView(R.id.homeLinear)
    LinearLayout homeLinear;
    @BindView(R.id.friendLinear)
    LinearLayout friendLinear;
    @BindView(R.id.shopLinear)
    LinearLayout shopLinear;
    @BindView(R.id.mineLinear)
    LinearLayout mineLinear;

    private MainPresent mainPresent;
    private FragmentManager mainManager;
    /**
     * Index of the current tab, 0 to 3, matching the order of fragList and the string tags "0" to
     * "3" in the fragment manager.
     */
    private int tag = 0;
    /**
     * Filled once in init in the order home, friend, shop, mine; initViewpager uses the same
     * indexes.
     */
    private List<Fragment> fragList = new ArrayList<>();

    /**
     * A login or exit event re-applies the push setting, and the friend or goods events switch
     * tabs exactly as a tap on that tab would.
     */
    @Override
    public void receiveEvent(EventBean event) {
        super.receiveEvent(event);
        if (event.getEventCode() == Config.EventBus_Code_LoginOrExit) {//登陆或者退出后
            setJpushAlias();
        }
        if (event.getEventCode() == Config.EventBus_Code_MainFriend) {//切换至好友页面
            tag = 1;
            homeLinear.setSelected(false);
            friendLinear.setSelected(true);
            shopLinear.setSelected(false);
            mineLinear.setSelected(false);
            initViewpager(tag);
        }
        if (event.getEventCode() == Config.EventBus_Code_MainGoods) {//切换至商城首页
            tag = 2;
            homeLinear.setSelected(false);
            friendLinear.setSelected(false);
            shopLinear.setSelected(true);
            mineLinear.setSelected(false);
            initViewpager(tag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_main);
        // Binding runs after setContentView so the tab views exist; init uses homeLinear right
        // away.
        ButterKnife.bind(this);
        // init must run first because setJpushAlias needs nothing from it, but the permission
        // callback uses mainPresent, which init creates.
        init();
        setJpushAlias();
        getPermission();
        getData();
    }

    /**
     * 初始化
     */
    private void init() {
        mainPresent = new MainPresent(this);
        fragList.add(new HomeFragment());
        fragList.add(new FriendFragment());
        fragList.add(new ShopFragment());
        fragList.add(new MineFragment());
        mainManager = getSupportFragmentManager();
        // The home fragment is added under tag "0", so initViewpager finds it and does not add it
        // a second time.
        mainManager.beginTransaction()
                .replace(R.id.frameLayout, fragList.get(0), "" + 0)
                .commitAllowingStateLoss();
        // Only the home tab starts selected, matching the fragment that is shown.
        homeLinear.setSelected(true);
    }

    /**
     * 设置推送的标签和别名(用于系统通知、弹窗)
     */
    private void setJpushAlias() {
        // Online users get push resumed and an alias registered; otherwise push is stopped
        // entirely.
        if (MyApplication.iSOnline()) {//如果在线，设置消息通知
            //开启推送功能
            JPushInterface.resumePush(this);
            String str = SpUtil.getString(this, "userId", "");
            //设置消息通知
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 2;
            //设置用户ID(别名)
            tagAliasBean.alias = str.replace("-", "");
            tagAliasBean.isAliasAction = true;
            // The shared sequence is incremented before use so each request goes out with a new
            // number.
            TagAliasOperatorHelper.sequence++;
            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        } else {//如果未登录，关闭推送功能
            JPushInterface.stopPush(this);
        }
    }

    /**
     * 首次启动时显示隐私协议
     */
    private void getData() {
        // firstLogin defaults to true, so both dialogs appear on every start until the privacy
        // dialog's onOk stores false.
        if (SpUtil.getBoolean(this, "firstLogin", true)) {
            showPrivary();
            alterOpenSetting();
        }
    }

    /**
     * 隐私协议
     */
    private void showPrivary() {
        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setTitleText("用户使用协议");
        privacyDialog.setOnDialogCalback(new PrivacyDialog.OnDialogCalback() {
            @Override
            public void onOk(PrivacyDialog okDialog) {
                // Recording acceptance here is what stops getData from showing the dialogs on
                // later starts.
                SpUtil.putBoolean(MainActivity.this, "firstLogin", false);
                privacyDialog.show();
            }

            @Override
            public void onCancel(PrivacyDialog dialog) {
                // Declining the agreement closes the main screen.
                finish();
            }

            @Override
            public void onClickAgreement() {
                WebViewActivity.startWebviewActivity(MainActivity.this, 0, "http://www.app-site.example/wap/agreementUser.html", "用户协议");
            }

            @Override
            public void onClickPrivacy() {
                WebViewActivity.startWebviewActivity(MainActivity.this, 0, "http://www.app-site.example/wap/privacy2.html", "隐私政策");
            }
        });
        privacyDialog.show();
    }

    /**
     * 更改权限设置
     */
    private void alterOpenSetting() {
        // Any exception is swallowed, and the user simply sees no prompt.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The prompt appears only when notifications are off for this app.
                if (!Utils.isNotificationEnabled(this)) {
                    final NormalDialog normalDialog = new NormalDialog(this);
                    normalDialog.setTitleText("提示");
                    normalDialog.setContentText("是否去权限管理开启通知、后台弹出界面等权限？");
                    normalDialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
                        @Override
                        public void onOk(NormalDialog okDialog) {
                            okDialog.dismiss();
                            // Opens this package's app-details settings page; the new-task flag
                            // lets the settings screen start as its own task.
                            Intent localIntent = new Intent();
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.fromParts("package", MainActivity.this.getPackageName(), null));
                            startActivity(localIntent);
                        }

                        @Override
                        public void onCancel(NormalDialog normalDialog) {
                            normalDialog.dismiss();

                        }
                    });
                    normalDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 将用户带到系统页面开启通知权限
     */
    private void alterOpenNotification() {
        //进入设置系统应用权限界面
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // android 5.0-7.1
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 4.4
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        // The device report and update check run only in onGranted, so a denial skips both and
        // only shows a toast.
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(permissions).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        //发送设备信息
                        mainPresent.onSendAppversion(DeviceUtils.getDeviceId(MainActivity.this), MyApplication.getUserId_2());
                        //检查更新
                        mainPresent.onAppUpdate();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showToast("权限拒绝");
                    }
                });
    }

    @OnClick({R.id.homeLinear, R.id.friendLinear, R.id.shopLinear, R.id.mineLinear})
    public void onViewClicked(View view) {
        // Each case sets tag, selects exactly one of the four tab views, and then shows the
        // matching fragment.
        switch (view.getId()) {
            case R.id.homeLinear:
                tag = 0;
                homeLinear.setSelected(true);
                friendLinear.setSelected(false);
                shopLinear.setSelected(false);
                mineLinear.setSelected(false);
                initViewpager(tag);
                break;
            case R.id.friendLinear:
                tag = 1;
                homeLinear.setSelected(false);
                friendLinear.setSelected(true);
                shopLinear.setSelected(false);
                mineLinear.setSelected(false);
                initViewpager(tag);
                break;
            case R.id.shopLinear:
                tag = 2;
                homeLinear.setSelected(false);
                friendLinear.setSelected(false);
                shopLinear.setSelected(true);
                mineLinear.setSelected(false);
                initViewpager(tag);
                break;
            case R.id.mineLinear:
                tag = 3;
                homeLinear.setSelected(false);
                friendLinear.setSelected(false);
                shopLinear.setSelected(false);
                mineLinear.setSelected(true);
                initViewpager(tag);
                break;
        }
    }


    /**
     * 点击底部tab事件处理
     *
     * @param position
     */
    private void initViewpager(int position) {
        try {
            // A fragment is added the first time its tab is chosen, e.g. the first tap on shop
            // adds fragList.get(2) under tag "2"; later taps only show and hide.
            if (mainManager.findFragmentByTag("" + position) == null) {
                mainManager.beginTransaction()
                        .add(R.id.frameLayout, fragList.get(position), "" + position)
                        .commitAllowingStateLoss();
            }
            FragmentTransaction transaction = mainManager.beginTransaction();
            // One transaction shows the chosen fragment and hides the other three.
            for (int i = 0; i < fragList.size(); i++) {
                if (i == position) {
                    transaction.show(fragList.get(i));
                } else {
                    transaction.hide(fragList.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        if (isFinishing()) {
            return;
        }
        // Network failures show a toast unless the activity is already closing.
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseVersion(String str) {
        if (str == null)
            return;
        if (isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            // Malformed JSON is caught below, so the update check silently does nothing.
            AppUpdataRes updataRes = gson.fromJson(str, AppUpdataRes.class);
            if (updataRes.isSuccess()) {
                updataApp(updataRes.getResultData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新版本
     *
     * @param appUpdataRes
     */
    private void updataApp(final AppUpdataRes.ResultDataBean appUpdataRes) {
        if (appUpdataRes == null)
            return;
        // The server's versionName is parsed as an integer and compared with the installed version
        // code. For example, "12" against 11 shows the dialog, while 11 against 11 returns. A
        // non-numeric value throws NumberFormatException, which the caller's catch absorbs.
        int oldApp = Integer.parseInt(appUpdataRes.getVersionName());
        int newApp = Utils.getVersionCode(this);
        if (oldApp <= newApp)
            return;
        NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.setTitleText("有新的版本啦");
        normalDialog.setCancelText("下次再说");
        normalDialog.setOkText("立即更新");
        normalDialog.setMessgaeGravityLeft();
        normalDialog.setContentText(appUpdataRes.getAppRemark());
        normalDialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog okDialog) {
                okDialog.dismiss();
                // With an empty download path, the dialog closes and no download starts.
                if (!TextUtils.isEmpty(appUpdataRes.getAppPath())) {
                    Intent intent = new Intent(MainActivity.this, UpdateService.class);
                    // UpdateService receives the download address in the "url" extra.
                    intent.putExtra("url", appUpdataRes.getAppPath());
                    startService(intent);
                }
            }

            @Override
            public void onCancel(NormalDialog dialog) {
                dialog.dismiss();
            }
        });
        normalDialog.show();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
