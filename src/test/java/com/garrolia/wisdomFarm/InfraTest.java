/*
 * Checks the app's plumbing through real screens. A nickname edit must reach the server under the
 * current token and be broadcast to the registered mine tab until that tab is destroyed. A revoked
 * token and a stopped server must both surface as toasts, and the stopped server must also close
 * the loading dialog. A stored login must survive a new launch and be cleared by logout.
 * openMineTab supplies a main screen on its mine tab, userInfo reads a user back from the server,
 * and click finds buttons by their text.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.main.activity.LaunchActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPsdActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPsdNextActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.PersonInfoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SettingActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

import backend.BackendServer;

/** The rules the jobs rest on: requests carry their fields and token, failures reach the screen, events, the stored login. */
public class InfraTest extends AppTest {
    /**
     * The application context is where SpUtil keeps the token, phone and first-run flag that these
     * tests set and read.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** MainActivity (agreement accepted before) on its mine tab, once the mine tab has its first reply. */
    private ActivityController<MainActivity> openMineTab() {
        // Marking the agreement as already accepted keeps the first-run dialog from covering the
        // mine tab.
        SpUtil.putBoolean(ctx, "firstLogin", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.mineLinear).performClick();
        // One idle pass runs the tab switch and attaches the fragment, but server replies may
        // still be pending, so callers wait on the nickname.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The user the server holds for token. */
    private static JsonObject userInfo(String token) {
        // Posts the token straight to the user-info URL and returns its resultData object,
        // independent of any screen.
        return JsonParser.parseString(post(Url.queryUserInfo, "token", token)).getAsJsonObject().getAsJsonObject("resultData");
    }

    @Test
    public void requestCarriesFieldsAndTokenAndEventsReachRegisteredScreensUntilDestroyed() {
        signIn("13600000001");
        ActivityController<MainActivity> controller = openMineTab();
        MainActivity main = controller.get();
        TextView nickName = main.findViewById(R.id.mineNickName);
        // The placeholder nickname shows until the user reply lands, so a different text means the
        // tab is loaded.
        waitUntil(() -> !"点击登录".contentEquals(nickName.getText()));

        main.findViewById(R.id.mineInfo).performClick();
        // Robolectric does not launch started activities itself, so each next screen is built from
        // the intent its caller started.
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.ll_personInfo_name).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edtTxt_txt_input)).setText("果园老王");
        edit.findViewById(R.id.btn_txt_sure).performClick();
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // the server changed the user the token names, with the request's fields
        assertEquals("果园老王", userInfo(MyApplication.getToken()).get("nickName").getAsString());
        // the mine tab, registered for events, heard of the change
        assertEquals("果园老王", nickName.getText().toString());

        // a destroyed screen hears no more events
        controller.pause().stop().destroy();
        EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_MainFriend));
        assertFalse(main.findViewById(R.id.friendLinear).isSelected());
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    @Test
    public void refusedLoginAndUnreachableServerReachTheScreen() throws Exception {
        String phone = "13600000002";
        signIn(phone);
        // A token the server does not know stands in the stored login, so the mine tab's first
        // request is refused.
        SpUtil.putString(ctx, "token", "revoked-token");
        openMineTab();
        waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        // The password flow reaches its second screen with the phone passed through the started
        // intent.
        ModifyPsdActivity first = Robolectric.buildActivity(ModifyPsdActivity.class).setup().get();
        first.<EditText>findViewById(R.id.edtTxt_phone).setText(phone);
        first.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        ModifyPsdNextActivity screen = Robolectric.buildActivity(ModifyPsdNextActivity.class, next).setup().get();
        // the server goes down (as on a lost connection), then the same server comes back on its port
        int port = server.port();
        server.stop();
        try {
            screen.findViewById(R.id.getMessage).performClick();
            // The loading dialog is up while the request is in flight, and it must be closed once
            // the failure toast appears.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            waitUntil(() -> "网络连接失败...".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse("loading box closed", ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The private open(int) is called by reflection inside finally, so the server restarts
            // even if an assertion above failed.
            Method open = BackendServer.class.getDeclaredMethod("open", int.class);
            open.setAccessible(true);
            open.invoke(server, port);
        }
        // the same request goes through once the server is back
        screen.findViewById(R.id.getMessage).performClick();
        waitUntil(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void storedLoginSurvivesRestartAndLogoutClearsIt() {
        // signIn returns the user id, and setOnline(false) leaves only what SpUtil stored, as
        // after a restart.
        String userId = signIn("13600000003");
        String token = MyApplication.getToken();
        MyApplication.setOnline(false); // a new start: only the stored login is left
        // LaunchActivity restores the stored login, and the wait ends once the server confirms it
        // with the same token and user id.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        waitUntil(MyApplication::iSOnline);
        assertEquals(token, MyApplication.getToken());
        assertEquals(userId, MyApplication.getUserId_2());

        MainActivity main = openMineTab().get();
        TextView nickName = main.findViewById(R.id.mineNickName);
        waitUntil(() -> !"点击登录".contentEquals(nickName.getText()));
        main.findViewById(R.id.setting).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The logout dialog's confirm button is found by its string resource text because no id is
        // used here.
        setting.findViewById(R.id.tv_setting_loginOut).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), setting.getString(R.string.all_sure_ding));
        // Logout must clear the online flag, token, user id and stored phone, reset the mine tab's
        // nickname to the placeholder and finish the settings screen.
        assertFalse(MyApplication.iSOnline());
        assertEquals("", MyApplication.getToken());
        assertEquals("", MyApplication.getUserId_2());
        assertEquals("", SpUtil.getString(ctx, "phone"));
        assertEquals("点击登录", nickName.getText().toString());
        assertTrue(setting.isFinishing());

        // the next start stays logged out
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Two seconds of looper time give the launch screen room to try a login, and the app stays
        // offline because nothing was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(MyApplication.iSOnline());
    }

    /** Clicks the view under root that shows text. */
    private static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
