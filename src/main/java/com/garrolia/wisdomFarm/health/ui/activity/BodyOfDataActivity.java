/*
 * Shows one user's body data as tabs paired with ViewPager pages. The intent extras userId and
 * self are read into fields before initTab runs. initTab takes the tab titles from one of two
 * constant arrays, chosen by self. For each title it adds a tab and a BodyOfDataFragment that
 * receives userId and a numeric bodyType string. A tab listener moves the pager to the selected
 * tab, and setupWithViewPager links the two. loadNetData and rightClick do nothing, and newP
 * returns null, so this screen has no presenter.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.androidkun.xtablayout.XTabLayout;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.health.ui.fragment.BodyOfDataFragment;

import java.util.ArrayList;
import java.util.List;

public class BodyOfDataActivity extends BaseActivity {
    @BindView(R.id.ll_bodyOfData_content)
    LinearLayout mLlBodyOfDataContent;
    @BindView(R.id.tb_bodyOfData_type)
    XTabLayout mTbBodyOfDataType;
    @BindView(R.id.vp_bodyOfData_content)
    ViewPager mVpBodyOfDataContent;
    /**
     * Read from the intent's "userId" extra and passed unchanged to every page fragment.
     */
    private String mUserId;
    private XFragmentAdapter mAdapter;
    /**
     * Chooses the tab set. It defaults to false when the "self" extra is absent.
     */
    private boolean mIsSelf;





    @Override
    protected void initTitle() {
        showTitle(R.string.all_body_info, true, -1, -1);
    }

    @Override
    protected void getIntentData() {
        // These extra keys must match the ones launch puts.
        mUserId = getIntent().getStringExtra("userId");
        mIsSelf = getIntent().getBooleanExtra("self", false);
    }

    @Override
    protected View getStatusLayout() {
        return mLlBodyOfDataContent;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void rightClick() {

    }



    @Override
    public void initData(Bundle savedInstanceState) {
        initTab();
    }

    /**
     * Starts this screen with the userId and self extras that getIntentData reads back.
     */
    public static void launch(Activity activity, String userId, boolean isSelf) {
        Router.newIntent(activity)
                .putString("userId", userId)
                .putBoolean("self", isSelf)
                .to(BodyOfDataActivity.class)
                .launch();
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // Only selection moves the pager. Unselect and reselect are ignored.
        mTbBodyOfDataType.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mVpBodyOfDataContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        // For the user's own data, bodyType is the tab index plus one. Tab 0 gets "1", tab 1 gets
        // "2", and so on.
        if (mIsSelf) {
            for (int i = 0; i < Constant.BODY_TABS_SELF.length; i++) {
                mTbBodyOfDataType.addTab(mTbBodyOfDataType.newTab().setText(Constant.BODY_TABS_SELF[i]));
                BodyOfDataFragment fragment = new BodyOfDataFragment();
                Bundle bundle = new Bundle();
                bundle.putString("userId", mUserId);
                bundle.putString("bodyType", String.valueOf(i + 1));
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
                // The adapter is rebuilt on every pass. The one from the last pass, which holds
                // every fragment and the full title array, is the one set on the pager.
                mAdapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, Constant.BODY_TABS_SELF);
            }
        } else {
            for (int i = 0; i < Constant.BODY_TABS.length; i++) {
                mTbBodyOfDataType.addTab(mTbBodyOfDataType.newTab().setText(Constant.BODY_TABS[i]));
                BodyOfDataFragment fragment = new BodyOfDataFragment();
                Bundle bundle = new Bundle();
                bundle.putString("userId", mUserId);
                // For another user the numbering skips 4. Indices 0 to 2 give "1" to "3", and from
                // index 3 the value is the index plus two, so index 3 gives "5" and index 4 gives
                // "6".
                if (i < 3){
                    bundle.putString("bodyType", String.valueOf(i + 1));
                } else {
                    bundle.putString("bodyType", String.valueOf(i + 2));
                }
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
                mAdapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, Constant.BODY_TABS);
            }
        }
        mVpBodyOfDataContent.setAdapter(mAdapter);
        // Links the tab strip and the pager so that swiping pages also updates the selected tab.
        mTbBodyOfDataType.setupWithViewPager(mVpBodyOfDataContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_of_data;
    }

    @Override
    public Object newP() {
        return null;
    }

}
