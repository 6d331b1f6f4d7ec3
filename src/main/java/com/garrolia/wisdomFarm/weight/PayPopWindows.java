/*
 * Shows a payment-method popup over an Activity with three mutually exclusive rows and a pay
 * button. Tapping a row ticks its checkbox, clears the other two and records "1", "2" or "3" in
 * payType. setPayMoney supplies the amount, which is both displayed and used in the balance check.
 * On pay, the code goes to the SureOnClickListener and the popup dismisses, except when "3" is
 * chosen and the amount exceeds the app balance; then a toast appears and the popup stays open.
 * Construction and dismissal fade the Activity window between full and half alpha.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.util.AppUtils;

import java.math.BigDecimal;

public class PayPopWindows extends PopupWindow {

    private Activity mContext;

    private TextView mTvPayMoney;

    private CheckBox mZhifubao;

    private LinearLayout mLlZhifubao;

    private CheckBox mWeChat;

    private LinearLayout mLlWeChat;

    private TextView mBalance;

    private CheckBox mYue;

    private LinearLayout mLlYue;

    private TextView mSure;

    /**
     * Set by setPayMoney; read only when the third option is confirmed.
     */
    private BigDecimal mPayMoney;

    /**
     * Defaults to "1", so pressing pay without tapping a row reports the first option.
     */
    private String payType = "1";

    public PayPopWindows(Activity mContext) {
        super(mContext);

        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pay_windows, null);

        mTvPayMoney = contentView.findViewById(R.id.tv_payWindows_payMoney);
        mZhifubao = contentView.findViewById(R.id.cb_payWindows_zhifubao);
        mLlZhifubao = contentView.findViewById(R.id.ll_payWindows_zhifubao);
        mWeChat = contentView.findViewById(R.id.cb_payWindows_weChat);
        mLlWeChat = contentView.findViewById(R.id.ll_payWindows_weChat);
        mBalance = contentView.findViewById(R.id.tv_payWindows_availableBalance);
        mYue = contentView.findViewById(R.id.cb_payWindows_yue);
        mLlYue = contentView.findViewById(R.id.ll_payWindows_yue);
        mSure = contentView.findViewById(R.id.tv_payWindows_pay);

        // Balance text is read once at construction and not refreshed while the popup is open.
        mBalance.setText(AppUtils.getApp(mContext).getBalanceShow());


        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popwin_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setWindowAlpha(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });

        PopupWindowOnClick onClick = new PopupWindowOnClick();
        // The row layouts carry the listeners rather than the checkboxes, so tapping anywhere in a
        // row selects it.
        mLlZhifubao.setOnClickListener(onClick);
        mLlWeChat.setOnClickListener(onClick);
        mLlYue.setOnClickListener(onClick);
        mSure.setOnClickListener(onClick);

    }

    public class PopupWindowOnClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_payWindows_zhifubao:
                    mZhifubao.setChecked(true);
                    mWeChat.setChecked(false);
                    mYue.setChecked(false);
                    payType = "1";
                    break;
                case R.id.ll_payWindows_weChat:
                    mZhifubao.setChecked(false);
                    mWeChat.setChecked(true);
                    mYue.setChecked(false);
                    payType = "2";
                    break;

                case R.id.ll_payWindows_yue:
                    mZhifubao.setChecked(false);
                    mWeChat.setChecked(false);
                    mYue.setChecked(true);
                    payType = "3";
                    break;

                case R.id.tv_payWindows_pay:
                    // The balance check runs only when a listener is registered; without one, the
                    // popup just dismisses.
                    if(mSureOnClickListener != null) {
                        if("3".equals(payType)){
                            // BigDecimal.compareTo ignores scale, so 20.0 against a balance of
                            // 20.00 counts as equal and is allowed. 30 against 20.00 is greater,
                            // so it shows the toast and returns before dismiss, letting another
                            // method be chosen.
                            if(mPayMoney.compareTo(AppUtils.getApp(mContext).getBalance()) > 0){
                                Toast.makeText(mContext,"红包余额不足",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        mSureOnClickListener.onClick(payType);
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

        // Platforms below API level 11 lack ValueAnimator and skip the dimming.
        if(Build.VERSION.SDK_INT < 11){
            return;
        }
        final Window window = mContext.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator;
        if(isOpen){
            // Runs for 200 ms and writes the Activity window's alpha on every frame, from 1.0 down
            // to 0.5 when opening.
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
     * 设置需要支付的金額
     */
    public void setPayMoney(BigDecimal payMoney){
        this.mPayMoney = payMoney;
        // Uses BigDecimal.toString, so an amount with scale 2 such as 12.50 keeps its trailing
        // zero.
        mTvPayMoney.setText(payMoney.toString());
    }

    private SureOnClickListener mSureOnClickListener;

    public void setSureOnClickListener(SureOnClickListener listener){
        this.mSureOnClickListener = listener;
    }

    public interface SureOnClickListener{

        /**
         * payType is "1", "2" or "3", matching the row last tapped, or "1" if none was tapped.
         */
        void onClick(String payType);
    }

}
