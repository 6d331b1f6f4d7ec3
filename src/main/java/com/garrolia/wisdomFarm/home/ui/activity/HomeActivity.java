/*
 * Hosts the app's five main tabs as fragments inside one frame layout and switches between them by
 * hiding and showing rather than replacing. initData shows the home tab at start. onViewClicked
 * handles each tab-bar click: it hides every created fragment, then adds or shows the chosen one
 * and marks only its label as selected. The five fragment fields are the shared state: each starts
 * null, is filled when its tab is first created or recovered after recreation, and is reused
 * afterwards. A back press exits only on a second press within two seconds.
 */
package com.garrolia.wisdomFarm.home.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.farm.ui.fragment.FarmFragment;
import com.garrolia.wisdomFarm.home.ui.fragment.HomeFragment;
import com.garrolia.wisdomFarm.house.ui.fragment.HouseFragment;
import com.garrolia.wisdomFarm.market.ui.fragment.MarketFragment;
import com.garrolia.wisdomFarm.mine.ui.fragment.MineFragment;
import com.garrolia.wisdomFarm.util.AppManager;

/**
 * 软件首页
 */

public class HomeActivity extends BaseActivity {
    @BindView(R.id.fl_home_fragment)
    FrameLayout mFlHomeFragment;
    @BindView(R.id.tv_home_home)
    TextView mTvHomeHome;
    @BindView(R.id.tv_home_house)
    TextView mTvHomeHouse;
    @BindView(R.id.tv_home_market)
    TextView mTvHomeMarket;
    @BindView(R.id.tv_home_farm)
    TextView mTvHomeFarm;
    @BindView(R.id.tv_home_mine)
    TextView mTvHomeMine;


