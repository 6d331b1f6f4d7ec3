/*
 * Bottom sheet that shares one title, summary and link to WeChat chat, WeChat moments, QQ or QQ
 * zone. Callers set the text and the tracking ids before showing; onCreate then inflates the
 * layout and wires the buttons. Each share tap checks that the matching app is installed, records
 * the channel, posts a share record to the server, hands off to the WeChat helper or the Tencent
 * SDK, and closes the sheet. QQ outcomes come back as toasts through BaseUiListener.
 */
package com.garrolia.wisdomFarm.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.bean.req.ShareInfoReq;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.WeChatShareUtil;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView wChat;
    private TextView wChatCircle;
    private TextView QQ;
    private TextView qqZone;
    private TextView cancle;
    private WeChatShareUtil weChatShareUtil;
    private Tencent mTencent;
    private String defaultTitle = "绿源客户端";
    private String defaultContent = "开启您的健康生活";
    private String defaultUrl = "http://download.example/wap/download.html";

    private String shareId="";//分享消息状态ID
    private String shareType="";//分享消息类型
    private String sharedUserId="";// 分享用户ID
    private String shareChannel="";// 1-qq;2-微信;3-微信朋友圈;4-qq空间
    /**
     * Read once when the dialog is constructed, so this instance never sees a later change of
     * user.
     */
    private String userId= MyApplication.getUserId_2();// 分享用户ID

    public ShareDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }


    /**
     * Empty or null values are ignored and the current text stays, so the defaults apply when
     * callers pass nothing.
     */
    public void setShareTitle(String defaultTitle) {
        if(!TextUtils.isEmpty(defaultTitle)) {
            this.defaultTitle = defaultTitle;
        }
    }

    public void setShareContent(String defaultContent) {
        if(!TextUtils.isEmpty(defaultContent)) {
            this.defaultContent = defaultContent;
        }
    }

    public void setShareUrl(String defaultUrl) {
        if(!TextUtils.isEmpty(defaultUrl)) {
            this.defaultUrl = defaultUrl;
        }
    }

    /**
     * Unlike the text setters, these values are stored as given, null included, and go straight
     * into the share record.
     */
    public void setShareMessage(String shareId,String shareType,String sharedUserId) {
        this.shareId = shareId;
        this.shareType = shareType;
        this.sharedUserId = sharedUserId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        // A minimum width equal to the window width, together with bottom-start gravity and zero
        // offsets, pins the sheet full width to the bottom edge.
        dialogView.setMinimumWidth(Utils.getWindowWidth(activity));
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.START);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setContentView(dialogView);

        wChat = (TextView) findViewById(R.id.tv_share_weChat);
        wChat.setOnClickListener(this);
        wChatCircle = (TextView) findViewById(R.id.tv_share_weChatZone);
        wChatCircle.setOnClickListener(this);
        QQ = (TextView) findViewById(R.id.tv_share_qq);
        QQ.setOnClickListener(this);
        qqZone = (TextView) findViewById(R.id.tv_share_qqZone);
        qqZone.setOnClickListener(this);
        cancle = (TextView) findViewById(R.id.tv_share_cancel);
        cancle.setOnClickListener(this);
        weChatShareUtil = WeChatShareUtil.getInstance(activity);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_weChat:
                if (Utils.isAvilible(activity, "com.tencent.mm")) {
                    // The channel must be set before clickShare, because clickShare copies it into
                    // the request.
                    shareChannel = "2";
                    clickShare();
                    // The last argument picks the WeChat target: this case passes 0 and the
                    // moments case passes 1.
                    shareToWx(0);
                    dismiss();
                } else {
                    Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_share_weChatZone:
                if (Utils.isAvilible(activity, "com.tencent.mm")) {
                    shareChannel = "3";
                    clickShare();
                    shareToWx(1);
                    dismiss();
                } else {
                    Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_share_qq:
                if (Utils.isAvilible(activity, "com.tencent.mobileqq")) {
                    shareChannel = "1";
                    clickShare();
                    shareToQQ();
                    dismiss();
                } else {
                    Toast.makeText(activity, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_share_qqZone:
                if (Utils.isAvilible(activity, "com.tencent.mobileqq")) {
                    shareChannel = "4";
                    clickShare();
                    shareToQQzone();
                    dismiss();
                } else {
                    Toast.makeText(activity, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
                }
                // This extra dismiss closes the sheet even when QQ is missing, which the other
                // cases do not do.
                dismiss();
                break;
            case R.id.tv_share_cancel:
                dismiss();
                break;
        }
    }

    private void shareToWx(int shareto) {
        String title = defaultTitle;
        String content = defaultContent;
        String shareUrl = defaultUrl;
        // The launcher icon is decoded again on every share for use as the link thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        weChatShareUtil.shareUrl(shareUrl, title, bitmap, content, shareto);
    }


    private void shareToQQ() {
        // A Tencent instance is created on every share, and BaseUiListener reports the outcome as
        // a toast.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", MyApplication.getApp());
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", defaultTitle);
        params.putString("summary", defaultContent);
        params.putString("targetUrl", defaultUrl);
        params.putInt("imageUrl", R.mipmap.ic_launcher);
        params.putString("appName", activity.getPackageName());
        mTencent.shareToQQ(activity, params, new BaseUiListener());
    }

    /**
     * Builds the same bundle and makes the same shareToQQ call as shareToQQ, with req_type 1.
     */
    private void shareToQQzone() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", MyApplication.getApp());
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", defaultTitle);
        params.putString("summary", defaultContent);
        params.putString("targetUrl", defaultUrl);
        params.putInt("imageUrl", R.mipmap.ic_launcher);
        params.putString("appName", activity.getPackageName());
        mTencent.shareToQQ(activity, params, new BaseUiListener());
    }

    /**
     * Handles Tencent share results; each outcome only shows a toast and changes no dialog state.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            //分享成功
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            //分享失败
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            //分享取消
            Toast.makeText(activity, "用户取消", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Gson turns the fields of ShareInfoReq into JSON, which is posted with the session token. The
     * callback is null, so the response is never handled and the share goes ahead regardless.
     */
    private void clickShare(){
        ShareInfoReq req=new ShareInfoReq();
        req.id=shareId;
        req.shareChannel=shareChannel;
        req.shareType=shareType;
        req.sharedUserId=sharedUserId;
        req.userId=userId;
        JsonObject jsonObject = new Gson().toJsonTree(req).getAsJsonObject();
        OkHttpUtil.doPostJson(req.url, jsonObject.toString(), MyApplication.getToken(), null);
    }
}
