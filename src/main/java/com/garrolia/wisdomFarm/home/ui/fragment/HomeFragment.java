/*
 * Drives the home screen: a picture carousel, a four-picture content block, a panel that shows
 * either a login prompt or the user's health-record count, and a two-column grid of recommended
 * products built on the base list fragment. Each call to loadListData always requests the banner,
 * the content block and the recommendations. It also requests the balance and record list when the
 * saved "isOnline" flag is set. The public query…Success and query…Fail methods take the replies,
 * and most of them switch the status layout to its success view so that a failed request does not
 * leave it stuck. Login state is restored from SharedPref in initOther and then kept current by
 * bus events that show the login panel or refetch the records or the balance.
 */
package com.garrolia.wisdomFarm.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListFragment;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.farm.model.BannerModel;
import com.garrolia.wisdomFarm.farm.model.PicListModel;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.health.ui.activity.AddNewRecordFirstStepActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.HealthRecordsActivity;
import com.garrolia.wisdomFarm.home.adapter.HotAdapter;
import com.garrolia.wisdomFarm.home.presenter.HomePresenter;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.ui.activity.MarketGoodsDetailActivity;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.utils.DividerGridItemDecoration;
import com.garrolia.wisdomFarm.weight.GlideImageLoader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseListFragment<HomePresenter> {
    @BindView(R.id.bn_home_banner)
    Banner mBnHomeBanner;
    @BindView(R.id.tv_home_loginImmediately)
    TextView mTvHomeLoginImmediately;
    @BindView(R.id.rl_home_login)
    RelativeLayout mRlHomeLogin;
    @BindView(R.id.tv_home_recordNum)
    TextView mTvHomeRecordNum;
    @BindView(R.id.iv_home_threeMealsBig)
    ImageView mIvHomeThreeMealsBig;
    @BindView(R.id.iv_home_threeMealsSmall1)
    ImageView mIvHomeThreeMealsSmall1;
    @BindView(R.id.iv_home_threeMealsSmall2)
    ImageView mIvHomeThreeMealsSmall2;
    @BindView(R.id.iv_home_threeMealsSmall3)
    ImageView mIvHomeThreeMealsSmall3;
    @BindView(R.id.rl_home_noRecord)
    RelativeLayout mRlHomeNoRecord;
    @BindView(R.id.rl_home_haveRecord)
    RelativeLayout mRlHomeHaveRecord;

    /**
     * No header or footer is used, which is why addHeader, addFooter and showHeaderOrFooterData
     * below are left empty.
     */
    @Override
    protected boolean isNeedHeaderOrFooter() {
        return false;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected void initOther() {

        initBanner();

        // Restores a saved session into the app object and hides the login prompt; a missing
        // userId becomes null and a missing token becomes "".
        if (SharedPref.getInstance(context).getBoolean("isOnline", false)) {
            AppUtils.getApp(context).setOnline(true);
            AppUtils.getApp(context).setUserId(SharedPref.getInstance(context).getString("userId", null));
            AppUtils.getApp(context).setToken(SharedPref.getInstance(context).getString("token", ""));
            mRlHomeLogin.setVisibility(View.GONE);
        }
    }

    private void initBanner() {
        //设置图片加载器
        mBnHomeBanner.setImageLoader(new GlideImageLoader());
//设置轮播时间
        mBnHomeBanner.setDelayTime(3000);
        // Raises the dot indicator dp_14 above the banner's bottom edge; the cast requires the
        // indicator's layout params to be RelativeLayout params, or it throws ClassCastException.
        LinearLayout linearLayout = mBnHomeBanner.findViewById(R.id.circleIndicator);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        params.setMargins(0,0,0, (int) context.getResources().getDimension(R.dimen.dp_14));
        linearLayout.setLayoutParams(params);
//开始设置banner
        mBnHomeBanner.start();
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new HotAdapter(context);
    }

    @Override
    protected void showHeaderOrFooterData(Object data) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Fixes the grid at two columns and turns off its own scrolling in both directions, so the
        // list never scrolls its items by itself.
        return new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return true;
    }

    @Override
    protected void addItemDecoration() {
        // Adds dp_7 of white spacing between the grid cells.
        mRcvBaseListFragmentList.addItemDecoration(new DividerGridItemDecoration(context, (int) getResources().getDimension(R.dimen.dp_7), getResources().getColor(R.color.color_FFFFFF)));
    }

    @Override
    protected void doItemClick(int position, Object data, int viewType, Object obj) {
        // The grid's data come from queryHotRecommendSuccess, so each item is a MarketProductModel
        // and its product id opens the detail screen.
        MarketGoodsDetailActivity.launch(context, ((MarketProductModel) data).getProductId());
    }

    @Override
    protected void loadListData(int type) {
        // The type argument is ignored, so a refresh and a load-more both fire the same set of
        // requests. Balance and records are requested only when the saved flag is set, and they
        // use getUserId_2 as the user key.
        if (SharedPref.getInstance(context).getBoolean("isOnline", false)) {
            getP().queryUserBalance(AppUtils.getApp(context).getUserId_2());
            getP().queryUserList(AppUtils.getApp(context).getUserId_2());
        }

        getP().queryHomePageBanner();
        getP().queryHomePageContent();
        getP().queryHotRecommend();
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    public HomePresenter newP() {
        return new HomePresenter();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        // Carousel autoplay follows onStartLazy and onStopLazy, so it starts and stops together
        // with the fragment's lazy lifecycle.
        mBnHomeBanner.startAutoPlay();
    }

    @Override
    protected void onStopLazy() {
        super.onStopLazy();
        mBnHomeBanner.stopAutoPlay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.rl_home_login, R.id.rl_home_noRecord, R.id.rl_home_checkRecord, R.id.rl_home_addRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home_login:
                LoginActivity.launch(context);
                break;
            // The empty-state panel and the add button open the same first step of record
            // creation.
            case R.id.rl_home_noRecord:
            case R.id.rl_home_addRecord:
                AddNewRecordFirstStepActivity.launch(context);
                break;
            case R.id.rl_home_checkRecord:
                // Opens the record list with a plain intent that carries no extras.
                startActivity(new android.content.Intent(context, HealthRecordsActivity.class));
                break;
        }
    }

    public void queryHomePageBannerSuccess(ResultListModel<BannerModel> model) {
        // The status layout manager may be absent, so every callback checks it for null before
        // using it.
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }

        List<String> images = new ArrayList<>();
        // Banner pictures keep the order of the reply, and update replaces any slides shown
        // before.
        for (BannerModel obj : model.getResultData()) {
            images.add(obj.getPicUrl());
        }

        mBnHomeBanner.update(images);
    }

    public void queryHomePageBannerFail(NetError error) {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }
    }

    public void queryHomePageContentSuccess(ResultListModel<PicListModel> model) {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }

        List<PicListModel> models = model.getResultData();
        // Exactly four pictures are needed: index 0 fills the large image and indexes 1–3 fill the
        // three small ones. With any other count, for example 3 or 5, or with no list at all, the
        // images keep whatever they showed before.
        if (models == null || models.size() != 4) {
            return;
        }

        ILFactory.getLoader().loadNet(mIvHomeThreeMealsBig, models.get(0).getPicUrl(), null);
        ILFactory.getLoader().loadNet(mIvHomeThreeMealsSmall1, models.get(1).getPicUrl(), null);
        ILFactory.getLoader().loadNet(mIvHomeThreeMealsSmall2, models.get(2).getPicUrl(), null);
        ILFactory.getLoader().loadNet(mIvHomeThreeMealsSmall3, models.get(3).getPicUrl(), null);
    }

    public void queryHomePageContentFail(NetError error) {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }
    }

    public void queryHotRecommendSuccess(ResultListModel<MarketProductModel> model) {
        // Ends a running pull-to-refresh before the new products are shown.
        if (mSrlBaseListFragmentRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListFragmentRefresh.finishRefresh();
        }

        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }

        // setData replaces the whole grid instead of appending, so each reply holds the full
        // recommendation list.
        mAdapter.setData(model.getResultData());
    }

    public void queryHotRecommendFail(NetError error) {
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showSuccessLayout();
        }

        // Stops whichever spinner is running, refresh or load-more, so a failed request does not
        // leave the refresh layout busy.
        if (mSrlBaseListFragmentRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListFragmentRefresh.finishRefresh();
        } else if (mSrlBaseListFragmentRefresh.getState() == RefreshState.Loading) {
            mSrlBaseListFragmentRefresh.finishLoadMore();
        }
    }

    public void queryUserBalanceSuccess(ResultDataModel<BigDecimal> model) {
        // The balance is only stored on the app object and is not shown on this screen.
        AppUtils.getApp(context).setBalance(model.getResultData());
    }

    public void queryUserBalanceFail(NetError error) {

    }

    public void queryUserListSuccess(ResultListModel<HealthRecordModel> model) {
        // A record-list reply comes only from a logged-in request, so the login prompt is hidden.
        if (mRlHomeLogin.getVisibility() == View.VISIBLE) {
            mRlHomeLogin.setVisibility(View.GONE);
        }

        List<HealthRecordModel> list = model.getResultData();
        // An empty list shows the add-a-record panel. Otherwise the count is shown; for example, 3
        // records gives the text "3个档案".
        if (list.isEmpty()) {
            if (mRlHomeHaveRecord.getVisibility() == View.VISIBLE) {
                mRlHomeHaveRecord.setVisibility(View.GONE);
            }

            mRlHomeNoRecord.setVisibility(View.VISIBLE);
        } else {
            mRlHomeHaveRecord.setVisibility(View.VISIBLE);
            mTvHomeRecordNum.setText(list.size() + "个档案");

            mRlHomeNoRecord.setVisibility(View.GONE);
        }
    }

    public void queryUserListFail(NetError error) {

    }

    @Override
    public boolean useEventBus() {
        // Only defers to the base class, so the base class decides whether the bus is used.
        return super.useEventBus();
    }

    @Override
    public void bindEvent() {
        super.bindEvent();

        //退出登录
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                if (absEvent.getTag() == 103) {
                    mRlHomeLogin.setVisibility(View.VISIBLE);
                    if (mRlHomeNoRecord.getVisibility() == View.VISIBLE)
                        mRlHomeNoRecord.setVisibility(View.GONE);
                    if (mRlHomeHaveRecord.getVisibility() == View.VISIBLE)
                        mRlHomeHaveRecord.setVisibility(View.GONE);
                }
            }
        });

        //登录
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UserModel>() {
            @Override
            public void onEvent(UserModel userModel) {
                getP().queryUserBalance(AppUtils.getApp(context).getUserId_2());
                getP().queryUserList(AppUtils.getApp(context).getUserId_2());
            }
        });

        //刷新档案列表
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                // Tag 106 reloads only the record list, leaving the balance alone.
                if (absEvent.getTag() == 106) {
                    getP().queryUserList(AppUtils.getApp(context).getUserId_2());
                }
            }
        });

        //刷新余额
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                // Tag 107 reloads only the balance.
                if (absEvent.getTag() == 107) {
                    getP().queryUserBalance(AppUtils.getApp(context).getUserId_2());
                }
            }
        });
    }
}
