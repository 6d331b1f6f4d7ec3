/*
 * Binds MarketSearchActivity's search box and wires its back icon to onViewClicked(), on top of
 * the base list bindings set up by the super constructor. The back icon is kept in
 * mIvMarketSearchBack so unbind can still remove its listener after the activity's field is
 * cleared. Calling unbind a second time throws.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity_ViewBinding;

public class MarketSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MarketSearchActivity target;

  private View mIvMarketSearchBack;

  public MarketSearchActivity_ViewBinding(MarketSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketSearchActivity_ViewBinding(final MarketSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEdtTxtMarketSearch = Utils.findRequiredViewAsType(source, R.id.edtTxt_market_search, "field 'mEdtTxtMarketSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_marketSearch_back, "method 'onViewClicked'");
    mIvMarketSearchBack = view;
    // The debouncing listener drops rapid repeated taps on back, so onViewClicked runs only once
    // per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtTxtMarketSearch = null;

    mIvMarketSearchBack.setOnClickListener(null);
    mIvMarketSearchBack = null;

    super.unbind();
  }
}
