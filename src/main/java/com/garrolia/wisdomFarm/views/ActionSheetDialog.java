/*
 * Builds a bottom action sheet from views made in code rather than a layout file. builder()
 * creates the dialog and its view tree; the setters and addSheetItem fill that tree, and show()
 * sizes the item area before displaying. Every public step calls ensureBuilt first, so a chain
 * that skips builder() still works. itemCount is the running state: it numbers the items and
 * decides where separators go and whether the list must scroll.
 */
package com.garrolia.wisdomFarm.views;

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
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 底部弹出的选择菜单：可选的标题，若干选项，最下面一个“取消”。
 * 用法：new ActionSheetDialog(context).builder().setTitle(..).addSheetItem(..)...show();
 * 点击某一项先关闭菜单，再以该项的序号（从 1 开始，按加入的先后）回调它的监听。
 */
public class ActionSheetDialog {
    /** 选项超过这个数目时，选项区可滚动，高度限制为屏幕的一半 */
    private static final int MAX_ITEMS_WITHOUT_SCROLL = 7;

    private final Context context;
    /**
     * Null until builder() runs; ensureBuilt uses that to build on demand.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private ScrollView sLayoutContent;
    private LinearLayout lLayoutContent;
    /**
     * Items added so far; the next item takes itemCount + 1 as its index.
     */
    private int itemCount;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Lays out a padded vertical root: a white rounded block holding the hidden title above a
     * ScrollView of items, then a separate 45 dp cancel row 8 dp below it.
     */
    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        root.setPadding(pad, pad, pad, pad);

        // 标题与选项区放在同一块白底圆角里
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(roundWhite());
        root.addView(sheet, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextColor(Color.parseColor("#8F8F8F"));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        txtTitle.setPadding(pad, dp(12), pad, dp(12));
        txtTitle.setVisibility(View.GONE);
        sheet.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        sLayoutContent = new ScrollView(context);
        lLayoutContent = new LinearLayout(context);
        lLayoutContent.setOrientation(LinearLayout.VERTICAL);
        sLayoutContent.addView(lLayoutContent, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        sheet.addView(sLayoutContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView txtCancel = new TextView(context);
        txtCancel.setText("取消");
        txtCancel.setGravity(Gravity.CENTER);
        txtCancel.setTextColor(Color.parseColor("#037BFF"));
        txtCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtCancel.setBackground(roundWhite());
        // Cancel only dismisses; no item listener is called.
        txtCancel.setOnClickListener(v -> dialog.dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45));
        cancelParams.topMargin = pad;
        root.addView(txtCancel, cancelParams);

        // A minimum width of the full screen keeps the sheet edge to edge even when every text is
        // short.
        root.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom-left gravity with zero offsets and MATCH_PARENT width pins the window along
            // the bottom edge; the transparent background leaves only the rounded white blocks
            // visible.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        ensureBuilt();
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        ensureBuilt();
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        ensureBuilt();
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  选项文字
     * @param color    选项文字颜色
     * @param listener 点击后回调，参数是该项的序号（第一项为 1）
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        ensureBuilt();
        final int index = ++itemCount;
        // The 1-pixel separator is decided when the item is added: it goes above every item but
        // the first, and above the first too if setTitle was already called.
        if (index > 1 || txtTitle.getVisibility() == View.VISIBLE) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E1E1E3"));
            lLayoutContent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView textView = new TextView(context);
        textView.setText(strItem);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setGravity(Gravity.CENTER);
        // A null color falls back to Blue.
        textView.setTextColor((color == null ? SheetItemColor.Blue : color).getColor());
        textView.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, and the listener gets the index
            // captured at add time, e.g. the third added item reports 3.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(index);
            }
        });
        lLayoutContent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));
        return this;
    }

    public void show() {
        ensureBuilt();
        // Checked at show time: with 8 or more items the scroll area is fixed at half the screen
        // height, e.g. 960 px on a 1920 px screen; otherwise it wraps its items.
        if (itemCount > MAX_ITEMS_WITHOUT_SCROLL) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayoutContent.getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            sLayoutContent.setLayoutParams(params);
        }
        dialog.show();
    }

    private void ensureBuilt() {
        if (dialog == null) {
            builder();
        }
    }

    private GradientDrawable roundWhite() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    /**
     * Converts dp to pixels with the screen density and truncates, e.g. dp(8) is 24 at density 3.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        /**
         * The hex text is parsed on every call.
         */
        public int getColor() {
            return Color.parseColor(name);
        }
    }
}
