/*
 * Loading indicator built on a Dialog with a rotating image. The constructor inflates the view and
 * builds the window, which is 70% opaque and leaves the screen behind undimmed. show() starts the
 * rotation only when it actually opens the dialog. dismiss() always clears the rotation, but
 * show() and dismiss() skip the dialog call while the activity is finishing.
 */
package com.garrolia.wisdomFarm.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.garrolia.wisdomFarm.R;

/**
 * 等待框
 */
public class LoadingDialog {

    private View contentView;
    private Dialog dialog;
    private Activity activity;
    /**
     * Reloaded from R.anim.refresh on every show.
     */
    private Animation animation;//loading回环旋转
    private ImageView loadingImage;

    public LoadingDialog(Activity context) {
        super();
        this.activity = context;
        initView();
        initDialog();
    }

    private void initView() {
        contentView = View.inflate(activity, R.layout.dialog_loading, null);
        loadingImage = (ImageView) contentView.findViewById(R.id.loadingImage);
    }

    private void initDialog() {
        dialog = new Dialog(activity, R.style.LoadingDialogStyle);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Clearing the dim flag leaves the content behind at full brightness. The alpha below
        // fades only this window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口透明度
        lp.alpha = 0.7f;
        window.setAttributes(lp);
    }

    private void startAnimation() {
        // 加载动画
        animation = AnimationUtils.loadAnimation(activity, R.anim.refresh);
        // 使用ImageView显示动画
        loadingImage.startAnimation(animation);
    }

    public void show() {
        // Skips showing for a finishing activity, and skips a second show while one is visible.
        if (activity != null && !activity.isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
                startAnimation();
            }
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismiss() {
        // The animation is cleared before the activity check, so it stops even when the dialog
        // itself is left alone.
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
        if (activity != null && !activity.isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
