/*
 * Top-level shop screen: a search bar, a cart badge, and a tab strip with one ShopChildFragment
 * page per first-level category. On view creation it asks the presenter for the categories;
 * onResponse builds the pager from them, giving each page its category id as the "levelId"
 * argument. Each onResume asks for the cart count when the user is online, or hides the badge
 * otherwise, and onResponseCount updates both the badge and the application-wide count. Search-bar
 * clicks open SearchActivity in shop mode, while the cart icon opens the cart or the login screen
 * depending on online state.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.base.TabPagerAdapter;
import com.garrolia.wisdomFarm.bean.res.QueryOneLevelRes;
import com.garrolia.wisdomFarm.bean.res.ShopCarCountRes;
import com.garrolia.wisdomFarm.ui.main.activity.SearchActivity;
import com.garrolia.wisdomFarm.ui.main.present.ShopFragContact;
import com.garrolia.wisdomFarm.ui.main.present.ShopFragPresent;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.ShopCarActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment<ShopFragContact.Presenter> implements ShopFragContact.View {
    private Unbinder unbinder;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.searchContent)
    TextView searchContent;
    @BindView(R.id.shoppingCarAmount)
    TextView shoppingCarAmount;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();
        setListener();
        return view;
    }

    /**
     * Created in init during onCreateView; onResume uses it and relies on onCreateView having run
     * first.
     */
    private ShopFragPresent shopFragPresent;

    private void init() {
        String ss = "搜索商品名称";
        searchContent.setText(ss);
        shopFragPresent = new ShopFragPresent(this);
        // Starts the category request right away; no tabs exist until a successful answer reaches
        // onResponse.
        shopFragPresent.onQueryOneLevel();
    }

    private void setListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs made by setupWithViewPager start without a custom view, so the first select
                // or unselect inflates item_tab_custom and later calls reuse it; the tab text is
                // copied into customTv each time.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_custom);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.customTv);
                textView.setText(tab.getText().toString());
                textView.setTextColor(getResources().getColor(R.color.black));
                // setTextSize with a plain float uses sp, so selected tabs show black 18 sp and
                // unselected ones grey 16 sp.
                textView.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_custom);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.customTv);
                textView.setText(tab.getText().toString());
                textView.setTextColor(getResources().getColor(R.color.color_999));
                textView.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.iSOnline()) {
            shopFragPresent.onGetShopCarCount(MyApplication.getUserId_2());
        } else {
            shoppingCarAmount.setVisibility(View.GONE);
        }
    }

    /**
     * childFragment ends up holding only the last page built in initView; fragList and titles are
     * parallel, index i of each being the same category.
     */
    private ShopChildFragment childFragment;
    private List<Fragment> fragList;
    private List<String> titles;

    @OnClick({R.id.searchLinear, R.id.searchRightIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchLinear:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", SearchActivity.SEARCH_TYPE_SHOP);
                startActivity(intent);
                break;
            case R.id.searchRightIcon:
                // Opens the cart when online, otherwise the login screen.
                if (MyApplication.iSOnline()) {
                    startActivity(new Intent(getActivity(), ShopCarActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }


    @Override
    public void onErrorCallBack(Exception exception) {
        super.onErrorCallBack(exception);
        if (getActivity() != null && !getActivity().isFinishing()) {
            showToast("网络连接失败...");
        }
    }

    @Override
    public void onResponse(String json) {
        if (json == null) return;

        if (getActivity() == null || getActivity().isFinishing()) return;

        try {
            QueryOneLevelRes res = new Gson().fromJson(json, QueryOneLevelRes.class);
            if (res.isSuccess()) {
                initView(res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty category list leaves the pager without an adapter; each successful call
     * builds fresh lists and replaces the adapter.
     */
    private void initView(List<QueryOneLevelRes.ResultDataBean> listFore) {
        if (listFore == null || listFore.size() == 0) return;
        fragList = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0; i < listFore.size(); i++) {
            titles.add(listFore.get(i).getOneLevelName());
            Bundle bundle = new Bundle();
            bundle.putString("levelId", listFore.get(i).getOneLevelId());
            childFragment = new ShopChildFragment();
            childFragment.setArguments(bundle);
            fragList.add(childFragment);
        }

        viewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragList, titles));
        // Creates one tab per page, taking the tab text from the adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    public void onResponseCount(String json) {
        if (json == null) return;

        if (getActivity() == null || getActivity().isFinishing()) return;

        try {
            ShopCarCountRes res = new Gson().fromJson(json, ShopCarCountRes.class);
            if (res.isSuccess()) {
                // The badge and the count stored in MyApplication get the same value.
                setShopcarAmount(res.getResultData());
                MyApplication.setShopcarAmount(res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setShopcarAmount(int amount) {
        if (MyApplication.iSOnline()) {
            // For example, 0 hides the badge and 3 shows "3"; the text is set even when hidden,
            // and nothing changes while offline.
            shoppingCarAmount.setVisibility(amount == 0 ? View.GONE : View.VISIBLE);
            shoppingCarAmount.setText(amount + "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings and the two click listeners.
        unbinder.unbind();
    }
}