    /**
     * Holds the transaction for the latest tab change; each change begins and commits a new one,
     * so it is never reused after commit.
     */
    private FragmentTransaction fragmentTransaction;
    private HomeFragment mHomeFragment;//首页
    private HouseFragment mHouseFragment;//屋子
    private MarketFragment mMarketFragment;//集市
    private FarmFragment mFarmFragment;//牧场
    private MineFragment mMineFragment;//我的

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Returns null, so this activity has no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the home tab is created up front; the other tabs are created on their first click.
        // After the activity is recreated, the restored tabs are reused and all but home are hidden.
        if (savedInstanceState != null) {
            // The fragment manager restores added fragments on recreation; picking them up by type
            // keeps new copies from being added on top of them.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    mHomeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof HouseFragment) {
                    mHouseFragment = (HouseFragment) fragment;
                } else if (fragment instanceof MarketFragment) {
                    mMarketFragment = (MarketFragment) fragment;
                } else if (fragment instanceof FarmFragment) {
                    mFarmFragment = (FarmFragment) fragment;
                } else if (fragment instanceof MineFragment) {
                    mMineFragment = (MineFragment) fragment;
                }
            }
        }
        // The hides go into the same transaction that shows home, so a single commit settles which
        // tab is visible.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mHouseFragment != null) {
            fragmentTransaction.hide(mHouseFragment);
        }
        if (mMarketFragment != null) {
            fragmentTransaction.hide(mMarketFragment);
        }
        if (mFarmFragment != null) {
            fragmentTransaction.hide(mFarmFragment);
        }
        if (mMineFragment != null) {
            fragmentTransaction.hide(mMineFragment);
        }
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.fl_home_fragment, mHomeFragment);
        } else {
            fragmentTransaction.show(mHomeFragment);
        }
        fragmentTransaction.commit();
        // Only the home label is set selected here; the other labels keep the state they had when
        // inflated.
        mTvHomeHome.setSelected(true);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void initTitle() {

    }

    /**
     * Starts this activity from the given activity through the library router, with no extras.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(HomeActivity.class)
                .launch();
    }

    @Override
    protected void loadNetData() {

    }

    /**
     * Hiding every created fragment first means at most one tab is visible after commit, whichever
     * tab was shown before.
     */
    @Override
    @OnClick({R.id.tv_home_home, R.id.tv_home_house, R.id.tv_home_market, R.id.tv_home_farm, R.id.tv_home_mine})
    public void onViewClicked(View view) {
        //获取实例
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        //隐藏所有的Fragment
        if (mHomeFragment != null) {
            fragmentTransaction.hide(mHomeFragment);
        }
        if (mHouseFragment != null) {
            fragmentTransaction.hide(mHouseFragment);
        }
        if (mMarketFragment != null) {
            fragmentTransaction.hide(mMarketFragment);
        }

        if (mFarmFragment != null) {
            fragmentTransaction.hide(mFarmFragment);
        }
        if (mMineFragment != null) {
            fragmentTransaction.hide(mMineFragment);
        }

        // Each case sets exactly one label selected and clears the other four, then creates its
        // fragment on first use or shows the existing one. For example, a first farm click adds a
        // new FarmFragment, and a later click only shows it, so it keeps its state. An id outside
        // the five leaves every fragment hidden.
        switch (view.getId()) {
            case R.id.tv_home_farm:
                mTvHomeHome.setSelected(false);
                mTvHomeHouse.setSelected(false);
                mTvHomeMarket.setSelected(false);
                mTvHomeFarm.setSelected(true);
                mTvHomeMine.setSelected(false);
                if (mFarmFragment == null) {
                    mFarmFragment = new FarmFragment();
                    fragmentTransaction.add(R.id.fl_home_fragment, mFarmFragment);
                } else {
                    fragmentTransaction.show(mFarmFragment);
                }
                break;
            case R.id.tv_home_home:
                mTvHomeHome.setSelected(true);
                mTvHomeHouse.setSelected(false);
                mTvHomeMarket.setSelected(false);
                mTvHomeFarm.setSelected(false);
                mTvHomeMine.setSelected(false);
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_home_fragment, mHomeFragment);
                } else {
                    fragmentTransaction.show(mHomeFragment);
                }
                break;
            case R.id.tv_home_house:
                mTvHomeHome.setSelected(false);
                mTvHomeHouse.setSelected(true);
                mTvHomeMarket.setSelected(false);
                mTvHomeFarm.setSelected(false);
                mTvHomeMine.setSelected(false);
                if (mHouseFragment == null) {
                    mHouseFragment = new HouseFragment();
                    fragmentTransaction.add(R.id.fl_home_fragment, mHouseFragment);
                } else {
                    fragmentTransaction.show(mHouseFragment);
                }
                break;
            case R.id.tv_home_market:
                mTvHomeHome.setSelected(false);
                mTvHomeHouse.setSelected(false);
                mTvHomeMarket.setSelected(true);
                mTvHomeFarm.setSelected(false);
                mTvHomeMine.setSelected(false);
                if (mMarketFragment == null) {
                    mMarketFragment = new MarketFragment();
                    fragmentTransaction.add(R.id.fl_home_fragment, mMarketFragment);
                } else {
                    fragmentTransaction.show(mMarketFragment);
                }
                break;
            case R.id.tv_home_mine:
                mTvHomeHome.setSelected(false);
                mTvHomeHouse.setSelected(false);
                mTvHomeMarket.setSelected(false);
                mTvHomeFarm.setSelected(false);
                mTvHomeMine.setSelected(true);
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fl_home_fragment, mMineFragment);
                } else {
                    fragmentTransaction.show(mMineFragment);
                }
                break;
        }
        //提交事务
        fragmentTransaction.commit();
    }

    @Override
    protected void rightClick() {

    }

    /**
     * Time in milliseconds of the last back press that showed the exit tip; it is 0 until the
     * first press.
     */
    private long lastTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for the back key, so the default back handling does not run and exit()
        // alone decides; false is returned for that key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        long currentTime = System.currentTimeMillis();
        // Two presses count as a double press only if they are under 2000 ms apart. For example,
        // with lastTime at 10000, a press at 11500 (1500 ms later) exits, while a press at 12500
        // shows the tip again and becomes the new lastTime.
        if ((currentTime - lastTime) < 2000) {
            //双击退出
            AppManager.getAppManager().AppExit(context);
        } else {
            // The first press, or any press after the window has passed, only shows the tip and
            // restarts the two-second window.
            getvDelegate().toastShort(getString(R.string.activity_home_exit_app_tip));
            lastTime = currentTime;
        }
    }
}
