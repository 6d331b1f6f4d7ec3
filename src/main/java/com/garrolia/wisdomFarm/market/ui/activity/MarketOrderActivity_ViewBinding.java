/*
 * Binds MarketOrderActivity's tab strip and view pager from the given root view and clears both
 * fields again on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Each lookup throws an exception naming the field if the id is absent or belongs to a
 * view of another class.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class MarketOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarketOrderActivity target;

  public MarketOrderActivity_ViewBinding(MarketOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketOrderActivity_ViewBinding(MarketOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTbMarketOrderType = Utils.findRequiredViewAsType(source, R.id.tb_marketOrder_type, "field 'mTbMarketOrderType'", XTabLayout.class);
    target.mVpMarketOrderContent = Utils.findRequiredViewAsType(source, R.id.vp_marketOrder_content, "field 'mVpMarketOrderContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MarketOrderActivity target = this.target;
    // A second unbind is rejected with an exception instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbMarketOrderType = null;
    target.mVpMarketOrderContent = null;

    super.unbind();
  }
}
