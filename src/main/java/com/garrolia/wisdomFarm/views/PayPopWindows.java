/*
 * A payment chooser popup: the constructor inflates pay_windows, sets the popup to full width and
 * wrap-content height, dims the host activity window and attaches one shared click listener to the
 * three option rows and the confirm text. The rows act as a single choice, each one checking its
 * own box, clearing the other two and storing "1", "2" or "3" in payType. setPayMoney and
 * setBalance feed both the labels and the balance check made on confirm, after which the chosen
 * code goes to SureOnClickListener. Closing by the back image, by confirm or by an outside touch
 * animates the dim away again.
 */
package com.garrolia.wisdomFarm.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garrolia.wisdomFarm.R;

import java.math.BigDecimal;

/**
 * 订单支付菜单
 *
 */

public class PayPopWindows extends PopupWindow {

    /**
     * The host activity, used for its window in the dimming animation and as the context for the
     * toasts.
     */
    private Activity mContext;

    private TextView mTvPayMoney;//应支付金额
    private CheckBox mZhifubao;//用支付宝支付
    private LinearLayout mLlZhifubao;
    private CheckBox mWeChat;//微信支付
    private LinearLayout mLlWeChat;
    private CheckBox mYue;//用余额支付
    private LinearLayout mLlYue;
    private TextView mTvBalance;
    private TextView mSure;//确认支付

    private SureOnClickListener mSureOnClickListener;
    /**
     * Holds "1" until a row is tapped; the constructor does not check mZhifubao to match it.
     */
    private String payType="1";//默认用支付宝支付

    /**
     * Both amounts stay null until their setters run; on confirm a null balance blocks balance
     * payment and a null amount skips the comparison.
     */
    private BigDecimal mPayMoney;//需要支付的金额
    private BigDecimal mBalance;//红包余额
    private ImageView popupfanhui;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    @SuppressLint("InflateParams")
    public PayPopWindows(Activity context) {
        super(context);
        //赋值
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pay_windows, null);

        mTvPayMoney = (TextView) view.findViewById(R.id.tv_payWindows_payMoney);
        mZhifubao = (CheckBox) view.findViewById(R.id.cb_payWindows_zhifubao);
        popupfanhui = view.findViewById(R.id.popup_fanhui);
        popupfanhui.setOnClickListener(view1 -> {
            dismiss();
        });
        mLlZhifubao = (LinearLayout) view.findViewById(R.id.ll_payWindows_zhifubao);
        mWeChat = (CheckBox) view.findViewById(R.id.cb_payWindows_weChat);
        mLlWeChat = (LinearLayout) view.findViewById(R.id.ll_payWindows_weChat);
        mTvBalance = (TextView) view.findViewById(R.id.tv_payWindows_availableBalance);
        mYue = (CheckBox) view.findViewById(R.id.cb_payWindows_yue);
        mLlYue = (LinearLayout) view.findViewById(R.id.ll_payWindows_yue);
        mSure = (TextView) view.findViewById(R.id.tv_payWindows_pay);

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体可点击
        this.setFocusable(true);
        /**
         * 设置背景半透明
         */
        setWindowAlpha(true);
        /**
         * 当点击其他地方时
         */
        setOutsideTouchable(true);
        // Pairs with the setWindowAlpha(true) call above, which starts dimming at construction
        // rather than when the popup is shown; dismissal plays the reverse animation.
        this.setOnDismissListener(() -> setWindowAlpha(false));
        // One listener instance serves all four views and tells them apart by id.
        PopupWindowOnClick popupWindowOnClick = new PopupWindowOnClick();
        mLlZhifubao.setOnClickListener(popupWindowOnClick);
        mLlWeChat.setOnClickListener(popupWindowOnClick);
        mLlYue.setOnClickListener(popupWindowOnClick);
        mSure.setOnClickListener(popupWindowOnClick);
    }

    /**
     * 设置窗口透明度
     *
     * @param showDown 是否弹出选择框
     */
    public void setWindowAlpha(boolean showDown) {
        // Skips the animation below API level 11, where ValueAnimator is not available.
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        Window window = mContext.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The flag is set on every call, including the one that restores full alpha.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator va;
        if (showDown) {
            // Over 200 ms the alpha moves from 1 to 0.5 on show and from 0.5 to 1 on dismiss; each
            // frame writes the current value into the same LayoutParams and reapplies them to the
            // window.
            va = ValueAnimator.ofFloat(1, .5f);
        } else {
            va = ValueAnimator.ofFloat(.5f, 1);
        }
        va.setDuration(200);
        va.addUpdateListener(animation -> {
            lp.alpha = (float) animation.getAnimatedValue();
            window.setAttributes(lp);
        });
        va.start();
    }

    /**
     * 设置需要支付的金额
     */
    public void setPayMoney(BigDecimal payMoney) {
        this.mPayMoney = payMoney;
        // Rounds to two places half-up, so 12.345 displays as 支付金额12.35元; the unrounded value is
        // kept for the comparison on confirm.
        mTvPayMoney.setText(new StringBuilder().append("支付金额").append(payMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("元").toString());
    }

    /**
     * 设置余额
     */
    public void setBalance(BigDecimal balance) {
        this.mBalance = balance;
        // A null balance shows the failure text instead of an amount, and the confirm check later
        // refuses balance payment in that case.
        mTvBalance.setText(balance == null ? "查询红包余额失败" : balance.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * 菜单监听器
     *
     */
    public class PopupWindowOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // For each row the three setChecked calls leave exactly one box checked, matching the
            // code stored in payType.
            switch (v.getId()) {
                case R.id.ll_payWindows_zhifubao:
                    //用支付宝付款
                    mZhifubao.setChecked(true);
                    mWeChat.setChecked(false);
                    mYue.setChecked(false);
                    payType = "1";
                    break;
                case R.id.ll_payWindows_weChat:
                    //用微信付款
                    mZhifubao.setChecked(false);
                    mWeChat.setChecked(true);
                    mYue.setChecked(false);
                    payType = "2";
                    break;
                case R.id.ll_payWindows_yue:
                    //用余额付款
                    mZhifubao.setChecked(false);
                    mWeChat.setChecked(false);
                    mYue.setChecked(true);
                    payType = "3";
                    break;
                case R.id.tv_payWindows_pay:
                    // With no listener set, confirm skips the balance check and only dismisses.
                    if (mSureOnClickListener != null) {
                        //确认支付时判断余额是否足够
                        if ("3".equals(payType)) {
                            if (mPayMoney != null && mBalance != null) {
                                // compareTo above zero means the amount exceeds the balance, for
                                // example 12.35 against 10.00; an equal amount passes, and the
                                // early return leaves the popup open for another choice.
                                if (mPayMoney.compareTo(mBalance)>0) {
                                    Toast.makeText(mContext,"红包余额不足",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (mBalance == null) {
                                Toast.makeText(mContext, "获取红包余额失败,请使用其他支付方式或者尝试重新下单", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        mSureOnClickListener.onClick(payType);
                    }
                    // Also runs after a successful confirm, so the listener is called before the
                    // popup closes and the dim is reversed.
                    dismiss();
                    break;
            }
        }
    }

    public void setSureOnClickListener(SureOnClickListener listener) {
        mSureOnClickListener = listener;
    }

    /**
     * 确认支付回调
     *
     */
    public interface SureOnClickListener {
        /**
         * Receives payType, one of "1", "2" or "3" as set by the rows.
         */
        public void onClick(String key);
    }
}
