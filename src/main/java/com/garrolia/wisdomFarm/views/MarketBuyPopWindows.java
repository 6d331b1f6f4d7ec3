/*
 * PopupWindow for picking how many of a product to buy. The constructor inflates the layout and
 * makes the window full width, focusable and closable by touching outside. It also fades the host
 * activity's window darker straight away, and the dismiss listener fades it back. The add and
 * reduce buttons change currentCount, which never drops below 1. Confirm passes the count as a
 * string to SureOnClickListener and closes the window. setGoodsInfo fills in the name, price and
 * picture.
 */
package com.garrolia.wisdomFarm.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.bean.MarketProductModel;

public class MarketBuyPopWindows extends PopupWindow {

    private Activity mContext;
    private TextView mName;
    private TextView mPrice;
    private ImageView mPic;
    private LinearLayout mAdd;
    private LinearLayout mReduce;
    private TextView mNum;
    private TextView mSure;

    /**
     * Starts at 1 and is never reset, so reopening the same instance keeps the last count.
     */
    private int currentCount = 1;
    private SureOnClickListener mSureOnClickListener;

    public MarketBuyPopWindows(Activity context) {
        super(context);

        mContext = context;

        // Inflated with no parent. setContentView below attaches it to the popup.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.market_buy_windows, null);
        mName = view.findViewById(R.id.tv_marketBuy_name);
        mPrice = view.findViewById(R.id.tv_marketBuy_price);
        mPic = view.findViewById(R.id.iv_marketBuy_pic);
        mReduce = view.findViewById(R.id.iv_marketBuy_reduce);
        mAdd = view.findViewById(R.id.iv_marketBuy_add);
        mNum = view.findViewById(R.id.tv_marketBuy_num);
        mSure = view.findViewById(R.id.tv_marketBuy_sure);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setAnimationStyle(R.style.popwin_anim_style);
        this.setFocusable(true);
        // The fade starts here, at construction, not when the popup is shown.
        setWindowAlpha(true);

        // With focus and outside touches enabled, a tap outside closes the popup and triggers the
        // dismiss listener below.
        this.setOutsideTouchable(true);

        // Fades the activity back to full opacity whenever the popup closes, by any path.
        this.setOnDismissListener(() -> setWindowAlpha(false));

        PopupWindowOnClick popupWindowOnClick = new PopupWindowOnClick();
        mAdd.setOnClickListener(popupWindowOnClick);
        mReduce.setOnClickListener(popupWindowOnClick);
        mSure.setOnClickListener(popupWindowOnClick);
    }

    /**
     * Animates the host activity window's alpha over 200 ms: from 1.0 to 0.5 when gradual is true,
     * and from 0.5 back to 1.0 otherwise. Each frame writes the value into the same LayoutParams
     * object and applies it again.
     */
    public void setWindowAlpha(boolean gradual) {
        // API 11以下不支持属性动画
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        final Window window = mContext.getWindow();
        // Despite its name, this holds the activity window's layout parameters, which every
        // animation frame changes.
        final WindowManager.LayoutParams context = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator valueAnimator;
        if (gradual) {
            //变暗
            valueAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            //变亮
            valueAnimator = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Example: halfway through a darkening fade the value is about 0.75, so the window is
            // drawn at three-quarter opacity.
            context.alpha = value;
            window.setAttributes(context);
        });
        valueAnimator.start();
    }

    public void setGoodsInfo(MarketProductModel marketProductModel) {
        mName.setText(marketProductModel.getProductName());
        // Price is shown as the model returns it, with a yuan sign in front.
        mPrice.setText("¥" + marketProductModel.getDiscountPriceShow());
        // With no small picture, no load is made and the image view keeps its current image.
        if (marketProductModel.getSmallPic() != null)
            Glide.with(MyApplication.getApp())
                    .load(marketProductModel.getSmallPic())
                    .placeholder(R.mipmap.default_image_small)
                    .error(R.mipmap.default_image_small)
                    .into(mPic);
    }

    public void setSureOnClickListener(SureOnClickListener sureOnClickListener) {
        mSureOnClickListener = sureOnClickListener;
    }

    public interface SureOnClickListener {
        void onClick(String num);
    }

    public class PopupWindowOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_marketBuy_add) {
                currentCount++;
                mNum.setText(String.valueOf(currentCount));
            } else if (id == R.id.iv_marketBuy_reduce) {
                // Pressing reduce at 1 does nothing, so the lowest count is 1.
                if (currentCount != 1) {
                    currentCount--;
                    mNum.setText(String.valueOf(currentCount));
                }
            } else if (id == R.id.tv_marketBuy_sure) {
                if (mSureOnClickListener != null) {
                    // The count is sent as a decimal string, for example "3".
                    mSureOnClickListener.onClick(String.valueOf(currentCount));
                }
                // Closes the popup even when no listener is set.
                dismiss();
            }
        }
    }

}
