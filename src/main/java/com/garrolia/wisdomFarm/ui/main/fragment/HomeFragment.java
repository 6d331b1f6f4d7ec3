/*
 * Builds the home page when its view is created. initView finds views and sends their clicks to
 * onClick, init creates the presenter, the banner loader and the three list adapters, initRefresh
 * hooks up pull-to-refresh, and getData sends four requests through HomeFragPresent. Each reply
 * comes back through its own callback (onResponse for the banner, onResponseTopic,
 * onResponseRecommend, onResponseLife), which ends the refresh indicator and passes parsed data to
 * its own section. init must run before getData, because the callbacks use the adapters and
 * bannerList that it creates.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.bean.res.HealthLifeRes;
import com.garrolia.wisdomFarm.bean.res.HotTopicRes;
import com.garrolia.wisdomFarm.bean.res.RecommendRes;
import com.garrolia.wisdomFarm.bean.res.ShoppingBannerRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.main.activity.MyHouseActivity;
import com.garrolia.wisdomFarm.ui.main.activity.PrecisehealthActivity;
import com.garrolia.wisdomFarm.ui.main.activity.QRCodeActivity;
import com.garrolia.wisdomFarm.ui.main.activity.SearchActivity;
import com.garrolia.wisdomFarm.ui.main.adapter.HealthLifeAdapter;
import com.garrolia.wisdomFarm.ui.main.adapter.RecommendAdapter;
import com.garrolia.wisdomFarm.ui.main.adapter.TopicAdapter;
import com.garrolia.wisdomFarm.ui.main.present.HomeFragContact;
import com.garrolia.wisdomFarm.ui.main.present.HomeFragPresent;
import com.garrolia.wisdomFarm.ui.special.activity.AllSpecialActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.FullyGridLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：搜索栏、轮播图、三个入口（我的小屋、精准健康、扫一扫）、热门话题、推荐专栏、健康生活。
 * The four sections are four separate requests; each reply fills only its own section.
 */
