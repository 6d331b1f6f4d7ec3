/*
 * Shows the market screen: tabs of top-level product categories over a swipeable pager of goods
 * pages, plus a cart badge with a count. On lazy load it asks the presenter for the category list,
 * and for the cart count only when the user is online. The presenter reports back through the
 * matching success and fail methods. A category result builds one tab and one MarketGoodsFragment
 * per category. Bus events and UserModel posts re-query the count or hide the badge, and taps on
 * search or the cart open activities, with the cart needing a login.
 */
package com.garrolia.wisdomFarm.market.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseLazyFragment;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.farm.model.FarmOneLevelTypeModel;
import com.garrolia.wisdomFarm.market.presenter.MarketPresenter;
import com.garrolia.wisdomFarm.market.ui.activity.MarketSearchActivity;
import com.garrolia.wisdomFarm.market.ui.activity.ShoppingCarActivity;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseLazyFragment<MarketPresenter> {

    @BindView(R.id.tb_market_type)
    XTabLayout mTbMarketType;
    @BindView(R.id.vp_market_content)
    ViewPager mVpMarketContent;
    @BindView(R.id.tv_market_search)
    TextView mTvMarketSearch;
    @BindView(R.id.tv_market_shoppingNum)
    TextView mTvMarketShoppingNum;
    @BindView(R.id.fl_market_shoppingCar)
    RelativeLayout mFlMarketShoppingCar;
    @BindView(R.id.ll_market_content)
    LinearLayout mLlMarketContent;

    public MarketFragment() {
    }


    /**
     * Stays null until the first category result arrives, and is reused on any later result.
     */
    XFragmentAdapter adapter;
    /**
     * Pages are held in category order, so index i here matches tab i and title i.
     */
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected View getStatusLayout() {
        // The status layout manager switches this container between the content and the error view
        // used by the category callbacks.
        return mLlMarketContent;
    }

    @Override
    protected void loadNetData() {
        // Categories are requested on every load, but the cart count needs a user id, so it is
        // requested only when online.
        getP().queryOneLevelList();
        if (AppUtils.getApp(context).isOnline()) {
            getP().queryUserShopCartCount(AppUtils.getApp(context).getUserId_2());
        }

    }

    @Override
    public MarketPresenter newP() {
        return new MarketPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The tab listener is attached before loading starts, so it is already in place when the
        // tabs arrive in the category callback.
        initTab();
        loadData();
    }

    private void initTab() {
        mTbMarketType.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab position equals page index because tabs and pages are built from the same
                // list in the same order.
                mVpMarketContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void getArgumentsData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.tv_market_search, R.id.fl_market_shoppingCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_market_search:
                MarketSearchActivity.launch(context);
                break;
            case R.id.fl_market_shoppingCar:
                // The cart belongs to a logged-in user, so an offline user is sent to login
                // instead.
                if (AppUtils.getApp(context).isOnline()) {
                    ShoppingCarActivity.launch(context);
                } else {
                    LoginActivity.launch(context);
                }
                break;
        }
    }

    public void queryOneLevelListSuccess(ResultListModel<FarmOneLevelTypeModel> data) {
        mStatusLayoutManager.showSuccessLayout();
        List<FarmOneLevelTypeModel> typeModelList = data.getResultData();
        // One title, tab and page per category; with three categories this yields three titles,
        // three tabs and three goods pages at indexes 0 to 2.
        String[] titles = new String[typeModelList.size()];
        for (int i = 0; i < typeModelList.size(); i++) {
            titles[i] = typeModelList.get(i).getOneLevelName();
            mTbMarketType.addTab(mTbMarketType.newTab().setText(typeModelList.get(i).getOneLevelName()));
            MarketGoodsFragment goodsFragment = new MarketGoodsFragment();
            Bundle bundle = new Bundle();
            // Each goods page learns its category only through this argument, stored under the key
            // "marketOneLevelId".
            bundle.putString("marketOneLevelId", typeModelList.get(i).getOneLevelId());
            goodsFragment.setArguments(bundle);
            fragmentList.add(goodsFragment);
        }
        if (adapter == null) {
            // The adapter takes the page list and titles as they are at its first creation.
            adapter = new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        mVpMarketContent.setAdapter(adapter);
        // This links the tab strip to the pager, so swiping a page also moves the selected tab.
        mTbMarketType.setupWithViewPager(mVpMarketContent);
    }

    public void queryOneLevelListFail(NetError error) {
        // Any failure loading categories replaces the content with the error layout.
        mStatusLayoutManager.showErrorLayout();
    }

    public void queryUserShopCartCountSuccess(ResultDataModel<Integer> data) {
        // A count of 0 hides the badge, and a count of 4 shows it with the text "4".
        if (data.getResultData() != 0) {
            mTvMarketShoppingNum.setVisibility(View.VISIBLE);
            mTvMarketShoppingNum.setText(data.getResultData().toString());
        } else {
            mTvMarketShoppingNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                // 105: cart content changed, refresh the count
                if (absEvent.getTag() == 105) {
                    // The presenter answers through queryUserShopCartCountSuccess, which updates
                    // the badge.
                    getP().queryUserShopCartCount(AppUtils.getApp(context).getUserId_2());
                }
                // 103: cart emptied, hide the badge
                if (absEvent.getTag() == 103) {
                    mTvMarketShoppingNum.setVisibility(View.GONE);
                }
            }
        });

        // Any UserModel posted on the bus re-queries the count for the current user id.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UserModel>() {
            @Override
            public void onEvent(UserModel userModel) {
                getP().queryUserShopCartCount(AppUtils.getApp(context).getUserId_2());
            }
        });
    }
}
