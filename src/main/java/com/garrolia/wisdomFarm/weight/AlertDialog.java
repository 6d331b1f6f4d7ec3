/*
 * Builds a centred confirm dialog entirely in code: a title that starts hidden, a message, a thin
 * rule and a row of two equal-width text buttons, all inside a white rounded panel. builder()
 * creates the views and the Dialog. Every setter and show() first calls ensureBuilt(), so the
 * chain still works if builder() is skipped. The default button listeners set in builder() only
 * dismiss. The button setters replace them with listeners that run the caller's listener and then
 * dismiss.
 */
package com.garrolia.wisdomFarm.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 居中的确认对话框：标题、提示文字、“取消”“确定”两个按钮。
 * new AlertDialog(context).builder().setTitle(..).setMsg(..)
 * .setNegativeButton(文字, 监听).setPositiveButton(文字, 监听).show();
 * 点按钮先回调它的监听，再关闭。
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a fresh view tree and Dialog and overwrites every view field. Calling it
     * again after the setters throws away what they set, so call it first in the chain.
     */
    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextColor(Color.parseColor("#333333"));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtTitle.setPadding(dp(15), dp(16), dp(15), 0);
        // Stays hidden until setTitle() makes it visible, so a dialog without a title shows only
        // the message.
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextColor(Color.parseColor("#666666"));
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtMsg.setPadding(dp(15), dp(14), dp(15), dp(18));
        root.addView(txtMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E1E1E3"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button("取消", Color.parseColor("#666666"));
        btnPos = button("确定", Color.parseColor("#037BFF"));
        // Width 0 with weight 1 on both buttons splits the space left after the 1 px divider
        // evenly between them.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(45), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E1E1E3"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(45), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 没设监听的按钮也能关闭对话框
        btnNeg.setOnClickListener(v -> dialog.dismiss());
        btnPos.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        // Must come before setContentView(), because the platform rejects window features
        // requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the panel's 8 dp rounded corners show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog is 80% of the screen width in pixels; for example, 1080 px wide gives
            // 1080 * 8 / 10 = 864 px.
            lp.width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
            window.setAttributes(lp);
        }
        return this;
    }

    /**
     * Any title, even an empty string, makes the title row visible.
     */
    public AlertDialog setTitle(String title) {
        ensureBuilt();
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        ensureBuilt();
        txtMsg.setText(msg);
        return this;
    }

    /**
     * Replaces the default dismiss-only listener, and a null listener still gives a button that
     * just closes. The caller's listener runs before dismiss(), while the dialog is still showing.
     */
    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        ensureBuilt();
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Works the same as setNegativeButton, for the right-hand blue button.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        ensureBuilt();
        btnPos.setText(text);
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        ensureBuilt();
        dialog.show();
    }

    /**
     * dialog stays null until builder() has run, so this null check tells whether the views exist
     * yet.
     */
    private void ensureBuilt() {
        if (dialog == null) {
            builder();
        }
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    /**
     * Converts dp to pixels for the current display and truncates toward zero; for example, 8 dp
     * at density 2.75 is 22.0, which gives 22 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
