/*
 * Binds MarketGoodsDetailActivity to its layout with ButterKnife's internal helpers. The
 * constructor calls the base binding first, then finds each required view by id and writes it into
 * the activity's fields. It also attaches a debouncing listener to the four clickable views, and
 * each listener forwards to the activity's onViewClicked. The clickable views are kept in fields
 * so that unbind can detach their listeners, clear every field and drop the target. unbind can
 * succeed only once.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class MarketGoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private MarketGoodsDetailActivity target;

  /**
   * This view and the three below are kept only so unbind can remove their listeners.
   */
  private View shoppingCarView;
  private View traceView;
  private View buyView;
  private View addShopView;

  public MarketGoodsDetailActivity_ViewBinding(MarketGoodsDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MarketGoodsDetailActivity_ViewBinding(final MarketGoodsDetailActivity target,
      View source) {
    // The base binding runs first and binds the fields BaseActivity declares.
    super(target, source);

    this.target = target;

    View view;
    // Each of these lookups throws, naming the quoted field, if the id is missing from the layout
    // or the view has the wrong type.
    target.mBnMarketGoodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.bn_marketGoodsDetail_banner, "field 'mBnMarketGoodsDetailBanner'", Banner.class);
    target.mTvMarketGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_name, "field 'mTvMarketGoodsDetailName'", TextView.class);
    target.mTvMarketGoodsDetailDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_discountPrice, "field 'mTvMarketGoodsDetailDiscountPrice'", TextView.class);
    target.mTvMarketGoodsDetailOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_originalPrice, "field 'mTvMarketGoodsDetailOriginalPrice'", TextView.class);
    target.mTvMarketGoodsDetailGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_goodsLabel, "field 'mTvMarketGoodsDetailGoodsLabel'", TextView.class);
    target.mTvMarketGoodsDetailFormat = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_format, "field 'mTvMarketGoodsDetailFormat'", TextView.class);
    target.mTvMarketGoodsDetailNetContent = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_netContent, "field 'mTvMarketGoodsDetailNetContent'", TextView.class);
    target.mTvMarketGoodsDetailExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_expirationDate, "field 'mTvMarketGoodsDetailExpirationDate'", TextView.class);
    target.mTvMarketGoodsDetailStorageCondition = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_storageCondition, "field 'mTvMarketGoodsDetailStorageCondition'", TextView.class);
    target.mTvMarketGoodsDetailPlaceOfOrigin = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_placeOfOrigin, "field 'mTvMarketGoodsDetailPlaceOfOrigin'", TextView.class);
    target.mTvMarketGoodsDetailShoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_marketGoodsDetail_shoppingNum, "field 'mTvMarketGoodsDetailShoppingNum'", TextView.class);
    target.mLlMarketGoodsDetailActivity = Utils.findRequiredViewAsType(source, R.id.ll_marketGoodsDetail_activity, "field 'mLlMarketGoodsDetailActivity'", LinearLayout.class);
    target.mLlMarketGoodsDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_marketGoodsDetail_content, "field 'mLlMarketGoodsDetailContent'", LinearLayout.class);
    target.mLlMarketGoodsDetailPic = Utils.findRequiredViewAsType(source, R.id.ll_marketGoodsDetail_pic, "field 'mLlMarketGoodsDetailPic'", LinearLayout.class);
    // A click target only has to exist; its type is not checked.
    view = Utils.findRequiredView(source, R.id.fl_marketGoodsDetail_shoppingCar, "method 'onViewClicked'");
    shoppingCarView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which tells the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketGoodsDetail_trace, "method 'onViewClicked'");
    traceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketGoodsDetail_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketGoodsDetail_addShop, "method 'onViewClicked'");
    addShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketGoodsDetailActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared.
    this.target = null;

    target.mBnMarketGoodsDetailBanner = null;
    target.mTvMarketGoodsDetailName = null;
    target.mTvMarketGoodsDetailDiscountPrice = null;
    target.mTvMarketGoodsDetailOriginalPrice = null;
    target.mTvMarketGoodsDetailGoodsLabel = null;
    target.mTvMarketGoodsDetailFormat = null;
    target.mTvMarketGoodsDetailNetContent = null;
    target.mTvMarketGoodsDetailExpirationDate = null;
    target.mTvMarketGoodsDetailStorageCondition = null;
    target.mTvMarketGoodsDetailPlaceOfOrigin = null;
    target.mTvMarketGoodsDetailShoppingNum = null;
    target.mLlMarketGoodsDetailActivity = null;
    target.mLlMarketGoodsDetailContent = null;
    target.mLlMarketGoodsDetailPic = null;

    // Removing the listeners stops the views from keeping the anonymous callbacks, and through
    // them the activity, reachable.
    shoppingCarView.setOnClickListener(null);
    shoppingCarView = null;
    traceView.setOnClickListener(null);
    traceView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    addShopView.setOnClickListener(null);
    addShopView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
