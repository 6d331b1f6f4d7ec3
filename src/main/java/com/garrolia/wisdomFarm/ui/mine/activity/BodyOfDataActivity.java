/*
 * Shows a user's body data as six swipeable tabs. init builds one BodyOfDataFragment per title and
 * gives each one the user id and its tab index in its arguments. It passes the fragments and
 * titles to a TabPagerAdapter on the ViewPager, and the TabLayout is then linked to that pager.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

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
import com.garrolia.wisdomFarm.ui.mine.fragment.BodyOfDataFragment;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BodyOfDataActivity extends BaseActivity {
    /**
     * The same key is used both to read the user id from the intent and to pass it into each
     * fragment's arguments.
     */
    public static final String INTENT_USERID = "userId";

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String mUserId;
    private List<Fragment> fragList;
    private List<String> titles;
    private BodyOfDataFragment childFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_body_data);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        headTitle.setText("身体数据");

        mUserId = getIntent().getStringExtra(INTENT_USERID);
        fragList = new ArrayList<>();
        titles = new ArrayList<>();

        // The order of this list fixes each tab's index. For example, the blood-pressure title is
        // added fifth, so its fragment receives position 4.
        titles.add("体重");
        titles.add("身高");
        titles.add("体重指数");
        titles.add("心率");
        titles.add("血压");
        titles.add("血糖");

        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString(INTENT_USERID, mUserId);
            bundle.putInt("position", i);
            // childFragment is overwritten on every pass, so after the loop it refers only to the
            // last tab's fragment.
            childFragment = new BodyOfDataFragment();
            childFragment.setArguments(bundle);
            fragList.add(childFragment);
        }

        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 1, fragList, titles));
        // Links the tab row to the pager so that selecting a tab and swiping between pages stay in
        // step.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }
}
