/*
 * Shows the products of one first-level market category (its id comes from the fragment arguments)
 * together with a banner carousel, a sort spinner and a filter popup that slides in from the
 * right. Each load sends three presenter requests with that id: banner, product list and filter
 * options. The public Success and Fail methods are where those results arrive: they fill the
 * banner, store the filter model and replace the variety grid. The popup gathers selections into
 * shared fields. Confirming joins them into comma-terminated strings for MarketScreenActivity, and
 * dismissing clears them. Add-to-cart and event-bus refreshes also go through the presenter.
 */
package com.garrolia.wisdomFarm.market.ui.fragment;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerItemCallback;

import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListFragment;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.farm.model.BannerModel;
import com.garrolia.wisdomFarm.market.adapter.MarkerScreenClassifyAdapter;
import com.garrolia.wisdomFarm.market.adapter.MarkerScreenValuesAdapter;
import com.garrolia.wisdomFarm.market.adapter.MarkerScreenVarietyAdapter;
import com.garrolia.wisdomFarm.market.adapter.MarketGoodsAdapter;
import com.garrolia.wisdomFarm.market.interfaces.OnAddShoppingCarListener;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.MarketScreenModel;
import com.garrolia.wisdomFarm.market.presenter.MarketGoodsPresenter;
import com.garrolia.wisdomFarm.market.ui.activity.MarketGoodsDetailActivity;
import com.garrolia.wisdomFarm.market.ui.activity.MarketScreenActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.utils.DividerGridItemDecoration;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;
import com.garrolia.wisdomFarm.weight.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MarketGoodsFragment extends BaseListFragment<MarketGoodsPresenter> {
    @BindView(R.id.bn_marketGoods_banner)
    Banner                     mBnMarketGoodsBanner;
    @BindView(R.id.sp_marketGoods_sort)
    Spinner                    mSpMarketGoodsSort;
    /**
     * Spinner delivers one onItemSelected call when it is first laid out with position 0. This
     * flag swallows that call so it does not repeat the default product query already sent by
     * loadListData.
     */
    private boolean                   isFirst                   = true;
    //筛选数据
    private MarketScreenModel         mMarketScreenModel;
    //筛选PopupWindow
    private PopupWindow               mScreenPopupWindow;
    /**
     * Chief items ticked in the popup's values grid. They are added when the click tag is 0,
     * removed for any other tag, and cleared when the popup is dismissed.
     */
    private List<MarketScreenModel
            .ChiefBean>
                                               mChiefBeans               = new ArrayList<>();
    private List<MarketScreenModel.VarietiesCategoryBean>
                                                                     mVarietiesCategoryBeans   = new ArrayList<>();
    /**
     * Comma-joined chief ids built on confirm. It starts at "" and is reset to "" in onDismiss, so
     * each popup session builds from empty.
     */
    private String                                                   ids                       = "";
    /**
     * Stays null when the fragment has no arguments, and is then passed as null to every presenter
     * query.
     */
    private String                                                   mMarketOneLevelId;
    /**
     * Selected second-level category id, or "" when none is selected.
     */
    private String                                                   twoLevelId                = "";
    private String                                                   varietiesId               = "";
    //品种筛选Adapter
    private MarkerScreenVarietyAdapter mMarkerScreenVarietyAdapter;
    /**
     * Mirrors the last setUserVisibleHint value so bus refreshes only reload the page currently
     * shown.
     */
    private boolean                                    isVisibleToUser;

    @Override
    protected boolean isNeedHeaderOrFooter() {
        return false;
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new MarketGoodsAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Overriding canScrollVertically to false stops the RecyclerView from scrolling itself
        // vertically.
        return new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    protected void showHeaderOrFooterData(Object headerOrFooterData) {

    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return true;
    }

    @Override
    protected void addItemDecoration() {
        // Adds a divider that is dp_0_5 thick and coloured color_E1E1E3.
        mRcvBaseListFragmentList.addItemDecoration(new DividerItemDecoration(context, 1, (int) getResources().getDimension(R.dimen.dp_0_5), getResources().getColor(R.color.color_E1E1E3)));

    }

    @Override
    protected void doItemClick(int position, Object data, int tag, Object o) {
        // Assumes every adapter item is a MarketProductModel and opens its detail page by product
        // id.
        MarketGoodsDetailActivity.launch(context, ((MarketProductModel) data).getProductId());
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    protected void loadListData(int page) {
        // The page number is ignored: every load re-requests the banner, the unsorted product list
        // and the filter options for the same category.
        getP().getBanner(mMarketOneLevelId);
        getP().queryShoppingMallList(null, mMarketOneLevelId, null, null, null, null, null);
        getP().queryScreeningItems(mMarketOneLevelId);
    }

    @Override
    protected void getArgumentsData() {
        // Without arguments mMarketOneLevelId keeps its null default.
        if (getArguments() != null) {
            mMarketOneLevelId = getArguments().getString("marketOneLevelId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_goods;
    }


    @Override
    public MarketGoodsPresenter newP() {
        return new MarketGoodsPresenter();
    }

    @Override
    protected void initOther() {
        initScreen();
        initBanner();
    }

    @Override
    protected void initAdapterListener() {
        super.initAdapterListener();
        // The cart listener is only attached when the adapter is a MarketGoodsAdapter, which is
        // what getAdapter returns.
        if (mAdapter instanceof MarketGoodsAdapter) {
            ((MarketGoodsAdapter) mAdapter).setOnAddShoppingCarListener(new OnAddShoppingCarListener() {
                @Override
                public void add(String productId) {
                    // Always adds a quantity of "1" for the current user id held by the app
                    // object.
                    getP().addShopCart(productId, AppUtils.getApp(context).getUserId_2(), "1");
                }
            });
        }

    }

    /**
     * 初始化筛选按钮
     */
    private void initScreen() {
        //筛选数据初始化
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, android.R.id.text1, Constant.SCREEN_FORMATS);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mSpMarketGoodsSort.setAdapter(adapter);
        mSpMarketGoodsSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                // Maps the chosen label to query arguments: the default label sends all nulls, the
                // descending label puts "1" in the sixth argument, and the ascending label puts
                // "2" in the seventh. Any other label sends nothing. The choice is not stored, so
                // the next loadListData queries unsorted again.
                switch (Constant.SCREEN_FORMATS[position]) {
                    case "默认排序":
                        getP().queryShoppingMallList(null, mMarketOneLevelId, null, null, null, null, null);
                        break;
                    case "价格降序":
                        getP().queryShoppingMallList(null, mMarketOneLevelId, null, null, null, "1", null);
                        break;
                    case "价格升序":
                        getP().queryShoppingMallList(null, mMarketOneLevelId, null, null, null, null, "2");
                        break;
                    default:
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        mBnMarketGoodsBanner.setImageLoader(new GlideImageLoader());
        // The carousel advances every 3000 ms.
        mBnMarketGoodsBanner.setDelayTime(3000);
        // Finds the banner's indicator container and sets a dp_14 bottom margin on it. The cast
        // assumes the container sits in a RelativeLayout.
        LinearLayout linearLayout = (LinearLayout) mBnMarketGoodsBanner.findViewById(R.id.circleIndicator);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.dp_14));
        linearLayout.setLayoutParams(layoutParams);
        mBnMarketGoodsBanner.start();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        // Autoplay follows the lazy start/stop callbacks, so the carousel only runs while the
        // fragment is started.
        mBnMarketGoodsBanner.startAutoPlay();
    }

    @Override
    protected void onStopLazy() {
        super.onStopLazy();
        mBnMarketGoodsBanner.stopAutoPlay();
    }


    @OnClick({R.id.tv_marketGoods_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_marketGoods_screen:
                // Filter options arrive asynchronously. Until queryScreeningItemsSuccess has
                // stored them, the button only shows a toast.
                if (mMarketScreenModel != null) {
                    showScreenPopupWindow();
                } else {
                    getvDelegate().toastShort("暂无筛选信息");
                }
                break;
        }
    }

    /**
     * 显示筛选PopupWindow
     */
    private void showScreenPopupWindow() {
        //获取View对象
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout and its adapters are rebuilt on every open, so grids never show ticks from an
        // earlier session; onDismiss clears the matching lists.
        View view = layoutInflater.inflate(R.layout.layout_screen, null);
        //获取View对象中的控件
        RecyclerView rv_screen_valuesList = (RecyclerView) view.findViewById(R.id.rcv_screen_valuesList);
        RecyclerView rv_screen_classifyList = (RecyclerView) view.findViewById(R.id.rcv_screen_classifyList);
        RecyclerView rv_screen_varietyList = (RecyclerView) view.findViewById(R.id.rcv_screen_varietyList);
        //数据筛选布局处理
        rv_screen_valuesList.setLayoutManager(new GridLayoutManager(context, 2));
        rv_screen_valuesList.addItemDecoration(new DividerGridItemDecoration(context, (int) getResources().getDimension(R.dimen.dp_7), getResources().getColor(R.color.color_FFFFFF)));
        rv_screen_classifyList.setLayoutManager(new GridLayoutManager(context, 2));
        rv_screen_classifyList.addItemDecoration(new DividerGridItemDecoration(context, (int) getResources().getDimension(R.dimen.dp_7), getResources().getColor(R.color.color_FFFFFF)));
        rv_screen_varietyList.setLayoutManager(new GridLayoutManager(context, 2));
        rv_screen_varietyList.addItemDecoration(new DividerGridItemDecoration(context, (int) getResources().getDimension(R.dimen.dp_7), getResources().getColor(R.color.color_FFFFFF)));
        //创建adapter对象
        MarkerScreenValuesAdapter markerScreenValuesAdapter = new MarkerScreenValuesAdapter(context);
        MarkerScreenClassifyAdapter markerScreenClassifyAdapter = new MarkerScreenClassifyAdapter(context);
        // Kept in a field because queryVarietiesCategorySuccess later replaces its data.
        mMarkerScreenVarietyAdapter = new MarkerScreenVarietyAdapter(context);
        markerScreenValuesAdapter.setRecItemClick(new RecyclerItemCallback<MarketScreenModel.ChiefBean, MarkerScreenValuesAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, MarketScreenModel.ChiefBean model, int tag, MarkerScreenValuesAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Tag 0 adds the chief, and any other tag removes it. Removal relies on the bean's
                // equals.
                if (tag == 0) {
                    mChiefBeans.add(model);
                } else {
                    mChiefBeans.remove(model);
                }
            }
        });
        markerScreenClassifyAdapter.setRecItemClick(new RecyclerItemCallback<MarketScreenModel.TwoLevelCategoryBean, MarkerScreenClassifyAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, MarketScreenModel.TwoLevelCategoryBean model, int tag, MarkerScreenClassifyAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Selecting a category records its id and requests its varieties. In both branches
                // the variety grid is restored and its selections cleared, because they belonged
                // to the previous category.
                if (tag == 0) {
                    twoLevelId = model.getTwoLevelId();
                    //通过二级分类ID查询品种信息
                    getP().queryVarietiesCategory(twoLevelId);
                } else {
                    twoLevelId = "";
                }
                mMarkerScreenVarietyAdapter.restore();
                mVarietiesCategoryBeans.clear();
            }
        });
        mMarkerScreenVarietyAdapter.setRecItemClick(new RecyclerItemCallback<MarketScreenModel.VarietiesCategoryBean, MarkerScreenVarietyAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, MarketScreenModel.VarietiesCategoryBean model, int tag, MarkerScreenVarietyAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (tag == 0) {
                    mVarietiesCategoryBeans.add(model);
                } else {
                    mVarietiesCategoryBeans.remove(model);
                }
            }
        });
        //rv关联adapter
        rv_screen_valuesList.setAdapter(markerScreenValuesAdapter);
        rv_screen_classifyList.setAdapter(markerScreenClassifyAdapter);
        rv_screen_varietyList.setAdapter(mMarkerScreenVarietyAdapter);
        //数据关联
        markerScreenValuesAdapter.setData(mMarketScreenModel.getChief());
        markerScreenClassifyAdapter.setData(mMarketScreenModel.getTwoLevelCategory());
        // Shows the variety list from the filter model until a category click replaces it.
        mMarkerScreenVarietyAdapter.setData(mMarketScreenModel.getVarietiesCategory());
        //获取View中的确定按钮
        TextView tv_screen_sure = (TextView) view.findViewById(R.id.tv_screen_sure);
        //将获得的View添加入PopWindow中
        mScreenPopupWindow = new PopupWindow(view, (int) getResources().getDimension(R.dimen.dp_288), WindowManager.LayoutParams.MATCH_PARENT);
        //设置动画
        mScreenPopupWindow.setAnimationStyle(R.style.ScreenAnimationLeftRight);
        // A background drawable is set so the outside-touchable setting can dismiss the popup on
        // outside taps.
        mScreenPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取焦点使得外部不能点击
        mScreenPopupWindow.setFocusable(true);
        //点击窗口以外区域，界面消失
        mScreenPopupWindow.setOutsideTouchable(true);
        //显示特性(从右边弹出)
        mScreenPopupWindow.showAtLocation(mSrlBaseListFragmentRefresh, Gravity.RIGHT, 0, 0);
        //当窗口显示时，背景亮度变深
        setWindowAlpha(true);
        //当窗口消失时，背景亮度恢复
        mScreenPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal undims the window and resets every selection field. Because confirm
                // also dismisses, state never leaks into the next popup.
                setWindowAlpha(false);
                mChiefBeans.clear();
                mVarietiesCategoryBeans.clear();
                twoLevelId = "";
                ids = "";
                varietiesId = "";
            }
        });
        //添加按键事件监听
        tv_screen_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each id is followed by a comma. For example, chiefs 3 and 7 give "3,7," and no
                // selection leaves "".
                for (MarketScreenModel.ChiefBean bean : mChiefBeans) {
                    ids = ids + bean.getChiefId() + ",";
                }
                for (MarketScreenModel.VarietiesCategoryBean varietiesCategoryBean : mVarietiesCategoryBeans) {
                    varietiesId = varietiesId + varietiesCategoryBean.getVarietiesId() + ",";
                }
                // Launch comes before dismiss because onDismiss clears the strings being passed.
                MarketScreenActivity.launch(context, ids, mMarketOneLevelId, twoLevelId, varietiesId);
                mScreenPopupWindow.dismiss();

            }
        });
    }

    /**
     * 设置窗口背景亮度渐变
     */
    public void setWindowAlpha(boolean isOpen) {
        // Below API 11 the window is left undimmed.
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        final Window window = context.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Enables FLAG_DIM_BEHIND so the window alpha change below is applied.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator valueAnimator;
        if (isOpen) {
            // On open, alpha animates from 1.0 to 0.5 over 200 ms; on close it runs back. Each
            // frame writes the value into the shared LayoutParams and reapplies them.
            valueAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            valueAnimator = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                lp.alpha = alpha;
                window.setAttributes(lp);
            }
        });
        valueAnimator.start();
    }

    /**
     * 查询顶部轮播图
     */
    public void queryShoppingMallBannerSuccess(ResultListModel<BannerModel> data) {
        List<String> images = new ArrayList<>();
        // Collects picUrl from each banner in order and hands the whole list to the carousel.
        for (BannerModel bannerModel : data.getResultData()) {
            images.add(bannerModel.getPicUrl());
        }
        mBnMarketGoodsBanner.update(images);
    }

    public void queryShoppingMallBannerFail(NetError error) {
    }

    /**
     * 查询筛选项
     */
    public void queryScreeningItemsSuccess(ResultDataModel<MarketScreenModel> data) {
        // Storing the model enables the filter button.
        mMarketScreenModel = data.getResultData();
    }

    public void queryScreeningItemsFail(NetError error) {
    }

    /**
     * 通过二级分类ID查询品种信息
     */
    public void queryVarietiesCategorySuccess(ResultListModel<MarketScreenModel.VarietiesCategoryBean> data) {
        // Replaces the variety grid with the varieties of the selected category.
        mMarkerScreenVarietyAdapter.setData(data.getResultData());
    }

    public void queryVarietiesCategoryFail(NetError error) {

    }

    /**
     * 添加成功
     */
    public void addShopCartSuccess() {
        // Posts an event with tag 105 to the shared bus for other subscribers.
        BusProvider.getBus().post(new IBus.AbsEvent() {
            @Override
            public int getTag() {
                return 105;
            }
        });
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_success));
    }

    public void addShopCartFail(NetError error) {
        // The toast appends the network error message to the failure text.
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_fail) + error.getMessage());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                //商城数据刷新
                if (absEvent.getTag() == 108 && isVisibleToUser) {
                    loadData();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Keeps the flag for the bus callback in bindEvent.
        this.isVisibleToUser = isVisibleToUser;
    }
}
