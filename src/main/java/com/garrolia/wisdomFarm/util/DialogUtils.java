/*
 * Builds a loading dialog in code and shows it right away. The dialog is a rounded, see-through
 * dark box holding a spinner and an optional white caption. Both public factories go through show.
 * closeDialog only dismisses a dialog that is on screen.
 */
package com.garrolia.wisdomFarm.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：创建后立即显示，用 closeDialog 关闭。界面在代码里搭建（圆圈加一行文字）。
 */
public class DialogUtils {

    /** 显示带文字的加载框，例如 "正在登录..." */
    public static Dialog createLoadingDialog(Context context, String msg) {
        return show(context, msg);
    }

    /** 显示不带文字的加载框 */
    public static Dialog createProgress(Context context) {
        return show(context, null);
    }

    /** 关闭对话框；null 或已关闭的忽略 */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A caption is added only for non-empty text. TextUtils.isEmpty treats both null and "" as
     * empty, so either gives a spinner alone.
     */
    private static Dialog show(Context context, String msg) {
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC over black is about 80% opaque (204 of 255).
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, dp(context, 10), 0, 0);
            layout.addView(text);
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // With back key and outside touch both disabled, the only way to close it is closeDialog
        // or dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Makes the window background see-through, so only the rounded box's own background
            // shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // 页面正在关闭时不再显示，免得窗口已失效
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            // When the activity is finishing, the dialog is still returned but never shown, so
            // closeDialog on it does nothing.
            dialog.show();
        }
        return dialog;
    }

    private static int dp(Context context, float dp) {
        // Converts dp to pixels with the screen density and cuts off the fraction. For example, 20
        // dp at density 3.0 gives 60 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
