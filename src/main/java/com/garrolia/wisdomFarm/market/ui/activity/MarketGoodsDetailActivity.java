/*
 * Shows one market product's details and lets the user trace, buy or add it to the cart.
 * loadNetData asks the presenter for the product by the id read from the intent, and for the cart
 * count only when the user is logged in. Results come back in the public Success and Fail methods.
 * queryShoppingMallDetailSuccess fills the banner, the detail pictures and the text fields, and
 * stores the product in mShopping, which the trace and buy buttons need. Adding to the cart posts
 * a bus event with tag 105; bindEvent listens for that tag and for UserModel events, and both
 * refresh the cart badge. Banner autoplay follows onStart and onStop.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.farm.model.PicListModel;
import com.garrolia.wisdomFarm.market.model.MarketProductDetailModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.MarketSettlementModel;
import com.garrolia.wisdomFarm.market.presenter.MarketGoodsDetailPresenter;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.user.ui.activity.LoginActivity;
import com.garrolia.wisdomFarm.user.ui.activity.WebActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.GlideImageLoader;
import com.garrolia.wisdomFarm.weight.MarketBuyPopWindows;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MarketGoodsDetailActivity extends BaseActivity<MarketGoodsDetailPresenter> {
    @BindView(R.id.bn_marketGoodsDetail_banner)
    Banner mBnMarketGoodsDetailBanner;
    @BindView(R.id.tv_marketGoodsDetail_name)
    TextView mTvMarketGoodsDetailName;
    @BindView(R.id.tv_marketGoodsDetail_discountPrice)
    TextView mTvMarketGoodsDetailDiscountPrice;
    @BindView(R.id.tv_marketGoodsDetail_originalPrice)
    TextView mTvMarketGoodsDetailOriginalPrice;
    @BindView(R.id.tv_marketGoodsDetail_goodsLabel)
    TextView mTvMarketGoodsDetailGoodsLabel;
    @BindView(R.id.tv_marketGoodsDetail_format)
    TextView mTvMarketGoodsDetailFormat;
    @BindView(R.id.tv_marketGoodsDetail_netContent)
    TextView mTvMarketGoodsDetailNetContent;
    @BindView(R.id.tv_marketGoodsDetail_expirationDate)
    TextView mTvMarketGoodsDetailExpirationDate;
    @BindView(R.id.tv_marketGoodsDetail_storageCondition)
    TextView mTvMarketGoodsDetailStorageCondition;
    @BindView(R.id.tv_marketGoodsDetail_placeOfOrigin)
    TextView mTvMarketGoodsDetailPlaceOfOrigin;
    @BindView(R.id.tv_marketGoodsDetail_shoppingNum)
    TextView mTvMarketGoodsDetailShoppingNum;
    @BindView(R.id.ll_marketGoodsDetail_activity)
    LinearLayout mLlMarketGoodsDetailActivity;
    @BindView(R.id.ll_marketGoodsDetail_content)
    LinearLayout mLlMarketGoodsDetailContent;
    @BindView(R.id.ll_marketGoodsDetail_pic)
    LinearLayout mLlMarketGoodsDetailPic;

    /**
     * Read from the "productId" extra and used by the detail query, addShopCart and the settlement
     * string; it stays null if the activity was started without that extra.
     */
    private String mProductId;
    /**
     * Null until queryShoppingMallDetailSuccess sets it; the trace and buy handlers do nothing
     * while it is null.
     */
    private MarketProductModel mShopping;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_goods_detail;
    }

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_market_goods_detail_title, true, -1, -1);
    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void getIntentData() {
        // The key must match the one launch puts into the intent.
        mProductId = getIntent().getStringExtra("productId");
    }

    @Override
    protected View getStatusLayout() {
        // The status layout manager shows its success and error layouts over this container.
        return mLlMarketGoodsDetailContent;
    }

    @Override
    protected void loadNetData() {
        // The detail is always requested, but the cart count is requested only when isOnline is
        // true; the click handlers treat that same check as being logged in.
        getP().queryShoppingMallDetail(mProductId);
        if (AppUtils.getApp(context).isOnline()) {
            getP().queryUserShopCartCount(AppUtils.getApp(context).getUserId_2());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The banner is set up and started before loadData runs, so the detail callback only has
        // to call update with the image URLs.
        initBanner();
        loadData();
    }

    @Override
    public MarketGoodsDetailPresenter newP() {
        return new MarketGoodsDetailPresenter();
    }

    public static void launch(Activity from, String mProductId) {
        Router.newIntent(from).putString("productId", mProductId).to(MarketGoodsDetailActivity.class).launch();
    }

    @Override
    @OnClick({R.id.fl_marketGoodsDetail_shoppingCar, R.id.tv_marketGoodsDetail_trace, R.id.tv_marketGoodsDetail_buy, R.id.tv_marketGoodsDetail_addShop})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // Handles the four ids bound by @OnClick above.
        switch (view.getId()) {
            case R.id.fl_marketGoodsDetail_shoppingCar://购物车
                if (AppUtils.getApp(context).isOnline()) {
                    ShoppingCarActivity.launch(context);
                } else {
                    LoginActivity.launch(context);
                }
                break;
            case R.id.tv_marketGoodsDetail_trace://溯源
                // mShopping is null until the detail has loaded, or when the response had no
                // product; taps are ignored quietly until then.
                if (mShopping == null) {
                    break;
                }

                // A non-null sourceNo is passed to WebActivity as the page to open, with "溯源" as
                // the title.
                if (mShopping.getSourceNo() == null) {
                    getvDelegate().toastShort("暂无溯源");
                } else {
                    WebActivity.launch(context, "溯源", mShopping.getSourceNo());
                }
                break;
            case R.id.tv_marketGoodsDetail_buy://立即购买
                if (AppUtils.getApp(context).isOnline()) {
                    // Login is checked before the product, so a logged-out user is sent to login
                    // even before the detail has loaded.
                    if (mShopping == null) {
                        break;
                    }
                    MarketBuyPopWindows windows = new MarketBuyPopWindows(context);
                    windows.setGoodsInfo(mShopping);
                    windows.setSureOnClickListener(new MarketBuyPopWindows.SureOnClickListener() {
                        @Override
                        public void onClick(String num) {
                            // The first argument has the form id;quantity, followed by a comma:
                            // product "P1" with quantity "3" gives "P1;3,". The price sent is the
                            // discounted display price.
                            getP().settlement(mProductId + ";" + num + ",", AppUtils.getApp(context).getUserId_2(), "0.00", mShopping.getDiscountPriceShow());
                        }
                    });
                    // The popup is anchored to the content layout and shown at the bottom of the
                    // window.
                    windows.showAtLocation(mLlMarketGoodsDetailContent, Gravity.BOTTOM, 0, 0);
                } else {
                    LoginActivity.launch(context);
                }
                break;
            case R.id.tv_marketGoodsDetail_addShop:
                if (AppUtils.getApp(context).isOnline()) {
                    // Adds exactly one unit. Unlike buy, this does not need mShopping, so it works
                    // before the detail has loaded.
                    getP().addShopCart(mProductId, AppUtils.getApp(context).getUserId_2(), "1");
                } else {
                    LoginActivity.launch(context);
                }
                break;
        }
    }

    private void initBanner() {
        //设置图片加载器
        mBnMarketGoodsDetailBanner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        mBnMarketGoodsDetailBanner.setDelayTime(3000);
        // Looks up the indicator inside the Banner by the id circleIndicator. The cast below holds
        // only while the indicator's parent is a RelativeLayout.
        LinearLayout ll = mBnMarketGoodsDetailBanner.findViewById(R.id.circleIndicator);
        //调整指示器的位置 距离底部
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        lp.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.dp_14));
        ll.setLayoutParams(lp);
        //banner设置方法全部调用完毕时最后调用
        mBnMarketGoodsDetailBanner.start();
    }

    //查询商品详情成功
    public void queryShoppingMallDetailSuccess(ResultDataModel<MarketProductDetailModel> data) {
        // The success layout is shown before any field is checked, even when the response has no
        // product. getResultData() must be non-null here.
        mStatusLayoutManager.showSuccessLayout();
        List<PicListModel> bannerUrl = data.getResultData().getShopBannerPic();
        List<PicListModel> detailUrl = data.getResultData().getShopPicDetail();
        // A null or empty banner list leaves the banner as it was.
        if (bannerUrl != null && !bannerUrl.isEmpty()) {
            List<String> images = new ArrayList<>();
            for (PicListModel bean : bannerUrl) {
                images.add(bean.getPicUrl());
            }
            //添加图片
            mBnMarketGoodsDetailBanner.update(images);
        }
        if (detailUrl != null && !detailUrl.isEmpty()) {
            // Each detail picture becomes a new ImageView, dp_195 high with a dp_8 bottom gap. It
            // is appended after whatever the container already holds.
            for (PicListModel bean : detailUrl) {
                ImageView view = new ImageView(context);
                // Loads the image by URL with no loader options.
                ILFactory.getLoader().loadNet(view, bean.getPicUrl(), null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_195));
                lp.bottomMargin = (int) getResources().getDimension(R.dimen.dp_8);
                mLlMarketGoodsDetailPic.addView(view, lp);
            }
        }
        // From here on the trace and buy handlers can act.
        mShopping = data.getResultData().getShopping();
        if (mShopping != null) {
            mTvMarketGoodsDetailName.setText(mShopping.getProductName());
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTvMarketGoodsDetailGoodsLabel.getLayoutParams();
            // compareTo ignores scale, so 12.5 and 12.50 count as equal and the original price is
            // hidden. Both prices must be non-null. The label is placed right of whichever price
            // stays visible.
            if (mShopping.getDiscountPrice().compareTo(mShopping.getOriginalPrice()) == 0) {//现价和原价相等，不显示原价
                mTvMarketGoodsDetailDiscountPrice.setText("¥" + mShopping.getOriginalPriceShow());//原价
                mTvMarketGoodsDetailOriginalPrice.setVisibility(View.GONE);
                //商品标签在现价右边
                lp.addRule(RelativeLayout.RIGHT_OF, mTvMarketGoodsDetailDiscountPrice.getId());
            } else {//显示原价
                mTvMarketGoodsDetailDiscountPrice.setText("¥" + mShopping.getDiscountPriceShow());//现价
                mTvMarketGoodsDetailOriginalPrice.setText("¥" + mShopping.getOriginalPriceShow());//原价
                mTvMarketGoodsDetailOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//画线
                //商品标签在原价右边
                lp.addRule(RelativeLayout.RIGHT_OF, mTvMarketGoodsDetailOriginalPrice.getId());
            }
            // The rule added above only takes effect once the changed params are set back on the
            // label.
            mTvMarketGoodsDetailGoodsLabel.setLayoutParams(lp);//设置商品标签控件位置
            // chiefValues must be non-null. Each comma becomes four spaces: "organic,fresh" shows
            // as "organic    fresh".
            mTvMarketGoodsDetailGoodsLabel.setText(mShopping.getChiefValues().replace(",", "    "));
            // An isFreeShipping of 0 adds the free-shipping text to the activity row. Any other
            // value hides the whole row.
            if (mShopping.getIsFreeShipping() == 0) {
                //包邮
                TextView tv = new TextView(context);
                tv.setText("包邮");
                tv.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llp.leftMargin = (int) context.getResources().getDimension(R.dimen.dp_23);
                // The text is appended to the row, which stays visible.
                mLlMarketGoodsDetailActivity.addView(tv, llp);
            } else {//隐藏活动专区控件
                mLlMarketGoodsDetailActivity.setVisibility(View.GONE);
            }
            // Specification and unit name are joined with no separator.
            mTvMarketGoodsDetailFormat.setText(mShopping.getSpecificationsShow() + mShopping.getUnitCnName());
            // Null and every zero value (0, 0.0, 0.000) show "无", because compareTo ignores scale.
            // Any other amount is shown in grams.
            if (mShopping.getNetContent() == null || mShopping.getNetContent().compareTo(new BigDecimal("0.00")) == 0) {
                mTvMarketGoodsDetailNetContent.setText("无");
            } else {
                mTvMarketGoodsDetailNetContent.setText(mShopping.getNetContentShow() + "g");
            }
            // A non-null shelf life is followed directly by the cycle name, with no separator.
            if (mShopping.getShelfLife() == null) {
                mTvMarketGoodsDetailExpirationDate.setText("无");
            } else {

                mTvMarketGoodsDetailExpirationDate.setText(mShopping.getShelfLife() + mShopping.getCycleName());
            }
            mTvMarketGoodsDetailStorageCondition.setText(mShopping.getStorageConditions());
            mTvMarketGoodsDetailPlaceOfOrigin.setText(mShopping.getAddress());
        }
    }

    //查询商品详情失败
    public void queryShoppingMallDetailFail(NetError error) {
        // On failure the error layout replaces the content, and mShopping stays null.
        mStatusLayoutManager.showErrorLayout();
    }

    //查询用户购物车商品数量
    public void queryUserShopCartCountSuccess(ResultDataModel<Integer> data) {
        // The Integer is unboxed for the comparison, so the result must be non-null. 0 hides the
        // badge; any other value, negatives included, is shown as it is.
        if (data.getResultData() != 0) {
            mTvMarketGoodsDetailShoppingNum.setVisibility(View.VISIBLE);
            mTvMarketGoodsDetailShoppingNum.setText(data.getResultData().toString());
        } else {
            mTvMarketGoodsDetailShoppingNum.setVisibility(View.GONE);
        }
    }

    //添加购物车成功
    public void addShopCartSuccess() {
        //发消息刷新购物车数量
        BusProvider.getBus().post(new IBus.AbsEvent() {
            // This tag must match the 105 checked in bindEvent. The event also reaches this
            // activity's own subscriber, which is how its badge gets refreshed.
            @Override
            public int getTag() {
                return 105;
            }
        });
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_success));
    }

    //添加购物车失败
    public void addShopCartFail(NetError error) {
        // The server message is appended straight after the failure text, with no separator.
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_fail) + error.getMessage());
    }

    //加入结算
    public void settlementSuccess(ResultDataModel<MarketSettlementModel> data) {
        // The settlement result is handed unchanged to the order-editing screen.
        MarketEditOrderActivity.launch(context, data.getResultData());
    }

    //加入结算失败
    public void settlementFail(NetError error) {
        getvDelegate().toastShort(getString(R.string.all_buy_fail) + error.getMessage());
    }

    @Override
    protected void onStart() {
        // Autoplay starts here and stops in onStop, so the banner scrolls only while the screen is
        // visible.
        super.onStart();
        //开始自动轮播
        mBnMarketGoodsDetailBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止自动轮播
        mBnMarketGoodsDetailBanner.stopAutoPlay();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindEvent() {
        // Registers two subscriptions on the shared bus. Neither checks isOnline before asking for
        // the count.
        super.bindEvent();
        //登录成功后刷新购物车数量
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UserModel>() {
            @Override
            public void onEvent(UserModel userModel) {
                // Any UserModel event, such as the one sent after login, triggers a new cart count
                // query.
                getP().queryUserShopCartCount(AppUtils.getApp(context).getUserId_2());
            }
        });
        //加入购物车后刷新购物车数量
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent o) {
                // Only tag 105 refreshes the count; any other AbsEvent is ignored.
                if (o.getTag() == 105) {
                    getP().queryUserShopCartCount(AppUtils.getApp(context).getUserId_2());
                }
            }
        });
    }
}
