/*
 * Shows market orders in tabs, with one tab and one MarketOrderFragment for each entry in
 * Constant.ORDER_TYPES. Each fragment gets an "orderStatus" argument taken from its position. The
 * tabs and the ViewPager are linked through an XFragmentAdapter. The activity has no presenter, no
 * status layout and no network load of its own.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.androidkun.xtablayout.XTabLayout;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.market.ui.fragment.MarketOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketOrderActivity extends BaseActivity {
    @BindView(R.id.tb_marketOrder_type)
    XTabLayout mTbMarketOrderType;
    @BindView(R.id.vp_marketOrder_content)
    ViewPager mVpMarketOrderContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_order;
    }

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_my_order_market_order, true, -1, -1);
    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected View getStatusLayout() {
        // There is no content view for the status layout manager.
        return null;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTab();
    }

    @Override
    public Object newP() {
        // No presenter is created, so getP() would return null in this activity.
        return null;
    }

    public static void launch(Activity from) {
        Router.newIntent(from).to(MarketOrderActivity.class).launch();
    }

    private void initTab() {
        //每个订单类型生成一个fragment
        List<Fragment> fragments = new ArrayList<>();
        // Selecting a tab moves the pager to the page with the same index.
        mTbMarketOrderType.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mVpMarketOrderContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Tabs and fragments are created in the same loop, so their indexes line up.
        for (int i = 0; i < Constant.ORDER_TYPES.length; i++) {
            mTbMarketOrderType.addTab(mTbMarketOrderType.newTab().setText(Constant.ORDER_TYPES[i]));
            MarketOrderFragment fragment = new MarketOrderFragment();
            Bundle bundle = new Bundle();
            // Index 0 passes a null status, and every other index passes its own number as text:
            // the third entry (i = 2) gets "2".
            bundle.putString("orderStatus", i == 0 ? null : String.valueOf(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The same array supplies the page titles, so there is one title per fragment.
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), fragments, Constant.ORDER_TYPES);
        mVpMarketOrderContent.setAdapter(adapter);
        // Links the tab bar to the pager, so swiping between pages also moves the selected tab.
        mTbMarketOrderType.setupWithViewPager(mVpMarketOrderContent);
    }
}
