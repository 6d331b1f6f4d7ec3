/*
 * Shows the shop orders in four tabs, one per order filter, each page a MarketOrderFragment inside
 * a ViewPager. initView builds the titles and pages and links the TabLayout to the pager.
 * setListener then restyles a tab's label whenever it gains or loses selection.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.TabPagerAdapter;
import com.garrolia.wisdomFarm.ui.shop.fragment.MarketOrderFragment;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * titles and fragList are index-aligned: entry i of titles labels page i of fragList.
     */
    private List<String> titles;
    private List<Fragment> fragList;
    /**
     * Reassigned for every page in the loop, so after initView it points at the last one.
     */
    private MarketOrderFragment childFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_shop_order);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        headTitle.setText("商城订单");

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");

        fragList = new ArrayList<>();
        // Each page gets an "orderstatus" argument: empty for the first tab and the index as text
        // for the others, e.g. the third tab gets "2".
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            String orderstatus = "";
            if(i!=0){
                orderstatus = i + "";
            }
            bundle.putString("orderstatus", orderstatus);
            childFragment = new MarketOrderFragment();
            childFragment.setArguments(bundle);

            fragList.add(childFragment);
        }
        // setupWithViewPager runs after the adapter is set, so the tabs take their labels from the
        // adapter's titles.
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 1, fragList, titles));
        tabLayout.setupWithViewPager(viewpager);

    }

    private void setListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中了tab的逻辑
                if (tab.getCustomView() == null) {            //已经存在不重复赋值
                    tab.setCustomView(R.layout.item_tab_custom);
                }
                // The label copies the tab's own text. A selected tab is drawn black at 18sp, and
                // onTabUnselected draws the tab in color_999 at 16sp.
                TextView customTv = tab.getCustomView().findViewById(R.id.customTv);
                customTv.setText(tab.getText().toString());
                customTv.setTextColor(getResources().getColor(R.color.black));
                customTv.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中tab的逻辑
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_custom);
                }
                TextView customTv = tab.getCustomView().findViewById(R.id.customTv);
                customTv.setText(tab.getText().toString());
                customTv.setTextColor(getResources().getColor(R.color.color_999));
                customTv.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Bound only to the title-bar back view, and simply closes the screen.
     */
    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }
}
