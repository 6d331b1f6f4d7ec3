/*
 * Shows whether a payment succeeded and sends the user to the matching order list or to
 * MainActivity. launch puts the result, origin and order number into intent extras. onCreate reads
 * them in initTitle and then sets the text in initData, so initTitle must run first. On failure
 * the order-list link is hidden.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSelfMentionOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubscribedOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.ShopOrderActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

/**
 * 功能描述:支付结果
 */

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tv_payResult_result)
    TextView mTvPayResultResult;
    @BindView(R.id.tv_payResult_orderList)
    TextView tvPayResultOrderList;
    /**
     * Only PAY_SUCCESS counts as success; PAY_WRONG, any other value and the missing-extra default
     * of -1 all show the failure text.
     */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_WRONG = 1;
    /**
     * Extra keys shared by launch and initTitle; a change to one side must be matched on the
     * other.
     */
    public static final String INTENT_PAY_RESULT = "result";
    public static final String INTENT_PAY_RESULT_COME_FROM = "from";
    public static final String INTENT_PAY_RESULT_ORDERNO = "orderNo";
    /**
     * Origin codes that decide which order list the order-list link opens.
     */
    public static final int FROM_SHOP = 0;
    public static final int FROM_FARM = 1;
    public static final int FROM_SELFMENTION = 2;
    private int mPayResult;
    private int mPayResultComeFrom;
    private String mOrderNo;

    /**
     * Bundles the three values as extras; this is the way callers should open this screen so that
     * initTitle finds them.
     */
    public static void launch(Activity activity, int result , int from, String orderNo) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra(INTENT_PAY_RESULT, result);
        intent.putExtra(INTENT_PAY_RESULT_COME_FROM, from);
        intent.putExtra(INTENT_PAY_RESULT_ORDERNO, orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    protected void initTitle() {
        headTitle.setText("支付结果");
        // -1 is the default when the extra is absent; it falls into the failure text and into the
        // default origin branch.
        mPayResult = getIntent().getIntExtra(INTENT_PAY_RESULT, -1);
        mPayResultComeFrom = getIntent().getIntExtra(INTENT_PAY_RESULT_COME_FROM, -1);
        mOrderNo = getIntent().getStringExtra(INTENT_PAY_RESULT_ORDERNO);
    }

    public void initData() {
        if (mPayResult == PAY_SUCCESS) {
            mTvPayResultResult.setText("订单已支付成功");
        }
        else {
            mTvPayResultResult.setText("订单支付失败");
            // On failure the order-list link is hidden, so the origin switch is reachable only
            // after a success.
            tvPayResultOrderList.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.headLeftBack, R.id.tv_payResult_orderList, R.id.tv_payResult_backHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.tv_payResult_orderList:
                // Each branch opens its order screen and then finishes this one; an unknown
                // origin, including -1, goes to MainActivity.
                switch (mPayResultComeFrom) {
                    case FROM_SHOP: {
                        startActivity(new Intent(this, ShopOrderActivity.class));
                        finish();
                    }
                    break;
                    case FROM_FARM: {
                        startActivity(new Intent(this, FarmSubscribedOrderActivity.class));
                        finish();
                    }
                    break;
                    case FROM_SELFMENTION: {
                        startActivity(new Intent(this, FarmSelfMentionOrderActivity.class));
                        finish();
                    }
                    break;
                    default: {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                    break;
                }
                break;
            case R.id.tv_payResult_backHome:
                // Unlike the order-list branches, this one does not call finish.
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                break;
        }
    }
}
