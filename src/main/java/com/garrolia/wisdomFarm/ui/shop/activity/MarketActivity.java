/*
 * Runs a category-tabbed market page. onCreate asks the presenter for first-level categories, and
 * onResponse turns a successful reply into pages, each given its category id under "levelId",
 * shown in a ViewPager linked to the TabLayout. onResume refreshes the cart badge on every return:
 * it requests a count when logged in and hides the badge otherwise. The cart button checks login
 * state at click time.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.TabPagerAdapter;
import com.garrolia.wisdomFarm.bean.res.QueryOneLevelRes;
import com.garrolia.wisdomFarm.bean.res.ShopCarCountRes;
import com.garrolia.wisdomFarm.ui.main.fragment.ShopChildFragment;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.shop.present.MarketContact;
import com.garrolia.wisdomFarm.ui.shop.present.MarketPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 市集：商城作为单独的页面（健康任务、健康质量页进入）。One ShopChildFragment page per first-level
 * category, like the shop tab, with the cart entry and its count.
 */
public class MarketActivity extends BaseActivity<MarketContact.Presenter> implements MarketContact.View {

    private TextView headTitle;
    private TextView shoppingCarAmount;
    private TabLayout tabLayout;
    private ViewPager viewpager;

    /**
     * Created in onCreate, which always runs before onResume, so onResume can rely on it.
     */
    private MarketPresent marketPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_market);
        headTitle = findViewById(R.id.headTitle);
        shoppingCarAmount = findViewById(R.id.shoppingCarAmount);
        tabLayout = findViewById(R.id.tabLayout);
        viewpager = findViewById(R.id.viewpager);
        findViewById(R.id.headLeftBack).setOnClickListener(v -> finish());
        findViewById(R.id.marketShopCar).setOnClickListener(v -> {
            // Login state is read on each click rather than cached, so logging in on another
            // screen takes effect without recreating this one.
            if (MyApplication.iSOnline()) {
                startActivity(new Intent(this, ShopCarActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        headTitle.setText("市集");
        marketPresent = new MarketPresent(this);
        // Requested only once. A failed or unsuccessful reply leaves the pager without pages until
        // the activity is created again.
        marketPresent.onQueryOneLevel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the cart or login screen refreshes the badge.
        if (MyApplication.iSOnline()) {
            marketPresent.onGetShopCarCount(MyApplication.getUserId_2());
        } else {
            shoppingCarAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // super.onErrorCallBack runs even while finishing; only the toast is skipped.
        if (isFinishing()) return;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            QueryOneLevelRes res = new Gson().fromJson(response, QueryOneLevelRes.class);
            if (res.isSuccess()) {
                initView(res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(List<QueryOneLevelRes.ResultDataBean> levels) {
        // A null or empty list returns before the pager is touched, leaving it with no adapter and
        // no tabs.
        if (levels == null || levels.size() == 0) return;
        List<Fragment> fragList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Titles and fragments are added in the same loop, so index i of each list refers to the
        // same category.
        for (QueryOneLevelRes.ResultDataBean level : levels) {
            titles.add(level.getOneLevelName());
            Bundle bundle = new Bundle();
            bundle.putString("levelId", level.getOneLevelId());
            ShopChildFragment childFragment = new ShopChildFragment();
            childFragment.setArguments(bundle);
            fragList.add(childFragment);
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible category fragment resumed,
        // and the others stay at STARTED.
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragList, titles));
        // Builds one tab per adapter page from its title, in list order.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    public void onResponseCount(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            ShopCarCountRes res = new Gson().fromJson(response, ShopCarCountRes.class);
            if (res.isSuccess()) {
                // For example, a count of 3 stores 3 and shows "3", while a count of 0 stores 0
                // and hides the badge.
                int amount = res.getResultData();
                // The shared count is updated before the badge, so other screens can read the same
                // value.
                MyApplication.setShopcarAmount(amount);
                shoppingCarAmount.setVisibility(amount == 0 ? View.GONE : View.VISIBLE);
                shoppingCarAmount.setText(amount + "");
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
