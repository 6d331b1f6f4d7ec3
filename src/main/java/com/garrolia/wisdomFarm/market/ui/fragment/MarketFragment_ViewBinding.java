/*
 * Connects MarketFragment's view fields to views in its inflated layout by id, and sends clicks on
 * the search text and the cart container to onViewClicked. The constructor looks up and casts each
 * required view, and keeps the two clickable ones so that unbind can detach their listeners.
 * unbind clears every field, and calling it a second time throws.
 */
package com.garrolia.wisdomFarm.market.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garrolia.wisdomFarm.R;

public class MarketFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MarketFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f080338;

  private View view7f0800d2;

  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_market_search, "field 'mTvMarketSearch' and method 'onViewClicked'");
    target.mTvMarketSearch = Utils.castView(view, R.id.tv_market_search, "field 'mTvMarketSearch'", TextView.class);
    view7f080338 = view;
    // A debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvMarketShoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_market_shoppingNum, "field 'mTvMarketShoppingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_market_shoppingCar, "field 'mFlMarketShoppingCar' and method 'onViewClicked'");
    target.mFlMarketShoppingCar = Utils.castView(view, R.id.fl_market_shoppingCar, "field 'mFlMarketShoppingCar'", RelativeLayout.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTbMarketType = Utils.findRequiredViewAsType(source, R.id.tb_market_type, "field 'mTbMarketType'", XTabLayout.class);
    target.mVpMarketContent = Utils.findRequiredViewAsType(source, R.id.vp_market_content, "field 'mVpMarketContent'", ViewPager.class);
    target.mLlMarketContent = Utils.findRequiredViewAsType(source, R.id.ll_market_content, "field 'mLlMarketContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMarketSearch = null;
    target.mTvMarketShoppingNum = null;
    target.mFlMarketShoppingCar = null;
    target.mTbMarketType = null;
    target.mVpMarketContent = null;
    target.mLlMarketContent = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
