/*
 * Wraps a platform Dialog that shows one text field, a title, an optional subtitle, and cancel and
 * confirm buttons. The constructor inflates the layout and builds the dialog at once, so the
 * setters work straight after construction and before show(). Confirm passes non-empty text to the
 * registered AlterEditInputListener and then closes the dialog. Empty text shows a toast and
 * leaves the dialog open. Cancel only closes it.
 */
package com.garrolia.wisdomFarm.views;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.utils.Utils;

/**
 * 可输入对话框（单输入框）
 */
public class AlertEditDialog implements View.OnClickListener {
    private View view;
    private Dialog dialog;
    private TextView txt_title, txt_subtitle;
    private TextView btn_neg, btn_pos;
    private EditText txt_msg;
    private Activity activity;
    /**
     * Receives the entered text when confirm is pressed with a non-empty field.
     */
    private AlterEditInputListener alterEditInputListener;

    public AlertEditDialog(Activity activity) {
        super();
        this.activity = activity;

        create();
    }

    public void setAlterEditInputListener(AlterEditInputListener alterEditInputListener) {
        this.alterEditInputListener = alterEditInputListener;
    }

    /**
     * init() must run first because setContentView needs the inflated view. The constructor
     * already calls this method, and calling it again inflates a new view and builds a new dialog,
     * which drops any title or input type set before.
     */
    public Dialog create() {
        init();
        // 创建Dialog
        dialog = new Dialog(activity, R.style.alertloginDialog);
        // Title features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  // 设置dialog没有标题
        dialog.setContentView(view);// 设置Dialog布局

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度
        lp.width = (7 * Utils.getWindowWidth(activity)) / 10;// 宽度为屏幕宽度的7/10

        // Applies the width set above. Multiplying before dividing keeps precision: on a 1080 px
        // wide screen the width is 7 * 1080 / 10 = 756 px.
        window.setAttributes(lp);

        return dialog;
    }

    private void init() {
        // Inflated with no parent. The dialog's setContentView attaches the view later.
        view = View.inflate(activity, R.layout.dialog_alert_edit, null);
        txt_title = (TextView) view.findViewById(R.id.tv_txt_title);
        txt_subtitle = (TextView) view.findViewById(R.id.tv_txt_subtitle);
        txt_msg = (EditText) view.findViewById(R.id.edtTxt_txt_input);
        btn_neg = (TextView) view.findViewById(R.id.btn_txt_cancel);
        btn_neg.setOnClickListener(this);
        btn_pos = (TextView) view.findViewById(R.id.btn_txt_sure);
        btn_pos.setOnClickListener(this);

        //弹出输入法相关设置！！
        txt_msg.setFocusableInTouchMode(true);
        txt_msg.setFocusable(true);
        // Focus and a visible cursor are set up front, so the field is active as soon as the
        // dialog appears.
        txt_msg.requestFocus();
        txt_msg.setCursorVisible(true);
    }

    /**
     * An empty string shows the placeholder "标题". Null is not equal to "", so it goes to the else
     * branch and is passed to setText unchanged.
     */
    public void setTitle(String title) {

        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
    }

    /**
     * Each call makes the subtitle visible. An empty string shows the placeholder "副标题".
     */
    public void setSubTitle(String title) {
        txt_subtitle.setVisibility(View.VISIBLE);

        if ("".equals(title)) {
            txt_subtitle.setText("副标题");
        } else {
            txt_subtitle.setText(title);
        }
    }

    /**
     * The decimal flag allows one decimal point. No signed flag is set, so a minus sign cannot be
     * typed.
     */
    public void setInputTypeNumber() {
        // 设置输入框为数字输入模式
        txt_msg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * Fixes the field at five lines. setMaxHeight takes pixels, so 200 is a pixel cap.
     */
    public void setReportEdit() {
        txt_msg.setMinLines(5);
        txt_msg.setMaxLines(5);
        txt_msg.setMaxHeight(200);
    }

    /**
     * Does nothing when already showing, so repeated calls do not stack.
     */
    public void show() {

        if (activity == null) return;
        if (dialog == null) return;

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {

        if (activity == null) return;
        if (dialog == null) return;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Forwards to the dialog once it exists.
     */
    public void setCanceledOnTouchOutside(boolean flag) {
        if (activity == null) return;
        if (dialog == null) return;

        dialog.setCanceledOnTouchOutside(flag);
    }

    public void setCancelable(boolean flag) {
        if (activity == null) return;
        if (dialog == null) return;

        dialog.setCancelable(flag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_txt_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_txt_sure:
                // TextUtils.isEmpty only checks length, so a whitespace-only entry such as "  "
                // counts as content and is sent to the listener.
                if (!TextUtils.isEmpty(txt_msg.getText().toString())) {
                    alterEditInputListener.editInput(txt_msg.getText().toString());
                    dialog.dismiss();
                }else{
                    Toast.makeText(activity,"请输入内容",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 通过接口的方式处理点击事件！！！
     */
    public interface AlterEditInputListener {
        /**
         * Called with the raw field text, which is never empty.
         */
        public void editInput(String string);
    }
}
