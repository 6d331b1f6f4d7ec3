/*
 * Shows a purchase popup over an Activity. The constructor inflates the layout, wires the plus,
 * minus and confirm views to one shared click handler, and starts dimming the Activity window.
 * setGoodsInfo fills in the product name, price and picture, and the handler keeps a running
 * quantity in currentCount. Confirm hands that quantity as text to the registered
 * SureOnClickListener and dismisses the popup, whose dismiss listener fades the Activity back to
 * full brightness.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;

public class MarketBuyPopWindows extends PopupWindow {

    /**
     * Kept as an Activity rather than a plain Context because setWindowAlpha needs its Window.
     */
    private Activity mContext;

    private TextView mName;

    private TextView mPrice;

    private ImageView mPic;

    private ImageView mReduce;

    private ImageView mAdd;

    private TextView mNum;

    private TextView mSure;

    /**
     * Starts at 1 and never drops below 1 through the minus button. setGoodsInfo does not reset
     * it, so it carries over if the same popup is reused.
     */
    private int currentCount = 1;

    public MarketBuyPopWindows(Activity mContext) {
        super(mContext);

        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.market_buy_windows, null);

        mName = contentView.findViewById(R.id.tv_marketBuy_name);
        mPrice = contentView.findViewById(R.id.tv_marketBuy_price);
        mPic = contentView.findViewById(R.id.iv_marketBuy_pic);
        mReduce = contentView.findViewById(R.id.iv_marketBuy_reduce);
        mAdd = contentView.findViewById(R.id.iv_marketBuy_add);
        mNum = contentView.findViewById(R.id.tv_marketBuy_num);
        mSure = contentView.findViewById(R.id.tv_marketBuy_sure);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popwin_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // Dimming begins here at construction, before the popup is shown, and is undone by the
        // dismiss listener below.
        setWindowAlpha(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });

        PopupWindowOnClick onClick = new PopupWindowOnClick();
        mAdd.setOnClickListener(onClick);
        mReduce.setOnClickListener(onClick);
        mSure.setOnClickListener(onClick);

    }

    /**
     * Non-static so it can change currentCount and call dismiss on the enclosing popup; one
     * instance serves all three buttons, told apart by view id.
     */
    public class PopupWindowOnClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_marketBuy_reduce:
                    // Example: at 1 the press is ignored; after two plus presses (1 → 2 → 3), one
                    // minus shows "2".
                    if (currentCount == 1) {
                        return;
                    }
                    currentCount--;
                    mNum.setText(String.valueOf(currentCount));
                    break;

                case R.id.iv_marketBuy_add:
                    currentCount++;
                    mNum.setText(String.valueOf(currentCount));
                    break;

                case R.id.tv_marketBuy_sure:
                    // The quantity goes out as text such as "3". The popup is dismissed even when
                    // no listener is set.
                    if(mSureOnClickListener != null){
                        mSureOnClickListener.onClick(String.valueOf(currentCount));
                    }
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

        // ValueAnimator exists only from API level 11, so older platforms keep normal brightness.
        if(Build.VERSION.SDK_INT < 11){
            return;
        }
        final Window window = mContext.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if(isOpen){
            // Opening fades the Activity's window alpha from 1.0 to 0.5 over 200 ms, and closing
            // reverses it. With the default accelerate-decelerate interpolator, the value is 0.75
            // at the 100 ms midpoint.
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

    /**
     * 设置商品数据
     */
    public void setGoodsInfo(MarketProductModel productModel){

        mName.setText(productModel.getProductName());
        // A display price such as "12.50" is shown as "¥12.50"; the picture is loaded from the
        // network through the library loader.
        mPrice.setText("¥"+productModel.getDiscountPriceShow());
        ILFactory.getLoader().loadNet(mPic, productModel.getSmallPic() , null);
    }
    private SureOnClickListener mSureOnClickListener;

    public void setSureOnClickListener(SureOnClickListener listener){
        this.mSureOnClickListener = listener;
    }

    public interface SureOnClickListener{

        void onClick(String num);
    }

}
