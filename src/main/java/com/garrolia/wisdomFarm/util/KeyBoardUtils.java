/*
 * Shows or hides the soft keyboard through the input method service. It guesses whether the
 * keyboard is open by comparing the visible window frame with the root view's height.
 */
package com.garrolia.wisdomFarm.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示、隐藏
 */
public class KeyBoardUtils {

    /** 打开软键盘，输入到 editText */
    public static void openInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as one the user did not ask for directly.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** 关闭软键盘 */
    public static void hideInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, so this closes the keyboard for that whole window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘是否显示：窗口可见区域比根布局矮了四分之一以上，就当作被键盘挡住了。
     */
    public static boolean isKeyBoardShow(View view) {
        View root = view.getRootView();
        int rootHeight = root.getHeight();
        if (rootHeight == 0) {
            // A root not yet laid out has height 0, so this reports the keyboard as not shown.
            return false;
        }
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        // For example, a root of 2000 px with visible bottom 1200 leaves 800 > 500, so shown. A
        // visible bottom of 1900 leaves 100, so not shown.
        return rootHeight - visible.bottom > rootHeight / 4;
    }
}
