/*
 * Bottom pay-password popup built in code: a title bar with a close button, an amount line, and a
 * PassWordView holding six masked boxes, a forgot-password link and a 3×4 digit keypad. Key taps
 * go to PassWordView.onKey(), which keeps the digits in a StringBuilder, redraws the boxes and
 * calls the OnPasswordInputFinish set through getPassWordView().setOnFinishInput(). The outer
 * class relays forgot-password taps and dismissals to its own listeners. Those listeners are read
 * when the event happens, so they can be set after construction.
 */
package com.garrolia.wisdomFarm.weight.payPwdKeyBoard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 从底部弹出的六位支付密码输入框，带自己的数字键盘（不弹系统输入法）。
 * 输满六位时回调 OnPasswordInputFinish.inputFinish(密码)，框不自己关闭：支付成功由调用方 dismiss()，
 * 密码错误由调用方 cleanPassword() 后重输。点左上角关闭回调 inputCancel() 并关闭。
 */
public class PopEnterPassword extends PopupWindow {

    private final Activity mContext;
    private final PassWordView pwdView;
    private final TextView tvAmount;
    private ForgetPwdOnClickListener forgetPwdOnClickListener;
    private OnMyDismissListener onMyDismissListener;

    public PopEnterPassword(Activity context) {
        super(context);
        this.mContext = context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 标题栏：左边关闭，中间标题
        FrameLayout titleBar = new FrameLayout(context);
        TextView tvTitle = new TextView(context);
        tvTitle.setText("请输入支付密码");
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.addView(tvTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView tvClose = new TextView(context);
        tvClose.setText("×");
        tvClose.setContentDescription("关闭");
        tvClose.setGravity(Gravity.CENTER);
        tvClose.setTextColor(Color.parseColor("#8F8F8F"));
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tvClose.setOnClickListener(v -> onClose());
        titleBar.addView(tvClose, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.LEFT | Gravity.CENTER_VERTICAL));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        root.addView(line(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        tvAmount = new TextView(context);
        tvAmount.setGravity(Gravity.CENTER);
        tvAmount.setTextColor(Color.parseColor("#333333"));
        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        tvAmount.setPadding(0, dp(16), 0, dp(8));
        root.addView(tvAmount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        pwdView = new PassWordView(context);
        root.addView(pwdView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The listener field is read at click time, so with a null listener the link does nothing.
        pwdView.tvForget.setOnClickListener(v -> {
            if (forgetPwdOnClickListener != null) {
                forgetPwdOnClickListener.onclick();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // setFocusable(true) lets the popup take key focus, and setOutsideTouchable(false) means
        // touches outside it do not close it.
        setFocusable(true);
        setOutsideTouchable(false);
        // Relays every dismissal, whether from the close button or any other dismiss() call, to
        // onMyDismissListener. Calling setOnDismissListener() on this popup later would replace
        // this relay.
        super.setOnDismissListener(() -> {
            if (onMyDismissListener != null) {
                onMyDismissListener.onDismiss();
            }
        });
    }

    /**
     * 要支付的金额（显示为“￥金额”）。
     */
    public void setTextAmount(String amount) {
        // Plain string concatenation: "12.50" shows as "￥12.50", and null shows as "￥null".
        tvAmount.setText("￥" + amount);
    }

    public void setForgetPwdOnClickListener(ForgetPwdOnClickListener forgetPwdOnClickListener) {
        this.forgetPwdOnClickListener = forgetPwdOnClickListener;
    }

    public void setOnMyDismissListener(OnMyDismissListener onMyDismissListener) {
        this.onMyDismissListener = onMyDismissListener;
    }

    public PassWordView getPassWordView() {
        return pwdView;
    }

    /**
     * 清空已输入的密码（密码错误后重输）。
     */
    public void cleanPassword() {
        // Resets the digits and empties the boxes, so the next six digits fire inputFinish again.
        pwdView.clear();
    }

    /** 用户点了关闭：关掉并告诉监听者放弃了输入 */
    private void onClose() {
        // Closing with the × fires both the dismiss relay and inputCancel(). Other ways of
        // dismissing fire only the dismiss relay.
        dismiss();
        if (pwdView.onPasswordInputFinish != null) {
            pwdView.onPasswordInputFinish.inputCancel();
        }
    }

    private View line() {
        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#E1E1E3"));
        return line;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * 六个密码格（输入的位显示为圆点）、“忘记密码”和 0-9 数字键盘。
     */
    public static class PassWordView extends LinearLayout {
        /**
         * Number of digits and of boxes; onKey() ignores further digits once this many are
         * entered.
         */
        private static final int LENGTH = 6;
        private static final String KEY_DELETE = "删除";

        /**
         * Holds the digits typed so far; this is the only copy of the password, and the screen
         * shows it only as dots.
         */
        private final StringBuilder password = new StringBuilder();
        private final TextView[] boxes = new TextView[LENGTH];
        private final TextView tvForget;
        private OnPasswordInputFinish onPasswordInputFinish;

        public PassWordView(Context context) {
            super(context);
            setOrientation(VERTICAL);

            LinearLayout boxRow = new LinearLayout(context);
            boxRow.setOrientation(HORIZONTAL);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke(1, Color.parseColor("#CCCCCC"));
            boxRow.setBackground(frame);
            for (int i = 0; i < LENGTH; i++) {
                TextView box = new TextView(context);
                box.setGravity(Gravity.CENTER);
                box.setTextColor(Color.parseColor("#333333"));
                box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                // Width 0 with weight 1 spreads the six boxes evenly across the framed row.
                boxRow.addView(box, new LayoutParams(0, dp(context, 45), 1));
                boxes[i] = box;
            }
            LayoutParams boxParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            boxParams.leftMargin = boxParams.rightMargin = dp(context, 20);
            addView(boxRow, boxParams);

            tvForget = new TextView(context);
            tvForget.setText("忘记密码？");
            tvForget.setTextColor(Color.parseColor("#037BFF"));
            tvForget.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvForget.setPadding(dp(context, 20), dp(context, 10), dp(context, 20), dp(context, 16));
            LayoutParams forgetParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            forgetParams.gravity = Gravity.RIGHT;
            addView(tvForget, forgetParams);

            // 键盘：1-9，空白、0、删除
            String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};
            LinearLayout keyboard = new LinearLayout(context);
            keyboard.setOrientation(VERTICAL);
            keyboard.setBackgroundColor(Color.parseColor("#E1E1E3"));
            for (int row = 0; row < 4; row++) {
                LinearLayout keyRow = new LinearLayout(context);
                keyRow.setOrientation(HORIZONTAL);
                for (int col = 0; col < 3; col++) {
                    // Row-major index into keys; for example, row 3, column 2 is index 11, the
                    // delete key.
                    final String key = keys[row * 3 + col];
                    TextView keyView = new TextView(context);
                    keyView.setText(key);
                    keyView.setGravity(Gravity.CENTER);
                    keyView.setTextColor(Color.parseColor("#333333"));
                    keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, KEY_DELETE.equals(key) ? 16 : 22);
                    // The empty key gets the keyboard's grey and no listener, so it looks like a
                    // blank cell and does nothing when tapped.
                    keyView.setBackgroundColor(key.isEmpty() ? Color.parseColor("#E1E1E3") : Color.WHITE);
                    if (!key.isEmpty()) {
                        keyView.setOnClickListener(v -> onKey(key));
                    }
                    LayoutParams keyParams = new LayoutParams(0, dp(context, 52), 1);
                    // 1 px top and left margins (no left margin on the first column) let the grey
                    // keyboard background show through as grid lines between keys.
                    keyParams.setMargins(col == 0 ? 0 : 1, 1, 0, 0);
                    keyRow.addView(keyView, keyParams);
                }
                keyboard.addView(keyRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            addView(keyboard, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The listener is read only when the sixth digit arrives and when the close button is
         * tapped, so setting it later still works for those events.
         */
        public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
            this.onPasswordInputFinish = onPasswordInputFinish;
        }

        /**
         * Delete on an empty password does nothing, and a digit after the sixth is ignored until
         * delete or clear().
         */
        private void onKey(String key) {
            if (KEY_DELETE.equals(key)) {
                if (password.length() > 0) {
                    password.deleteCharAt(password.length() - 1);
                }
            } else if (password.length() < LENGTH) {
                password.append(key);
                // The boxes are refreshed before the callback, so the sixth dot is already set
                // when the listener runs. The return skips the repeated refresh at the end. For
                // example, "12345" plus "6" passes "123456".
                if (password.length() == LENGTH) {
                    showBoxes();
                    if (onPasswordInputFinish != null) {
                        onPasswordInputFinish.inputFinish(password.toString());
                    }
                    return;
                }
            }
            showBoxes();
        }

        /**
         * Package-private; it is reached through the popup's cleanPassword().
         */
        void clear() {
            password.setLength(0);
            showBoxes();
        }

        private void showBoxes() {
            for (int i = 0; i < LENGTH; i++) {
                // Box i shows a dot while i is below the digit count; for example, 3 digits fill
                // boxes 0 to 2.
                boxes[i].setText(i < password.length() ? "●" : "");
            }
        }

        /**
         * Static because the nested class is static and cannot call the popup's dp(). It takes a
         * context instead and truncates to whole pixels.
         */
        private static int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
