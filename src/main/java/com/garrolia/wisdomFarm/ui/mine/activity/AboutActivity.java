/*
 * An About screen that shows the app version and lets the user share a download page. The title's
 * right action opens a SharePopWindows, and its four choices call WeChat session sharing, WeChat
 * timeline sharing, QQ sharing and Qzone sharing. QQ and Qzone requests are Bundles sent through
 * the Tencent instance held by the app object, with this activity as the IUiListener for the
 * result. WeChat sharing builds a webpage message with the logo as a PNG thumbnail and sends it
 * through the app object's WeChat API. No presenter or network load is used.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.VersionUtils;
import com.garrolia.wisdomFarm.weight.SharePopWindows;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AboutActivity extends BaseActivity implements IUiListener {

    @BindView(R.id.tv_about_versions)
    TextView mTvAboutVersions;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initTitle() {
        showTitle(R.string.all_about, true, -1, R.drawable.ic_share);
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void rightClick() {
        // A new popup is built on every tap, so listener state never carries over between
        // openings.
        SharePopWindows shareWindows = new SharePopWindows(context);
        shareWindows.setShareClickListener(new SharePopWindows.ShareClickListener() {
            @Override
            public void onWeChatClick() {
                shareToWeChat(false);
            }

            @Override
            public void onWeChatZoneClick() {
                shareToWeChat(true);
            }

            @Override
            public void onQQClick() {
                shareToQQ();
            }

            @Override
            public void onQQZoneClick() {
                shareToQQZone();
            }
        });
        // The version TextView is only the anchor whose window the popup attaches to. The popup
        // itself is placed at the bottom with zero offsets.
        shareWindows.showAtLocation(mTvAboutVersions, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The version string is appended straight after the label, with no space.
        mTvAboutVersions.setText("当前版本" + VersionUtils.getVersion(context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public Object newP() {
        // Returns null because the screen has no presenter and needs none: its only data is the
        // local version name.
        return null;
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AboutActivity.class)
                .launch();
    }

    private void shareToQQ() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "农园客户端");
        bundle.putString("summary", "开启您的健康生活");
        bundle.putString("targetUrl", "http://www.farm-app.example/wap/download.html");
        bundle.putString("appName", "农园");
        // Passing this activity as the listener means onComplete and onError below report the
        // result of both QQ and Qzone shares.
        AppUtils.getApp(context).getTencent().shareToQQ(context, bundle, this);
    }

    @Override
    public void onComplete(Object o) {
        getvDelegate().toastShort("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        // Joins the detail, message and code with dashes so that all three appear in one toast.
        getvDelegate().toastShort(uiError.errorDetail + "----" + uiError.errorMessage + "-----" + uiError.errorCode);
    }

    @Override
    public void onCancel() {

    }

    private void shareToQQZone() {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "农园客户端");
        bundle.putString("summary", "开启您的健康生活");
        bundle.putString("targetUrl", "http://www.farm-app.example/wap/download.html");
        // An empty image list is passed under imageUrl, so the Qzone post carries no image URLs.
        ArrayList<String> imagesUrl = new ArrayList<>();
        bundle.putStringArrayList("imageUrl", imagesUrl);
        AppUtils.getApp(context).getTencent().shareToQzone(context, bundle, this);
    }

    private void shareToWeChat(boolean isTime) {
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.farm-app.example/wap/download.html";
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "农园客户端";
        msg.description = "开启您的健康生活";
        // The logo is decoded again on every share and turned into the thumbnail bytes.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        msg.thumbData = bmpToByteArray(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        //SendMessageToWX.Req.WXSceneTimeline代表朋友圈，SendMessageToWX.Req.WXSceneSession代表回话，SendMessageToWX.Req.WXSceneFavorite代表收藏
        req.scene = isTime ? 1 : 0;
        AppUtils.getApp(context).getApi().sendReq(req);
    }

    private byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the bytes produced.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] bytes = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream releases nothing, and the bytes were already copied
            // out above.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    private static String buildTransaction(final String type) {
        // Builds an id by appending the current milliseconds to the type, for example "webpage"
        // plus the clock value. A null type gives just the digits, so two calls within the same
        // millisecond get the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
