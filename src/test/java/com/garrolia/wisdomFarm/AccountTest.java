/*
 * Drives the app's account screens under Robolectric against the BackendServer that AppTest
 * starts, by clicking views, typing into EditTexts and following each started Intent into the next
 * activity with open. Each test either walks the real screen path from MainActivity's mine tab or
 * builds one screen directly, then checks toasts, finishing state, values SpUtil stored,
 * JPushInterface state and the server's own records read through reply. Server calls answer
 * asynchronously, so checks go through toastAfter or waitUntil, which pump the main looper until a
 * condition holds. Each test uses its own phone number, because the static server keeps the users
 * of earlier tests.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.bean.res.MyAddressRes;
import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.service.UpdateService;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.AboutActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.EditAddressActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPayPsdActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPsdActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPsdNextActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MyAddressActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.PersonInfoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.RegisterActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SettingActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SuggestionsActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/** Jobs 2-6 and 22: register, log in and out, passwords, profile, addresses, settings. */
public class AccountTest extends AppTest {
    /**
     * Application context for every SpUtil and JPushInterface read, the same one signIn writes
     * through, so assertions see what the tests and screens stored.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void loggedOut() {
        MyApplication.setOnline(false);
        SpUtil.putBoolean(ctx, "firstLogin", false);
    }

    // ------------------------------------------------------------------ job 2: register

    @Test
    public void registerFromTheLoginScreenThatTheMineTabOpensWhenLoggedOut() {
        // Registered by this test alone; reusing a number another test registers would make the
        // server answer that it is already known.
        String phone = "13711110001";
        MainActivity main = mainOnMineTab();
        // With the online flag cleared, the mine tab's setting button starts LoginActivity, and
        // open fails if any other screen was started.
        click(main, R.id.setting);
        LoginActivity login = open(LoginActivity.class, main);
        click(login, R.id.tv_login_register);
        RegisterActivity register = open(RegisterActivity.class, login);

        type(register, R.id.edtTxt_register_phone, phone);
        // The SMS must be requested before server.lastSmsCode can return a code for this phone.
        assertEquals("短信发送成功", toastAfter(() -> click(register, R.id.getMessage)));
        type(register, R.id.edtTxt_register_pwd, "secret66");
        type(register, R.id.edtTxt_register_code, server.lastSmsCode(phone));
        // Ticks the agreement; without it the submit only toasts the agreement warning, as the
        // next test shows.
        click(register, R.id.register_agree);
        assertEquals("注册成功", toastAfter(() -> click(register, R.id.tv_register)));
        assertTrue(register.isFinishing());
        // Confirms the account on the server itself by logging in over HTTP with the password
        // typed on the screen.
        assertTrue(reply(Url.login, "phone", phone, "password", "secret66").get("success").getAsBoolean());
    }

    @Test
    public void registerRefusesMissingAgreementEmptyFieldsWrongCodeAndKnownPhone() {
        String phone = "13711110002";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each toast shows the next rule the screen checks: agreement, empty phone, empty
        // password, empty code, then phone format; filling fields in another order would change
        // which toast comes first.
        assertEquals("请同意注册协议", toastAfter(() -> click(register, R.id.tv_register)));
        click(register, R.id.register_agree);
        assertEquals("请输入手机号码", toastAfter(() -> click(register, R.id.tv_register)));
        type(register, R.id.edtTxt_register_phone, phone);
        assertEquals("请输入密码", toastAfter(() -> click(register, R.id.tv_register)));
        type(register, R.id.edtTxt_register_pwd, "secret66");
        assertEquals("请输入短信验证码", toastAfter(() -> click(register, R.id.tv_register)));
        type(register, R.id.edtTxt_register_code, "000000");
        // Seven digits with every other field filled, so only the format check can refuse.
        type(register, R.id.edtTxt_register_phone, "1371111");
        assertEquals("手机号码格式错误", toastAfter(() -> click(register, R.id.tv_register)));

        type(register, R.id.edtTxt_register_phone, phone);
        assertEquals("短信发送成功", toastAfter(() -> click(register, R.id.getMessage)));
        String code = server.lastSmsCode(phone);
        // Chooses a code that surely differs from the real one: if the server sent "000000",
        // "111111" is typed, otherwise "000000".
        type(register, R.id.edtTxt_register_code, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(() -> click(register, R.id.tv_register)));
        assertFalse(register.isFinishing());
        // the code button counts down once the code is sent
        assertFalse(register.findViewById(R.id.getMessage).isEnabled());

        // signIn registers the phone, so a fresh screen sees it as known; the refusal comes at the
        // SMS request, not at submit.
        signIn(phone);
        // A new screen is built because the first one's code button is disabled by its countdown.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(again, R.id.edtTxt_register_phone, phone);
        assertEquals("该手机号已注册", toastAfter(() -> click(again, R.id.getMessage)));
    }

    // ------------------------------------------------------------------ job 3: log in and out, push alias

    @Test
    public void logInByPasswordLogOutThenLogInByCodeWithThePushAliasFollowing() {
        String phone = "13711110003";
        // register only creates the account on the server and stores nothing locally, so the app
        // stays logged out.
        String userId = register(phone);
        MainActivity main = mainOnMineTab();
        click(main, R.id.setting);
        LoginActivity login = open(LoginActivity.class, main);
        type(login, R.id.edtTxt_login_phone, phone);
        type(login, R.id.edtTxt_login_pwd, PASSWORD);
        click(login, R.id.tv_login_login);
        // Login answers asynchronously; the screen finishes only after the reply is handled, and
        // the stored values are checked after that.
        waitUntil(login::isFinishing);
        assertEquals(userId, SpUtil.getString(ctx, "userId"));
        assertEquals(phone, SpUtil.getString(ctx, "phone"));
        assertFalse(SpUtil.getString(ctx, "token").isEmpty());
        assertTrue(MyApplication.iSOnline());
        // The push alias is the user id, read here with sequence 0.
        assertEquals(userId, JPushInterface.getAlias(ctx, 0));
        assertFalse(JPushInterface.isPushStopped(ctx));
        TextView nickName = main.findViewById(R.id.mineNickName);
        // The server's default nickname is "用户" plus the phone's last four digits:
        // "13711110003".substring(7) is "0003".
        waitUntil(() -> ("用户" + phone.substring(7)).contentEquals(nickName.getText()));
        // Switches to the home tab and back, then waits for livePlayerLinear to become visible for
        // the logged-in user.
        click(main, R.id.homeLinear);
        click(main, R.id.mineLinear);
        waitUntil(() -> main.findViewById(R.id.livePlayerLinear).getVisibility() == View.VISIBLE);

        click(main, R.id.setting);
        SettingActivity setting = open(SettingActivity.class, main);
        click(setting, R.id.tv_setting_loginOut);
        // Logout waits for the confirm dialog; clickInDialog clicks the view whose text is exactly
        // "确定".
        clickInDialog("确定");
        assertTrue(setting.isFinishing());
        // Logout leaves token and userId as empty strings, stops push and resets the mine tab's
        // name and live row.
        assertEquals("", SpUtil.getString(ctx, "token"));
        assertEquals("", SpUtil.getString(ctx, "userId"));
        assertFalse(MyApplication.iSOnline());
        assertTrue(JPushInterface.isPushStopped(ctx));
        assertEquals("点击登录", nickName.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.livePlayerLinear).getVisibility());

        click(main, R.id.setting);
        LoginActivity byCode = open(LoginActivity.class, main);
        // Switching to code login hides the password field, so only phone and code are checked.
        click(byCode, R.id.tv_login_messageLogin);
        assertEquals(View.GONE, byCode.findViewById(R.id.edtTxt_login_pwd).getVisibility());
        type(byCode, R.id.edtTxt_login_phone, phone);
        assertEquals("短信发送成功", toastAfter(() -> click(byCode, R.id.tv_login_getCode)));
        // The code comes from the SMS just requested on this screen; an older code for the same
        // phone would be replaced by it.
        type(byCode, R.id.edtTxt_login_code, server.lastSmsCode(phone));
        click(byCode, R.id.tv_login_login);
        waitUntil(byCode::isFinishing);
        assertTrue(MyApplication.iSOnline());
        assertEquals(userId, SpUtil.getString(ctx, "userId"));
        assertFalse(JPushInterface.isPushStopped(ctx));
        assertEquals(userId, JPushInterface.getAlias(ctx, 0));
    }

    @Test
    public void logInRefusesEmptyOrBadPhoneEmptyPasswordWrongPasswordAndWrongCode() {
        String phone = "13711110004";
        register(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Validation order for password login: empty phone, phone format, empty password, then the
        // server's wrong-password answer.
        assertEquals("请输入手机号", toastAfter(() -> click(login, R.id.tv_login_login)));
        type(login, R.id.edtTxt_login_phone, "12345");
        assertEquals("请输入正确的手机号", toastAfter(() -> click(login, R.id.tv_login_login)));
        type(login, R.id.edtTxt_login_phone, phone);
        assertEquals("请输入密码", toastAfter(() -> click(login, R.id.tv_login_login)));
        type(login, R.id.edtTxt_login_pwd, "wrong-one");
        assertEquals("密码错误", toastAfter(() -> click(login, R.id.tv_login_login)));

        click(login, R.id.tv_login_messageLogin);
        // In code mode the empty-code check runs, then a one-digit code gets the server's
        // wrong-code answer.
        assertEquals("请输入短信验证码", toastAfter(() -> click(login, R.id.tv_login_login)));
        type(login, R.id.edtTxt_login_code, "1");
        assertEquals("验证码错误", toastAfter(() -> click(login, R.id.tv_login_login)));
        // This number is registered by no test in this class, so the SMS request itself is
        // refused.
        type(login, R.id.edtTxt_login_phone, "13711110099");
        assertEquals("该手机号未注册", toastAfter(() -> click(login, R.id.tv_login_getCode)));
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.iSOnline());
        // No attempt above succeeded, so the token is still the empty string.
        assertEquals("", SpUtil.getString(ctx, "token"));
    }

    // ------------------------------------------------------------------ job 4: passwords

    @Test
    public void forgottenLoginPasswordIsResetThenTheNewOneLogsIn() {
        String phone = "13711110005";
        register(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_forgetPwd);
        // The forgot-password link opens the phone screen, whose next button opens the screen that
        // sends the code and sets the password.
        ModifyPsdActivity first = open(ModifyPsdActivity.class, login);
        type(first, R.id.edtTxt_phone, phone);
        click(first, R.id.tv_next);
        ModifyPsdNextActivity next = open(ModifyPsdNextActivity.class, first);
        // No phone is typed here; the code goes to the phone entered on the first screen, read
        // back with lastSmsCode.
        assertEquals("短信发送成功", toastAfter(() -> click(next, R.id.getMessage)));
        type(next, R.id.edtTxt_forget_pwd, "newpass77");
        type(next, R.id.edtTxt_forget_code, server.lastSmsCode(phone));
        assertEquals("密码修改成功", toastAfter(() -> click(next, R.id.tv_post)));
        assertTrue(next.isFinishing());
        // A successful reset finishes both screens, leaving the login screen in front.
        assertTrue(first.isFinishing());

        type(login, R.id.edtTxt_login_phone, phone);
        // The old PASSWORD is now refused, showing the server changed it rather than adding a
        // second one.
        type(login, R.id.edtTxt_login_pwd, PASSWORD);
        assertEquals("密码错误", toastAfter(() -> click(login, R.id.tv_login_login)));
        type(login, R.id.edtTxt_login_pwd, "newpass77");
        click(login, R.id.tv_login_login);
        waitUntil(login::isFinishing);
        assertTrue(MyApplication.iSOnline());
    }

    @Test
    public void payPasswordIsSetFromTheSettings() {
        String phone = "13711110006";
        signIn(phone);
        MainActivity main = mainOnMineTab();
        click(main, R.id.setting);
        SettingActivity setting = open(SettingActivity.class, main);
        click(setting, R.id.tv_setting_payPwd);
        ModifyPayPsdActivity pay = open(ModifyPayPsdActivity.class, setting);
        // No phone is typed here either; signIn stored it, and lastSmsCode finds the code sent to
        // it.
        assertEquals("短信发送成功", toastAfter(() -> click(pay, R.id.getMessage)));
        type(pay, R.id.edtTxt_pay_pwd, "246810");
        type(pay, R.id.edtTxt_pay_code, server.lastSmsCode(phone));
        assertEquals("支付密码设置成功", toastAfter(() -> click(pay, R.id.tv_post)));
        assertTrue(pay.isFinishing());
        // Checks the server's record, not the screen, for the pay password flag.
        JsonObject me = reply(Url.queryUserInfo, "token", SpUtil.getString(ctx, "token")).getAsJsonObject("resultData");
        assertTrue(me.get("hasPayPassword").getAsBoolean());
    }

    @Test
    public void passwordScreensRefuseEmptyFieldsBadPhoneWrongCodeAndBadPayPassword() {
        String phone = "13711110007";
        signIn(phone);
        ModifyPsdActivity first = Robolectric.buildActivity(ModifyPsdActivity.class).setup().get();
        // The phone screen checks emptiness before format; "137" reaches the format check.
        assertEquals("请输入手机号码", toastAfter(() -> click(first, R.id.tv_next)));
        type(first, R.id.edtTxt_phone, "137");
        assertEquals("手机号码格式错误", toastAfter(() -> click(first, R.id.tv_next)));

        // Builds the second screen directly, handing it the phone through the "phone" extra.
        Intent toNext = new Intent(ctx, ModifyPsdNextActivity.class).putExtra("phone", phone);
        ModifyPsdNextActivity next = Robolectric.buildActivity(ModifyPsdNextActivity.class, toNext).setup().get();
        assertEquals("请输入密码", toastAfter(() -> click(next, R.id.tv_post)));
        type(next, R.id.edtTxt_forget_pwd, "newpass77");
        assertEquals("请输入验证码", toastAfter(() -> click(next, R.id.tv_post)));
        type(next, R.id.edtTxt_forget_code, "1");
        // A one-digit code gets the server's wrong-code answer and the screen stays open.
        assertEquals("验证码错误", toastAfter(() -> click(next, R.id.tv_post)));
        assertFalse(next.isFinishing());

        Intent toPay = new Intent(ctx, ModifyPayPsdActivity.class).putExtra("phone", phone);
        ModifyPayPsdActivity pay = Robolectric.buildActivity(ModifyPayPsdActivity.class, toPay).setup().get();
        assertEquals("短信发送成功", toastAfter(() -> click(pay, R.id.getMessage)));
        // Three letters with a valid code: only the six-digit rule can refuse it, before anything
        // is posted.
        type(pay, R.id.edtTxt_pay_pwd, "abc");
        type(pay, R.id.edtTxt_pay_code, server.lastSmsCode(phone));
        assertEquals("支付密码为6位数字", toastAfter(() -> click(pay, R.id.tv_post)));
        assertFalse(pay.isFinishing());
    }

    // ------------------------------------------------------------------ job 5: profile

    @Test
    public void profileShownFromTheServerThenNameSexAreaAndHeadImageEdited() throws Exception {
        String phone = "13711110008";
        signIn(phone);
        MainActivity main = mainOnMineTab();
        TextView nickName = main.findViewById(R.id.mineNickName);
        // Waits for the mine tab to load the server's profile before opening the info screen,
        // which shows phone and name.
        waitUntil(() -> ("用户" + phone.substring(7)).contentEquals(nickName.getText()));
        click(main, R.id.mineInfo);
        PersonInfoActivity info = open(PersonInfoActivity.class, main);
        assertEquals(phone, text(info, R.id.tv_personInfo_phone));
        assertEquals("用户" + phone.substring(7), text(info, R.id.tv_personInfo_name));

        click(info, R.id.ll_personInfo_name);
        // The name row opens a text-input dialog, the latest one shown, whose confirm button
        // refuses empty input.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        assertEquals("请输入内容", toastAfter(() -> nameDialog.findViewById(R.id.btn_txt_sure).performClick()));
        ((EditText) nameDialog.findViewById(R.id.edtTxt_txt_input)).setText("小农");
        assertEquals("修改成功", toastAfter(() -> nameDialog.findViewById(R.id.btn_txt_sure).performClick()));
        click(info, R.id.ll_personInfo_sex);
        // Choosing "女" in the sex dialog is stored by the server as sex 1.
        assertEquals("修改成功", toastAfter(() -> clickInDialog("女")));
        click(info, R.id.ll_personInfo_area);
        // Picks province position 1, city 0, district 3; the server then holds them joined by
        // single spaces, as the next assertions show.
        assertEquals("修改成功", toastAfter(() -> pickArea(1, 0, 3)));
        assertEquals("江苏省 南京市 江宁区", me().get("homeTown").getAsString());
        assertEquals("江苏省 南京市 江宁区", text(info, R.id.tv_personInfo_area));
        assertEquals("小农", me().get("nickName").getAsString());
        assertEquals(1, me().get("sex").getAsInt());
        // The mine tab's nickname follows the edit without being reopened.
        assertEquals("小农", nickName.getText().toString());

        click(info, R.id.ll_personInfo_icon);
        // The icon row starts an album screen for a result; its Intent is kept to answer it.
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("head", ".png");
        // Writes the eight bytes of the PNG file signature so the upload is a real, if tiny, PNG
        // file.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("head.png", picture.getPath(), 0, 1, 1, picture.length(), "image/png"));
        // Hands back one Photo under the result key the screen reads, as the picker would; the
        // upload then ends in the toast.
        assertEquals("修改头像成功", toastAfter(() -> shadowOf(info).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos))));
        String headPic = me().get("headPic").getAsString();
        // The server keeps a URL under /files/ named by digits; the message argument prints the
        // URL if it fails to match.
        assertTrue(headPic, headPic.matches("http://.*/files/\\d+\\.png"));
    }

    // ------------------------------------------------------------------ job 6: addresses

    @Test
    public void addressesAddedListedEditedMadeDefaultAndDeleted() {
        signIn("13711110010");
        MainActivity main = mainOnMineTab();
        click(main, R.id.setting);
        SettingActivity setting = open(SettingActivity.class, main);
        click(setting, R.id.tv_setting_myAddress);
        MyAddressActivity list = open(MyAddressActivity.class, setting);
        // An account without addresses shows the empty view once the list reply arrives.
        waitUntil(() -> list.findViewById(R.id.emptyLinear).getVisibility() == View.VISIBLE);
        RecyclerView rows = list.findViewById(R.id.addressRecycle);

        // Area positions {0, 0, 2} give the Beijing row checked below; the first address is added
        // as non-default.
        addAddress(list, "张三", new int[]{0, 0, 2}, "建国路1号", false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        addAddress(list, "李四", new int[]{2, 0, 1}, "文三路2号", true);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The default row comes first and its address is prefixed with "默认" and two spaces; areas
        // and street are joined without spaces.
        assertEquals("默认  浙江省杭州市西湖区文三路2号", rowText(rows, 0, R.id.tv_myAddress_address));
        assertEquals("北京市北京市朝阳区建国路1号", rowText(rows, 1, R.id.tv_myAddress_address));

        // Row 1 is the non-default Beijing address; its edit button opens the edit screen with
        // that row's data.
        row(rows, 1).findViewById(R.id.tv_myAddress_edit).performClick();
        EditAddressActivity edit = open(EditAddressActivity.class, list);
        assertEquals("北京市北京市朝阳区", text(edit, R.id.txt_editAddress_area));
        type(edit, R.id.edtTxt_editAddress_name, "张三丰");
        ((SwitchButton) edit.findViewById(R.id.sb_editAddress_default)).setChecked(true);
        click(edit, R.id.tv_title_right);
        waitUntil(edit::isFinishing);
        waitUntil(() -> "张三丰".equals(rowText(rows, 0, R.id.tv_myAddress_name)));
        assertEquals("默认  北京市北京市朝阳区建国路1号", rowText(rows, 0, R.id.tv_myAddress_address));

        row(rows, 0).findViewById(R.id.tv_myAddress_edit).performClick();
        EditAddressActivity delete = open(EditAddressActivity.class, list);
        // Deleting asks for confirmation; after it the edit screen finishes and one row remains,
        // shown as default.
        click(delete, R.id.txt_editAddress_delete);
        clickInDialog("确定");
        waitUntil(delete::isFinishing);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("默认  浙江省杭州市西湖区文三路2号", rowText(rows, 0, R.id.tv_myAddress_address));
    }

    @Test
    public void addressWithAnEmptyFieldIsRefusedAndAPickedAddressIsReturned() {
        signIn("13711110011");
        EditAddressActivity add = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        type(add, R.id.edtTxt_editAddress_name, "王五");
        type(add, R.id.edtTxt_editAddress_phone, "13711110011");
        type(add, R.id.edtTxt_editAddress_address, "中山路3号");
        // The same resource text is the refusal for any empty field, so it is read once and
        // reused.
        String refused = add.getString(R.string.all_edit_completed);
        assertEquals(refused, toastAfter(() -> click(add, R.id.tv_title_right)));
        // Picks province 1, city 0, district 0 so only the phone is left to clear for the second
        // refusal.
        click(add, R.id.txt_editAddress_area);
        pickArea(1, 0, 0);
        type(add, R.id.edtTxt_editAddress_phone, "");
        assertEquals(refused, toastAfter(() -> click(add, R.id.tv_title_right)));
        assertFalse(add.isFinishing());
        // The server still has no address, showing neither refused save was posted.
        assertEquals(0, reply(Url.myAddressList, "token", SpUtil.getString(ctx, "token")).getAsJsonArray("resultData").size());

        // the order screen's way in: a picked row is handed back
        type(add, R.id.edtTxt_editAddress_phone, "13711110011");
        // The phone is typed back, so this save succeeds and the screen finishes.
        click(add, R.id.tv_title_right);
        waitUntil(add::isFinishing);
        // With this extra true, tapping a row returns the address instead of opening it for
        // editing.
        Intent pick = new Intent(ctx, MyAddressActivity.class).putExtra(MyAddressActivity.TAG_COULD_RETURN_DATA, true);
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.addressRecycle);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).performClick();
        assertTrue(list.isFinishing());
        // The tapped row is handed back as a serializable ResultDataBean under TAG_RETURN_DATA in
        // the result Intent.
        MyAddressRes.ResultDataBean picked = (MyAddressRes.ResultDataBean) shadowOf(list).getResultIntent()
                .getSerializableExtra(MyAddressActivity.TAG_RETURN_DATA);
        // The delivery address joins areas and street without spaces.
        assertEquals("江苏省南京市玄武区中山路3号", picked.getDeliveryAddress());
    }

    // ------------------------------------------------------------------ job 22: settings

    @Test
    public void feedbackIsSentAndAboutShowsTheVersion() {
        signIn("13711110012");
        MainActivity main = mainOnMineTab();
        click(main, R.id.setting);
        SettingActivity setting = open(SettingActivity.class, main);
        click(setting, R.id.tv_setting_suggestions);
        SuggestionsActivity feedback = open(SuggestionsActivity.class, setting);
        // Empty feedback is refused; once sent, the screen finishes and SettingActivity is still
        // there to open AboutActivity.
        assertEquals("请输入意见内容", toastAfter(() -> click(feedback, R.id.tv_suggestion_submit)));
        type(feedback, R.id.edtTxt_suggestion_content, "希望多上些时令蔬菜");
        assertEquals("谢谢您的反馈,我们会尽快处理", toastAfter(() -> click(feedback, R.id.tv_suggestion_submit)));
        assertTrue(feedback.isFinishing());

        click(setting, R.id.tv_setting_about);
        AboutActivity about = open(AboutActivity.class, setting);
        assertEquals("当前版本1.0", text(about, R.id.tv_about_versions));
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloaded() throws Exception {
        // Grants storage and phone-state permissions before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // the server's version is no newer than the installed one: nothing is offered
        Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing is expected to appear, so waitUntil only pumps the main looper for one second to
        // let the version reply arrive before checking that no update dialog is shown.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(shown("有新的版本啦"));
        String current = reply(Url.getAppVersion).getAsJsonObject("resultData").get("versionName").getAsString();
        // Reads the server's versionName as an integer and offers the next one, e.g. "1" becomes
        // "2"; a non-integer name would throw NumberFormatException.
        String newer = String.valueOf(Integer.parseInt(current) + 1);
        server.release(newer);
        // The finally block restores the server's version so later tests sharing the server are
        // not offered the update.
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil(() -> shown("有新的版本啦") != null);
            shown("有新的版本啦").findViewById(R.id.btn_dialog_ok).performClick();
            // The dialog's OK button starts UpdateService; Robolectric only records the start, so
            // the service is built and run by hand.
            Intent download = shadowOf(main).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());

            Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
            NotificationManager notifications = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            // The service's progress notification has id 1 and starts at 0% with a maximum of 100.
            Notification progress = shadowOf(notifications).getNotification(1);
            assertEquals("下载进度:0%", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
            // When the download ends an install Intent for the APK type is started, and the file
            // on disk holds the version just released.
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(Utils.getFileRootPath(ctx) + "/downloads/wisdomFarm.apk");
            assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("version " + newer));
        } finally {
            server.release(current);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The shown dialog titled title, or null. */
    private static Dialog shown(String title) {
        // Turns dialogTitled's AssertionError into null so a caller can test that a dialog is
        // absent.
        try {
            return dialogTitled(title);
        } catch (AssertionError e) {
            return null;
        }
    }

    /** Adds an address through the list's "新增地址" and the edit screen it opens. */
    private static void addAddress(MyAddressActivity list, String name, int[] area, String street, boolean isDefault) {
        // The list's header button opens the edit screen; the phone is fixed and only name, area,
        // street and default vary.
        click(list, R.id.headRightSure);
        EditAddressActivity add = open(EditAddressActivity.class, list);
        type(add, R.id.edtTxt_editAddress_name, name);
        type(add, R.id.edtTxt_editAddress_phone, "13711110010");
        click(add, R.id.txt_editAddress_area);
        pickArea(area);
        type(add, R.id.edtTxt_editAddress_address, street);
        ((SwitchButton) add.findViewById(R.id.sb_editAddress_default)).setChecked(isDefault);
        click(add, R.id.tv_title_right);
        // The address save answers asynchronously; the caller then waits for the list to grow.
        waitUntil(add::isFinishing);
    }

    /** The row view at position, laid out. */
    private static View row(RecyclerView rows, int position) {
        // A RecyclerView gets no view holders until it is measured and laid out; without this
        // findViewHolderForAdapterPosition returns null. The 1080 by 1920 size fits the two rows
        // these tests use.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        // Lays the list out again on each call, so it reads rows after any adapter change.
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    /** The signed-in user as the server keeps it. */
    private JsonObject me() {
        // Asks the server afresh on each call with the stored token, so values set by screens are
        // read back from the server.
        return reply(Url.queryUserInfo, "token", SpUtil.getString(ctx, "token")).getAsJsonObject("resultData");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the province, city and district at these positions in the shown area picker. */
    private static void pickArea(int... positions) {
        // The area picker reuses one ListView for province, city and district; it is found
        // depth-first in the latest dialog.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int position : positions) {
            // Each level's items load after the previous click, so each position waits until the
            // adapter holds more than that many items.
            waitUntil(() -> list.getAdapter().getCount() > position);
            shadowOf(list).performItemClick(position);
        }
        // Runs whatever the last click posted so the picked area is applied before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first pre-order search that returns the first view of the type, or null when none is
     * found.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers phone on the server with PASSWORD (as another device would) and returns its user id. */
    private static String register(String phone) {
        // The same SMS, register and login calls as signIn, but nothing is stored locally, so the
        // app stays logged out.
        post(Url.getMessage, "phone", phone, "type", "1");
        post(Url.register, "phone", phone, "code", server.lastSmsCode(phone), "password", PASSWORD);
        return reply(Url.login, "phone", phone, "password", PASSWORD).getAsJsonObject("resultData").get("id").getAsString();
    }

    private MainActivity mainOnMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mineLinear);
        return main;
    }

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // Fails with the view's resource name when the screen lacks it, instead of a
        // NullPointerException.
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null);
        v.performClick();
        // Idles the main looper so work the click posted, such as starting the next activity, runs
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the text; validation happens on the following click.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the screen that from just started, with the Intent it built. */
    private static <T extends Activity> T open(Class<T> screen, Activity from) {
        // Takes the Intent out of the recorded starts, so each start can be opened once and starts
        // must be opened in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The text of the first toast shown after action (waiting for the server's reply). */
    private static String toastAfter(Runnable action) {
        // Clears earlier toasts so only one raised by the action counts; waitUntil gives up after
        // ten seconds.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static JsonObject reply(String path, String... fields) {
        // Parses the reply as a JSON object; any other reply throws.
        return JsonParser.parseString(post(path, fields)).getAsJsonObject();
    }

    /** Clicks the view reading text in the latest dialog. */
    private static void clickInDialog(String text) {
        // Only the most recently created dialog is searched.
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in the dialog", v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches only text exactly equal to the argument; buttons match too, being TextViews.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
