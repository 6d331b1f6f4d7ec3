/*
 * A menu page for orders with no presenter. Each of four text entries starts its own order
 * activity with a plain Intent, and nothing is loaded or returned. launch opens the page through
 * Router with no extras, and the other lifecycle hooks are left empty.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tv_myOrder_farmGoodsSubscribedOrder)
    TextView mTvMyOrderFarmGoodsSubscribedOrder;
    @BindView(R.id.tv_myOrder_marketOrder)
    TextView mTvMyOrderMarketOrder;
    @BindView(R.id.tv_myOrder_farmSelfMentionOrder)
    TextView mTvMyOrderFarmSelfMentionOrder;
    @BindView(R.id.tv_myOrder_afterSale)
    TextView mTvMyOrderAfterSale;

    @Override
    protected void initTitle() {
        // rightClick stays empty, so no right-hand action is set up.
        showTitle(R.string.activity_my_order_title, true, -1, -1);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void rightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * No presenter; this page only navigates to the order lists.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * 页面跳转
     */
    public static void launch(Activity activity) {
        // With no extras and no request code, nothing is passed in and no result comes back.
        Router.newIntent(activity)
                .to(MyOrderActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_myOrder_farmGoodsSubscribedOrder, R.id.tv_myOrder_marketOrder,
            R.id.tv_myOrder_farmSelfMentionOrder, R.id.tv_myOrder_afterSale})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // Each case starts its target with no extras; an id not listed here gets nothing beyond
        // the base call.
        switch (view.getId()) {
            case R.id.tv_myOrder_farmGoodsSubscribedOrder:
                // 农事预定订单
                startActivity(new Intent(context, FarmSubscribedOrderActivity.class));
                break;
            case R.id.tv_myOrder_marketOrder:
                // 市集订单
                startActivity(new Intent(context, ShopOrderActivity.class));
                break;
            case R.id.tv_myOrder_farmSelfMentionOrder:
                // 农场自提订单
                startActivity(new Intent(context, FarmSelfMentionOrderActivity.class));
                break;
            case R.id.tv_myOrder_afterSale:
                // 我的售后
                startActivity(new Intent(context, AfterSaleActivity.class));
                break;
        }
    }

    /**
     * Empty because the page shows fixed entries only.
     */
    @Override
    protected void loadNetData() {

    }

    @Override
    protected View getStatusLayout() {
        return null;
    }
}
