/*
 * Fills the fragment's banner and sort spinner fields from the inflated view and sends clicks on
 * the filter text view to onViewClicked, on top of the base list binding.
 */
package com.garrolia.wisdomFarm.market.ui.fragment;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListFragment_ViewBinding;
import com.youth.banner.Banner;

public class MarketGoodsFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MarketGoodsFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View view7f08031b;

  public MarketGoodsFragment_ViewBinding(final MarketGoodsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mBnMarketGoodsBanner = Utils.findRequiredViewAsType(source, R.id.bn_marketGoods_banner, "field 'mBnMarketGoodsBanner'", Banner.class);
    target.mSpMarketGoodsSort = Utils.findRequiredViewAsType(source, R.id.sp_marketGoods_sort, "field 'mSpMarketGoodsSort'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_marketGoods_screen, "method 'onViewClicked'");
    view7f08031b = view;
    // A debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MarketGoodsFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBnMarketGoodsBanner = null;
    target.mSpMarketGoodsSort = null;

    view7f08031b.setOnClickListener(null);
    view7f08031b = null;

    super.unbind();
  }
}
