/*
 * Builds a centered consent dialog that cannot be cancelled and turns two titles in its message
 * into clickable, underlined links, reporting taps through an OnDialogCalback. The constructor
 * runs create, which runs init first so the inflated views exist before the Dialog wraps them.
 * Link taps call onClickAgreement or onClickPrivacy and leave the dialog open. Either button calls
 * onOk or onCancel and then always dismisses.
 */
package com.garrolia.wisdomFarm.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.utils.Utils;

/**
 * 隐私协议对话框
 */
public class PrivacyDialog implements View.OnClickListener {

    private Dialog dialog;
    private View contentView;
    private Activity activity;

    private TextView btn_dialog_ok;
    private TextView btn_dialog_cancel;
    private TextView tv_dialog_title;
    private TextView tv_dialog_message;
    /**
     * Button taps skip this when it is null, but the link handlers call it directly, so it must be
     * set before the links can be tapped.
     */
    private OnDialogCalback onDialogCalback;

    public PrivacyDialog(Activity activity) {
        this.activity = activity;
        create();
    }

    /**
     * Reads the message from the inflated layout, so the links exist only on the text the layout
     * supplies; any later setContentText replaces them.
     */
    private void init() {
        contentView = View.inflate(activity, R.layout.dialog_privacy, null);
        btn_dialog_ok = (TextView) contentView.findViewById(R.id.btn_dialog_ok);
        btn_dialog_cancel = (TextView) contentView.findViewById(R.id.btn_dialog_cancel);
        tv_dialog_title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        tv_dialog_message = (TextView) contentView.findViewById(R.id.tv_dialog_message);

        btn_dialog_cancel.setOnClickListener(this);
        btn_dialog_ok.setOnClickListener(this);

        tv_dialog_message.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This replaces the method set just above; LinkMovementMethod is itself a
        // ScrollingMovementMethod, so the text still scrolls and also passes taps to ClickableSpan
        // regions.
        tv_dialog_message.setMovementMethod(LinkMovementMethod.getInstance());

        String privacyText = tv_dialog_message.getText().toString();
        // 监听用户协议  隐私政策
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyText);
        String userStr = "《用户协议》";
        String policyStr = "《隐私政策》";
        // Both markers must appear in the layout text, because indexOf returns -1 for a missing
        // one and setSpan rejects a negative start.
        int startUser = privacyText.indexOf(userStr);
        int startPolicy = privacyText.indexOf(policyStr);
        //第一部分蓝色
        ClickableSpan startUserSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onDialogCalback.onClickAgreement();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.color_037BFF));
                ds.setUnderlineText(true);
            }
        };

        //第二部分蓝色
        ClickableSpan startPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onDialogCalback.onClickPrivacy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.color_037BFF));
                ds.setUnderlineText(true);
            }
        };
        spannableStringBuilder.setSpan(startUserSpan,startUser, startUser + userStr.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end uses userStr.length(); both markers are six characters, so the span still covers
        // exactly the policy title, e.g. start 20 gives end 26.
        spannableStringBuilder.setSpan(startPolicySpan,startPolicy, startPolicy + userStr.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a tapped link from flashing a background block.
        tv_dialog_message.setHighlightColor(Color.TRANSPARENT);
        tv_dialog_message.setText(spannableStringBuilder);
    }

    /**
     * Calling this again re-inflates the layout and replaces both contentView and dialog. Width is
     * 80% of Utils.getWindowWidth in integer arithmetic, e.g. 1080 * 8 / 10 = 864.
     */
    public Dialog create() {
        init();
        dialog = new Dialog(activity, R.style.alertloginDialog);//创建Diaog并设置样式主题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题风格
        dialog.setContentView(contentView);
        // Back presses and outside taps cannot close it, so only the two buttons end the dialog
        // unless setCancelable or setCanceledOnTouchOutside change this.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//设置对话框的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int)(Utils.getWindowWidth(activity)*8/10);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    public void setTitleText(String title) {
        tv_dialog_title.setText(title);
    }

    public void setContentText(String content) {
        // Plain text replaces the spanned message, so the two links set up in init are lost.
        tv_dialog_message.setText(content);
    }

    public void setButtonText(String okText, String cancelText) {
        if (okText != null) btn_dialog_ok.setText(okText);
        if (cancelText != null) btn_dialog_cancel.setText(cancelText);
    }

    public void setCancelText(String cancelText) {
        if (cancelText != null) btn_dialog_cancel.setText(cancelText);
    }

    public void setOkText(String okText) {
        if (okText != null) btn_dialog_ok.setText(okText);
    }

    public void setOkTextColor(int color) {
        btn_dialog_ok.setTextColor(color);
    }

    public void setMessgaeGravityLeft() {
        tv_dialog_message.setGravity(Gravity.LEFT);
    }

    public void show() {
        if (activity != null&&dialog!=null&&!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (activity != null&&dialog!=null&&dialog.isShowing()) dialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean b) {
        if (activity != null&&dialog!=null) dialog.setCanceledOnTouchOutside(b);
    }

    public void setCancelable(boolean b) {
        if(activity!=null&&dialog!=null) {
            dialog.setCancelable(b);
        }
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so it still sees the dialog showing; dismiss runs for
        // both buttons whether or not a callback is set.
        if (v == btn_dialog_ok) {
            if (onDialogCalback != null) onDialogCalback.onOk(this);
        } else if (v == btn_dialog_cancel) {
            if (onDialogCalback != null) onDialogCalback.onCancel(this);
        }
        if (dialog != null) dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }




    public interface OnDialogCalback {
        void onOk(PrivacyDialog mtdialog);

        void onCancel(PrivacyDialog mtdialog);

        void onClickAgreement();

        void onClickPrivacy();
    }
    
    public void setOnDialogCalback(OnDialogCalback onDialogCalback) {
        this.onDialogCalback = onDialogCalback;
    }
}
