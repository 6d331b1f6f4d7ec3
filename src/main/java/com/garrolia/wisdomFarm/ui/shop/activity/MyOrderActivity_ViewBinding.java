/*
 * Binds MyOrderActivity's four order text views from a root view. Clicks on each view go to
 * onViewClicked through a debouncing listener, one per view. The binding order differs from the
 * activity's field order, but each id still goes to its own field. unbind nulls target first,
 * clears the four fields, removes each listener and then calls the base unbind; calling it twice
 * throws IllegalStateException.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

/**
 * Wires the four order entry views of MyOrderActivity to onViewClicked.
 */
public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Also works as the bound flag: it is null after unbind.
   */
  private MyOrderActivity target;

  /**
   * Each of the four stored views exists so that unbind can detach its listener. Two have numeric
   * names and two have descriptive ones, but all four serve the same role.
   */
  private View view2131231563;

  private View view2131231562;

  private View farmSelfMentionOrderView;

  private View afterSaleView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The root is the window's decor view, so the views must already be in the content view when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id shows what depends on it.
    view = Utils.findRequiredView(source, R.id.tv_myOrder_marketOrder, "field 'mTvMyOrderMarketOrder' and method 'onViewClicked'");
    target.mTvMyOrderMarketOrder = Utils.castView(view, R.id.tv_myOrder_marketOrder, "field 'mTvMyOrderMarketOrder'", TextView.class);
    view2131231563 = view;
    // Each view gets its own debouncing listener. All four call the same onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myOrder_farmGoodsSubscribedOrder, "field 'mTvMyOrderFarmGoodsSubscribedOrder' and method 'onViewClicked'");
    target.mTvMyOrderFarmGoodsSubscribedOrder = Utils.castView(view, R.id.tv_myOrder_farmGoodsSubscribedOrder, "field 'mTvMyOrderFarmGoodsSubscribedOrder'", TextView.class);
    view2131231562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myOrder_farmSelfMentionOrder, "field 'mTvMyOrderFarmSelfMentionOrder' and method 'onViewClicked'");
    target.mTvMyOrderFarmSelfMentionOrder = Utils.castView(view, R.id.tv_myOrder_farmSelfMentionOrder, "field 'mTvMyOrderFarmSelfMentionOrder'", TextView.class);
    farmSelfMentionOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myOrder_afterSale, "field 'mTvMyOrderAfterSale' and method 'onViewClicked'");
    target.mTvMyOrderAfterSale = Utils.castView(view, R.id.tv_myOrder_afterSale, "field 'mTvMyOrderAfterSale'", TextView.class);
    afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyOrderMarketOrder = null;
    target.mTvMyOrderFarmGoodsSubscribedOrder = null;
    target.mTvMyOrderFarmSelfMentionOrder = null;
    target.mTvMyOrderAfterSale = null;

    // Each listener is detached before its reference is dropped; a listener left attached would
    // still point at the old activity.
    view2131231563.setOnClickListener(null);
    view2131231563 = null;
    view2131231562.setOnClickListener(null);
    view2131231562 = null;
    farmSelfMentionOrderView.setOnClickListener(null);
    farmSelfMentionOrderView = null;
    afterSaleView.setOnClickListener(null);
    afterSaleView = null;

    // The base unbind runs last, after this class has cleared everything it bound.
    super.unbind();
  }
}
