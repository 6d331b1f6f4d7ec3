/*
 * Exercises sharing, push alias handling, QR scanning, web pages and video playback under
 * Robolectric. Installed apps are faked by registering packages in the shadow package manager
 * through install. WeChat counts as present only when its package carries the signature constant
 * read by reflection from the SDK's own class. startMain accepts the first-run agreement dialog,
 * and circleRow finds a friends-circle row by its text. postOf reads server state for a single
 * post. As in the social tests, each started intent is followed by building the target activity,
 * and the server is checked for side effects such as shareCount.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.service.PushService;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.main.activity.QRCodeActivity;
import com.garrolia.wisdomFarm.ui.main.activity.VideoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.RegisterActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SettingActivity;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Jobs 23, 24, 26, 27, 28: share, push, QR scan, video player, web pages (live: LiveTest). */
public class ServicesTest extends AppTest {

    /**
     * This is the Robolectric application whose package manager install changes and whose shadow
     * records started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Main screen with the first-run agreement accepted. */
    static MainActivity startMain() {
        // Any showing dialog that has a btn_dialog_ok button gets it clicked, which dismisses the
        // first-run agreement so the tabs can be used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_dialog_ok) != null) {
                d.findViewById(R.id.btn_dialog_ok).performClick();
            }
        }
        return main;
    }

    /** The friends-circle row showing text, once the list has arrived. */
    private static View circleRow(MainActivity main, String text) {
        // Switches to the friends tab before polling for its list.
        main.findViewById(R.id.friendLinear).performClick();
        // A one-element array carries the match out of the lambda, which cannot assign a local
        // variable.
        View[] row = new View[1];
        waitUntil(() -> {
            RecyclerView list = main.findViewById(R.id.circleRecycle);
            // The list is null until the friends fragment has created its view, so the poll keeps
            // waiting.
            if (list == null) {
                return false;
            }
            list.measure(0, 0);
            // Laying out with a 20000-pixel height creates item views for every row that fits, so
            // the scan over getChildCount sees them.
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView content = list.getChildAt(i).findViewById(R.id.content_TextView);
                // contentEquals compares the text as a CharSequence, so styled text also matches.
                if (content != null && text.contentEquals(content.getText())) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private static JsonObject postOf(String userId, String content) {
        // Fetches the user's first 20 posts and picks the one whose content matches exactly.
        JsonArray posts = JsonParser.parseString(post(Url.getDynamicList, "dynamicUserId", userId, "pageNo", "1", "pageSize", "20"))
                .getAsJsonObject().getAsJsonObject("resultData").getAsJsonArray("list");
        for (int i = 0; i < posts.size(); i++) {
            if (content.equals(posts.get(i).getAsJsonObject().get("content").getAsString())) {
                return posts.get(i).getAsJsonObject();
            }
        }
        // Throwing AssertionError makes a missing post fail the test rather than return null.
        throw new AssertionError("no post " + content);
    }

    private void install(String packageName, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A null signature installs a package with no signatures, which is how QQ is installed
        // below.
        if (signature != null) {
            info.signatures = new Signature[]{signature};
        }
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** A post's share; WeChat and QQ absent, then WeChat present gets the webpage request. */
    @Test
    public void shareFromPostSaysWhatIsMissingAndHandsTheWebpageToWeChat() throws Exception {
        String userId = signIn("13355550001");
        post(Url.addDynamic, "token", SpUtil.getString(app, "token"), "content", "share me 0001");
        MainActivity main = startMain();

        circleRow(main, "share me 0001").findViewById(R.id.shareTv).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_share_weChat).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.tv_share_qq).performClick();
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
        // Missing apps leave the share dialog open and do not count a share on the server.
        assertTrue(share.isShowing());
        assertEquals(0, postOf(userId, "share me 0001").get("shareCount").getAsInt());

        // WeChat installed, signed as the SDK checks it
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        install("com.tencent.mm", new Signature((String) sig.get(null)));
        share.findViewById(R.id.tv_share_weChat).performClick();
        // With WeChat present the dialog closes and the request goes to the com.tencent.mm
        // package.
        assertFalse(share.isShowing());
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("http://download.example/wap/download.html", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        // The WeChat button sends scene 0, while the moments button in the next test sends scene
        // 1.
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        // The server's shareCount rises to 1 asynchronously, so the test polls for it.
        waitUntil(() -> postOf(userId, "share me 0001").get("shareCount").getAsInt() == 1);
    }

    /** Share branches: WeChat moments goes to the timeline; QQ present still reports a failed share, never a success. */
    @Test
    public void shareToMomentsUsesTimelineAndQqShareReportsFailure() throws Exception {
        signIn("13355550006");
        post(Url.addDynamic, "token", SpUtil.getString(app, "token"), "content", "share me 0006");
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        install("com.tencent.mm", new Signature((String) sig.get(null)));
        // QQ is present but unsigned, which is enough to get past the "not installed" toast.
        install("com.tencent.mobileqq", null);
        MainActivity main = startMain();
        View row = circleRow(main, "share me 0006");

        row.findViewById(R.id.shareTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_weChatZone).performClick();
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        row.findViewById(R.id.shareTv).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_share_qq).performClick();
        // Sharing to QQ with the app present still ends in the failure toast and closes the
        // dialog.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    /** Push alias follows the login through LoginActivity and SettingActivity's log out. */
    @Test
    public void pushAliasIsTheUserIdAfterLoginAndPushStopsAfterLogout() throws Exception {
        String userId = signIn("13355550002");
        // The token is cleared and the app is set offline so that main starts logged out with push
        // stopped.
        SpUtil.putString(app, "token", "");
        MyApplication.setOnline(false);
        MainActivity main = startMain();
        assertTrue(JPushInterface.isPushStopped(main));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtTxt_login_phone)).setText("13355550002");
        ((EditText) login.findViewById(R.id.edtTxt_login_pwd)).setText(PASSWORD);
        login.findViewById(R.id.tv_login_login).performClick();
        waitUntil(login::isFinishing);
        assertFalse(JPushInterface.isPushStopped(main));
        // The push alias is the user id with every hyphen removed.
        assertEquals(userId.replace("-", ""), JPushInterface.getAlias(main, 0));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_setting_loginOut).performClick();
        // Logging out requires confirming in a dialog, whose button is found by its string
        // resource text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.all_sure_ding));
        assertTrue(setting.isFinishing());
        assertTrue(JPushInterface.isPushStopped(main));
        // The PushService component is still declared after logout, since only push delivery is
        // stopped.
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, PushService.class), 0));
    }

    /**
     * Unlike the SocialSteps version, this walk clicks every TextView whose text matches. It does
     * not check visibility and does not fail when nothing matches.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The home tab's scan entry; a scanned link opens the web page. */
    @Test
    public void scannedLinkOpensWebPage() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.homeScan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // Camera permission is granted before setup so the scanner does not ask for it.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<QRCodeActivity> scanner = Robolectric.buildActivity(QRCodeActivity.class, scan).setup();
        QRCodeActivity qr = scanner.get();

        // the scanner answers its delegate
        Field delegate = QRCodeView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(qr.findViewById(R.id.zx_qr_scan))).onScanQRCodeSuccess("https://farm.example/item?id=7");
        Intent page = shadowOf(qr).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.wv_web_webView);
        assertEquals("https://farm.example/item?id=7", shadowOf(view).getLastLoadedUrl());
        // a link in the page opens its own target
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("https://farm.example/item?id=8"));
        // The client handles the link itself, returning true and loading it in the same WebView.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals("https://farm.example/item?id=8", shadowOf(view).getLastLoadedUrl());
        // back from the page, the scanner opens its camera again
        scanner.pause().stop().restart().start().resume();
        // The scan box's private status text shows the camera-unavailable message after
        // restarting.
        assertEquals("相机不可用", ReflectionHelpers.getField(qr.<QRCodeView>findViewById(R.id.zx_qr_scan).getScanBoxView(), "mStatusText"));
    }

    /** A refused camera is said on the scan screen. */
    @Test
    public void refusedCameraIsSaidOnScanScreen() {
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        // Without a grant, setup asks for CAMERA, and answering DENIED shows the refusal toast.
        ShadowActivity.PermissionsRequest asked = shadowOf(qr).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        qr.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限拒绝", ShadowToast.getTextOfLatestToast());
    }

    /** The register screen's agreement and privacy links show their pages with their titles. */
    @Test
    public void registerAgreementAndPrivacyPagesLoadWithTitles() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        int[] links = {R.id.tv_register_agreement, R.id.tv_register_privacy};
        String[] titles = {"用户注册协议", "隐私政策"};
        for (int i = 0; i < links.length; i++) {
            register.findViewById(links[i]).performClick();
            // The looper is idled so the link's click handler runs and starts the web page before
            // the intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent page = shadowOf(register).getNextStartedActivity();
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title_titleName)).getText().toString());
            // The page loads exactly the URL passed in the intent's "url" extra.
            assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.wv_web_webView)).getLastLoadedUrl());
        }
    }

    /** A video post's frame opens the player on the uploaded video. */
    @Test
    public void videoPostPlaysItsVideo() throws Exception {
        signIn("13355550003");
        String token = SpUtil.getString(app, "token");
        // A 64-byte body stands in as an mp4 upload, sent as multipart directly to the upload
        // endpoint.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
                .addFormDataPart("files", "walk.mp4", RequestBody.create(MediaType.parse("video/mp4"), new byte[64])).build();
        String video;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + Url.uploadFile).post(body).build()).execute()) {
            // The first uploaded-file object is kept as a JSON string so it can be embedded in
            // annexLink.
            video = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("resultData").get(0).getAsJsonObject().toString();
        }
        // dynamicType "3" with annexLink holding that object creates a video post.
        post(Url.addDynamic, "token", token, "content", "video 0003", "dynamicType", "3", "annexLink", "[" + video + "]");
        String url = JsonParser.parseString(video).getAsJsonObject().get("accessoryUrl").getAsString();
        MainActivity main = startMain();

        circleRow(main, "video 0003").findViewById(R.id.videoFrame).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        JzvdStd view = player.findViewById(R.id.videoView);
        // The player's data source is the uploaded file's accessoryUrl, and playback has started
        // preparing.
        assertEquals(url, view.jzDataSource.getCurrentUrl().toString());
        assertEquals(Jzvd.STATE_PREPARING, view.state);
    }
}
