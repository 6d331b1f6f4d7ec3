/*
 * Shows a share popup over an Activity with four share targets and a cancel entry. Each target
 * calls its matching method on the ShareClickListener and then dismisses; cancel only dismisses.
 * The Activity window fades to half alpha when the popup is built and back to full when it is
 * dismissed.
 */
package com.garrolia.wisdomFarm.weight;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrolia.wisdomFarm.R;

public class SharePopWindows extends PopupWindow {

    private Activity mContext;

    public SharePopWindows(Activity mContext) {
        super(mContext);

        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.share_windows, null);

        // These views stay local because only their click listener is needed after setup.
        TextView mWeChat = contentView.findViewById(R.id.tv_share_weChat);
        TextView mWeChatZone = contentView.findViewById(R.id.tv_share_weChatZone);
        TextView mQQ = contentView.findViewById(R.id.tv_share_qq);
        TextView mQQZone = contentView.findViewById(R.id.tv_share_qqZone);
        TextView mCancel = contentView.findViewById(R.id.tv_share_cancel);

        // One handler instance serves all five views and tells them apart by view id.
        PopupWindowOnClick onClick = new PopupWindowOnClick();
        mWeChat.setOnClickListener(onClick);
        mWeChatZone.setOnClickListener(onClick);
        mQQ.setOnClickListener(onClick);
        mQQZone.setOnClickListener(onClick);
        mCancel.setOnClickListener(onClick);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popwin_anim_style);
        // A background is set so the focusable, outside-touchable popup can be closed by tapping
        // outside it or pressing back.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // Dimming starts at construction rather than when the popup is shown; the dismiss listener
        // reverses it.
        setWindowAlpha(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });

    }

    public class PopupWindowOnClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_share_weChat:
                    // setShareClickListener must be called before any share target is tapped,
                    // because the listener is called directly here. The callback runs before
                    // dismiss.
                    mShareClickListener.onWeChatClick();
                    dismiss();
                    break;

                case R.id.tv_share_weChatZone:
                    mShareClickListener.onWeChatZoneClick();
                    dismiss();
                    break;

                case R.id.tv_share_qq:
                    mShareClickListener.onQQClick();
                    dismiss();
                    break;

                case R.id.tv_share_qqZone:
                    mShareClickListener.onQQZoneClick();
                    dismiss();
                    break;

                case R.id.tv_share_cancel:
                    dismiss();
                    break;

            }

        }
    }

    /**
     * 设置popWindows的背景和activity的背景
     * @param isOpen
     */
    public void setWindowAlpha(boolean isOpen){

        // Platforms below API level 11 lack ValueAnimator, so the window keeps full brightness
        // there.
        if(Build.VERSION.SDK_INT < 11){
            return;
        }
        final Window window = mContext.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Sets FLAG_DIM_BEHIND on the Activity's window, then animates its alpha over 200 ms,
        // writing the same LayoutParams object back on each frame.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if(isOpen){
            animator = ValueAnimator.ofFloat(1.0f,0.5f);
        }else {
            animator = ValueAnimator.ofFloat(0.5f,1.0f);
        }

        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                lp.alpha = alpha;
                window.setAttributes(lp);
            }
        });
        animator.start();
    }


    private ShareClickListener mShareClickListener;

    public void setShareClickListener(ShareClickListener listener){
        this.mShareClickListener = listener;
    }

    /**
     * Has one callback per share target; cancel has none because it only closes the popup.
     */
    public interface ShareClickListener{

        void onWeChatClick();

        void onWeChatZoneClick();

        void onQQClick();

        void onQQZoneClick();
    }
}