public class HomeFragment extends BaseFragment<HomeFragContact.Presenter> implements
        HomeFragContact.View, BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {

    /**
     * The entrance value the home page sends with the topic and recommend requests (the friend
     * page sends "1", the all-topics page "2").
     */
    private static final String ENTRANCE_HOME = "0";

    private BGARefreshLayout refreshLayout;
    private TextView searchContent;
    private BGABanner banner;
    private MaxRecyclerView topicRecycle;
    private MaxRecyclerView recommendRecycle;
    private MaxRecyclerView lifeRecycle;

    /**
     * Receives this fragment as its view and calls back into the onResponse methods below.
     */
    private HomeFragPresent present;
    private TopicAdapter topicAdapter;
    private RecommendAdapter recommendAdapter;
    private HealthLifeAdapter healthLifeAdapter;
    /**
     * Reused on every banner reply: it is cleared, refilled and handed to the banner again.
     */
    private List<ShoppingBannerRes.ResultDataBean> bannerList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        initView(view);
        // init needs the views found by initView, and getData comes last because its replies use
        // what init creates.
        init();
        initRefresh();
        getData();
        return view;
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        searchContent = view.findViewById(R.id.searchContent);
        banner = view.findViewById(R.id.homeBanner);
        topicRecycle = view.findViewById(R.id.homeTopicRecycle);
        recommendRecycle = view.findViewById(R.id.homeRecommendRecycle);
        lifeRecycle = view.findViewById(R.id.homeLifeRecycle);
        view.findViewById(R.id.searchLinear).setOnClickListener(this);
        view.findViewById(R.id.homeHouse).setOnClickListener(this);
        view.findViewById(R.id.homePrecise).setOnClickListener(this);
        view.findViewById(R.id.homeScan).setOnClickListener(this);
        view.findViewById(R.id.homeTopicMore).setOnClickListener(this);
        view.findViewById(R.id.homeRecommendMore).setOnClickListener(this);
        view.findViewById(R.id.homeLifeMore).setOnClickListener(this);
    }

    private void init() {
        searchContent.setText("搜索食物营养成分");
        present = new HomeFragPresent(this);
        bannerList = new ArrayList<>();
        banner.setAdapter((BGABanner.Adapter<ImageView, ShoppingBannerRes.ResultDataBean>) (banner, view, model, position) -> {
            // The image is skipped when the activity is gone or finishing, leaving that banner
            // page without a picture.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Glide.with(getActivity())
                        .load(model.getPicUrl())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(view);
            }
        });

        topicAdapter = new TopicAdapter(getActivity());
        topicRecycle.setLayoutManager(new FullLinearLayoutManager(getActivity()));
        // Nested scrolling is turned off on each list so that flings are handled by the outer
        // page.
        topicRecycle.setNestedScrollingEnabled(false);
        topicRecycle.setAdapter(topicAdapter);

        recommendAdapter = new RecommendAdapter(getActivity());
        // The recommend section and the health life section both use two-column grids.
        recommendRecycle.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        recommendRecycle.setNestedScrollingEnabled(false);
        recommendRecycle.setAdapter(recommendAdapter);

        healthLifeAdapter = new HealthLifeAdapter(getActivity());
        lifeRecycle.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        lifeRecycle.setNestedScrollingEnabled(false);
        lifeRecycle.setAdapter(healthLifeAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The false argument turns off the load-more footer, which matches
        // onBGARefreshLayoutBeginLoadingMore returning false.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getActivity(), false));
    }

    /**
     * 轮播图、热门话题（前 3 个）、推荐专栏、健康生活。
     */
    private void getData() {
        present.onGetBanner();
        // "1" and "3" ask for the first page of three topics for the current user.
        present.onGetTopic("1", "3", MyApplication.getUserId_2(), ENTRANCE_HOME);
        present.onGetRecommend(ENTRANCE_HOME);
        present.onGetHealthLife();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchLinear:
                Intent search = new Intent(getActivity(), SearchActivity.class);
                // The type tells SearchActivity that the search was started from the home page.
                search.putExtra("type", SearchActivity.SEARCH_TYPE_HOME);
                startActivity(search);
                break;
            case R.id.homeHouse:
                startActivity(new Intent(getActivity(), MyHouseActivity.class));
                break;
            case R.id.homePrecise:
                startActivity(new Intent(getActivity(), PrecisehealthActivity.class));
                break;
            case R.id.homeScan:
                startActivity(new Intent(getActivity(), QRCodeActivity.class));
                break;
            case R.id.homeTopicMore:
                Intent topic = new Intent(getActivity(), AllTopicActivity.class);
                // Passes 0 under AllTopicActivity.INTENT_TOPIC.
                topic.putExtra(AllTopicActivity.INTENT_TOPIC, 0);
                startActivity(topic);
                break;
            case R.id.homeRecommendMore:
                startActivity(new Intent(getActivity(), AllSpecialActivity.class));
                break;
            case R.id.homeLifeMore:
                // 健康生活的商品都在商城，切换到商城页
                EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_MainGoods));
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh sends all four requests again; every callback ends the refresh, so the
        // first reply to arrive stops the indicator.
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines to load more.
        return false;
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // After base handling, nothing touches the views once the fragment is detached or its
        // activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Ends the refresh so the indicator does not keep spinning after a failure.
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    /**
     * 轮播图：resultData 是图片列表，每项带 picUrl。
     */
    @Override
    public void onResponse(String response) {
        if (response == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The refresh ends before parsing, so even a reply that fails to parse stops the
        // indicator.
        Utils.endLoadList(refreshLayout);
        try {
            ShoppingBannerRes res = new Gson().fromJson(response, ShoppingBannerRes.class);
            if (res.isSuccess()) {
                // Replaces the old banner items; a null resultData leaves the banner with no
                // pages.
                bannerList.clear();
                if (res.getResultData() != null) {
                    bannerList.addAll(res.getResultData());
                }
                // The null second argument means the banner pages get no caption text.
                banner.setData(bannerList, null);
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseTopic(String response) {
        if (response == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            HotTopicRes res = new Gson().fromJson(response, HotTopicRes.class);
            if (res.isSuccess()) {
                // resultData and its list are read directly; if either is missing, the exception
                // is printed below and the topic list keeps its old rows.
                topicAdapter.setList(res.getResultData().getList());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseRecommend(String response) {
        if (response == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            RecommendRes res = new Gson().fromJson(response, RecommendRes.class);
            if (res.isSuccess()) {
                // The recommend reply's resultData goes straight to the adapter.
                recommendAdapter.setList(res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseLife(String response) {
        if (response == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            HealthLifeRes res = new Gson().fromJson(response, HealthLifeRes.class);
            if (res.isSuccess()) {
                // The health life reply's resultData goes straight to its adapter, in the same way
                // as the recommend section.
                healthLifeAdapter.setList(res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
