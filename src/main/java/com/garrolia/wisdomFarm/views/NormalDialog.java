/*
 * A reusable centered confirm dialog: the constructor inflates the dialog_normal layout, makes
 * this object the click listener of both buttons and builds the Dialog. Callers then adjust the
 * title, message, button texts and callbacks before calling show. Every button click runs the
 * matching callbacks and then dismisses the dialog, so callers do not dismiss it themselves after
 * a choice. The Dialog and its views are created once per instance and reused across show and
 * dismiss.
 */
package com.garrolia.wisdomFarm.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.utils.Utils;

/**
 * 普通弹出框，Dialog；自定义
 */
public class NormalDialog implements View.OnClickListener{
    /**
     * Built by create; show, dismiss and the two cancel setters check it for null before using it.
     */
    private Dialog dialog;
    private TextView tv_dialog_title;
    private TextView tv_dialog_message;
    private TextView btn_dialog_ok;
    private TextView btn_dialog_cancel;
    /**
     * Both callback fields may be set at once; the OK button then notifies both, this two-button
     * one first.
     */
    private OnDialogCalback onDialogCalback;
    private OnDialogSingleButtonCalback onDialogSingleButtonCalback;
    private Activity activity;
    private View contentView;
    private LinearLayout linearlayout_cancel;
    /**
     * create runs here, so every setter can reach the views right after construction.
     */
    public  NormalDialog(Activity activity){
        this.activity=activity;
        create();
    }
    /**
     * Must run before the Dialog is built, because create hands contentView to setContentView.
     */
    private void init() {
        contentView = View.inflate(activity, R.layout.dialog_normal, null);
        btn_dialog_ok = contentView.findViewById(R.id.btn_dialog_ok);
        btn_dialog_cancel = contentView.findViewById(R.id.btn_dialog_cancel);
        tv_dialog_title = contentView.findViewById(R.id.tv_dialog_title);
        tv_dialog_message = contentView.findViewById(R.id.tv_dialog_message);
        linearlayout_cancel = contentView.findViewById(R.id.linearlayout_cancel);
        btn_dialog_cancel.setOnClickListener(this);
        btn_dialog_ok.setOnClickListener(this);
    }
    /**
     * Calling it again re-inflates the views and replaces the Dialog, so texts set on the earlier
     * views are not carried over to the new ones.
     */
    public Dialog create() {
        init();
        dialog = new Dialog(activity, R.style.alertloginDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attr = window.getAttributes();
        // The dialog takes 70 percent of the width Utils reports; for 1080 that is 1080 * 7 / 10 =
        // 756, and integer division drops any fraction.
        attr.width = Utils.getWindowWidth(activity) * 7 / 10;
        window.setAttributes(attr);
        return dialog;
    }
    //设置标题内容
    public void setTitleText(String titleText){
        this.tv_dialog_title.setText(titleText);
    }
    //设置文字内容
    public void setContentText(String contentText){
        this.tv_dialog_message.setText(contentText);
    }
    //设置按钮text点
    public void setButtonText(String leftString, String rightString){
        // A null argument keeps that button's current text, so either side can be changed alone.
        if (leftString != null) {
            this.btn_dialog_ok.setText(leftString);
        }
        if (rightString != null) {
            this.btn_dialog_cancel.setText(rightString);
        }
    }
    public void setCancelText(String rightString){
        if (rightString != null) {
            this.btn_dialog_cancel.setText(rightString);
        }
    }
    public void setOkText(String leftString){
        if (leftString != null) {
            this.btn_dialog_ok.setText(leftString);
        }
    }
    public void setOkTextColor(int color){
        this.btn_dialog_ok.setTextColor(color);
    }

    //单按钮时隐藏取消按钮
    public void setSingleButton(boolean isSingleButton){
        // Only hides the row holding the cancel button; passing false changes nothing.
        if(isSingleButton){
            linearlayout_cancel.setVisibility(View.GONE);
        }
    }
    public void setMessgaeGravityLeft(){
        this.tv_dialog_message.setGravity(Gravity.LEFT);
    }

    public void show(){
        // Guarded by isShowing, so a repeated show call on a visible dialog does nothing.
        if(this.activity != null && this.dialog!= null && !this.dialog.isShowing()){
            this.dialog.show();
        }
    }
    public void dismiss(){
        if(this.activity != null && this.dialog!= null && this.dialog.isShowing()){
            this.dialog.dismiss();
        }
    }
    public void setCanceledOnTouchOutside(boolean isCanceled){
        if(this.activity != null && this.dialog != null){
            this.dialog.setCanceledOnTouchOutside(isCanceled);
        }
    }
    public void setCancelable(boolean isCanceled){
        if(this.activity != null && this.dialog != null){
            this.dialog.setCancelable(isCanceled);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares view identity rather than ids, so only the two buttons wired in init are
        // matched.
        if( v == btn_dialog_ok){
            if(onDialogCalback!=null)
                onDialogCalback.onOk(this);
            if(onDialogSingleButtonCalback!=null)
                onDialogSingleButtonCalback.onOk(this);
        }else if( v == btn_dialog_cancel){
            if(onDialogCalback!=null)
                onDialogCalback.onCancel(this);
        }
        // Runs after either callback, so a callback cannot keep the dialog open by showing it
        // again.
        if(this.dialog != null)
            this.dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    //设置回调
    public void setOnDialogCalback(OnDialogCalback onDialogCalback) {
        this.onDialogCalback = onDialogCalback;
    }
    public void setOnDialogSingleButtonCalback(OnDialogSingleButtonCalback onDialogCalback) {
        this.onDialogSingleButtonCalback = onDialogCalback;
    }
    //点击确认或者取消回调接口
    public interface OnDialogCalback {
        void onOk(NormalDialog normalDialog);
        void onCancel(NormalDialog normalDialog);
    }
    //单按钮点击确认回调接口
    public interface OnDialogSingleButtonCalback {
        void onOk(NormalDialog normalDialog);
    }

}
