/*
 * Hosts three tabs in a ViewPager, each a FollowFragment that is told its tab index through the
 * position argument. initView builds the titles and fragments in matching order and links the
 * TabLayout to the pager. setListener then restyles tabs as they gain or lose selection: the
 * selected tab uses a custom view with larger black text, and unselected tabs use smaller grey
 * text.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.TabPagerAdapter;
import com.garrolia.wisdomFarm.ui.mine.fragment.FollowFragment;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MineFollowActivity extends BaseActivity {

    /**
     * Fragments in tab order; index i pairs with titles.get(i) and receives position i.
     */
    private List<Fragment> fragList;
    private FollowFragment followFragment;
    private List<String> titles;

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_mine_follow);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        headTitle.setText("我的关注");
        titles = new ArrayList<>();
        titles.add("玖友");
        titles.add("话题");
        titles.add("农场");

        fragList = new ArrayList<>();

        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            // Each fragment reads which tab it serves from this argument: 0, 1 and 2 for the three
            // titles.
            bundle.putInt("position", i);
            followFragment = new FollowFragment();
            followFragment.setArguments(bundle);
            fragList.add(followFragment);
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed
        // and the others stay started.
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragList, titles));
        // Creates one tab per adapter page, titled from titles.
        tabLayout.setupWithViewPager(viewpager);
    }

    private void setListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is attached the first time a tab changes state and is reused
                // afterwards.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_custom);
                }

                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.customTv);
                // Copies the tab's own title, so the custom view shows the same label.
                textView.setText(tab.getText().toString());
                textView.setTextColor(getResources().getColor(R.color.black));
                // Selected tabs use black 18sp text, and onTabUnselected sets grey 16sp text.
                textView.setTextSize(18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.item_tab_custom);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.customTv);
                textView.setText(tab.getText().toString());
                textView.setTextColor(getResources().getColor(R.color.color_999));
                textView.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }
}
