/*
 * Shows one category's shop page: a banner carousel with dot indicators above a two-column product
 * grid, inside a pull-to-refresh layout. onCreateView binds the views, reads the category id, sets
 * up presenter, adapter and listeners, then asks the presenter for the banner and the product
 * list. A pull-down refresh repeats both requests. Results come back as JSON strings, the banner
 * through onResponse and the list through onResponseList. Each ends the refresh animation, parses
 * with Gson, and either updates the views or toasts the result code. The dots are rebuilt from
 * bannerList after every banner load, and the page-change listener keeps the current page's dot
 * highlighted.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.bean.res.ShoppingBannerRes;
import com.garrolia.wisdomFarm.bean.res.ShoppingListRes;
import com.garrolia.wisdomFarm.ui.main.adapter.ShopListAdapter;
import com.garrolia.wisdomFarm.ui.main.present.ShopChildFragContact;
import com.garrolia.wisdomFarm.ui.main.present.ShopChildFragPresent;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.FullyGridLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShopChildFragment extends BaseFragment<ShopChildFragContact.Presenter> implements ShopChildFragContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Set in onCreateView and released in onDestroyView; after unbind the four bound view fields
     * are null.
     */
    private Unbinder unbinder;


    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.foundRecycle)
    MaxRecyclerView foundRecycle;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    private ShopListAdapter shopListAdapter;
    /**
     * The same list instance is cleared and refilled on each successful banner response, and its
     * size sets how many indicator dots are built.
     */
    private List<ShoppingBannerRes.ResultDataBean> bannerList;
    /**
     * Read from the "levelId" argument; stays null when no arguments were set, and is passed as is
     * to both presenter requests.
     */
    private String levelId;

    /**
     * One dot per banner entry, in bannerList order, so a banner page position indexes straight
     * into this list.
     */
    private List<ImageView> imageViewList = new ArrayList<>();
    /**
     * Created in init; getData calls it, so init must run before getData.
     */
    private ShopChildFragPresent childFragPresent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_child, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Order matters: init reads levelId and creates the presenter and adapter that getData and
        // the responses use, and setListener installs the banner adapter before any banner data
        // can arrive.
        init();
        initRefresh();
        setListener();
        getData();
        return view;
    }

    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            levelId = arguments.getString("levelId");
        }

        bannerList = new ArrayList<>();
        childFragPresent = new ShopChildFragPresent(this);
        shopListAdapter = new ShopListAdapter(getActivity());
        foundRecycle.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        foundRecycle.setAdapter(shopListAdapter);


    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void setListener() {
        // Binds each banner page by loading the model's picUrl into its ImageView, with the small
        // default image shown while loading and on failure; skipped when the activity is gone or
        // finishing.
        banner.setAdapter((BGABanner.Adapter<ImageView, ShoppingBannerRes.ResultDataBean>) (banner, view, model, position) -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Glide.with(getActivity())
                        .load(model.getPicUrl())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into((ImageView) view);
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the banner page now shown.
                clickIndictor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.setDelegate((banner, view, model, position) -> {

        });
    }


    private void getData() {
        // Two separate requests answered through different callbacks; the list request gets only
        // levelId, and its other six arguments are null.
        childFragPresent.onGetShopBanner(levelId);
        childFragPresent.onGetShopList(null, levelId, null, null, null, null, null);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Returning false means pull-up load-more is not handled here, so no next page is ever
     * requested; the list only reloads in full through refresh.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onErrorCallBack(Exception exception) {
        super.onErrorCallBack(exception);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Stops the refresh animation so a failed request does not leave the spinner running.
            Utils.endLoadList(refreshLayout);
            showToast("网络连接失败...");
        }
    }

    @Override
    public void onResponse(String json) {
        if (json == null) return;

        if (getActivity() == null || getActivity().isFinishing()) return;
        // Ends the refresh even if the list response is still pending, so whichever of the two
        // responses arrives first stops the animation.
        Utils.endLoadList(refreshLayout);

        try {
            ShoppingBannerRes res = new Gson().fromJson(json, ShoppingBannerRes.class);
            if (res.isSuccess()) {
                bannerList.clear();
                bannerList.addAll(res.getResultData());

                // The null second argument gives the banner no tip texts.
                banner.setData(bannerList, null);
                initIndicator();
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            // Malformed JSON or a missing result list lands here and is only printed.
            e.printStackTrace();
        }
    }

    private void initIndicator() {
        // With no banners there is nothing to build, and the method returns before touching the
        // existing dots.
        if (bannerList == null || bannerList.size() == 0) return;

        imageViewList.clear();
        indicator.removeAllViews();
        // -2 is LayoutParams.WRAP_CONTENT for width and height; this one params object, with a 10
        // px right margin for spacing, is shared by every dot.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, 10, 0);

        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(layoutParams);
            indicator.addView(imageView);
            imageViewList.add(imageView);
        }
        // Selects the first dot, matching the banner's starting page.
        clickIndictor(0);
    }

    /**
     * Marks the dot at index as selected and every other one as unselected; for example, with
     * three dots and index 1, dots 0 and 2 get point_unselect and dot 1 gets point_select. An
     * index outside the list leaves all dots unselected.
     */
    private void clickIndictor(int index) {
        if (imageViewList == null || imageViewList.size() == 0) return;

        for (int i = 0; i < imageViewList.size(); i++) {
            if (index == i) {
                imageViewList.get(i).setBackgroundResource(R.drawable.point_select);
            } else {
                imageViewList.get(i).setBackgroundResource(R.drawable.point_unselect);
            }
        }
    }

    @Override
    public void onResponseList(String json) {
        if (json == null) return;

        if (getActivity() == null || getActivity().isFinishing()) return;
        Utils.endLoadList(refreshLayout);

        try {
            ShoppingListRes res = new Gson().fromJson(json, ShoppingListRes.class);
            if (res.isSuccess()) {
                // Hands the parsed product list to the adapter on the UI thread.
                getActivity().runOnUiThread(() -> shopListAdapter.setList(res.getResultData().getList()));
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; calling unbind a second time throws.
        unbinder.unbind();
    }
}
