/*
 * Fills ShopCarActivity's annotated view fields from its layout. Clicks on the back, edit,
 * all-select and pay views are routed to onViewClicked, whose switch on the view id picks the
 * action. The one-argument constructor binds against the activity's decor view, so setContentView
 * must have run first. unbind reverses each step: it clears the fields, detaches the four
 * listeners and drops the target. A second call to unbind throws IllegalStateException.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees the null and throws.
   */
  private ShopCarActivity target;

  /**
   * The four view fields keep the clickable views so unbind can detach their listeners. The back
   * view has no activity field, so this is its only reference here.
   */
  private View view7f090187;

  private View view7f09018b;

  private View view7f0904a2;

  private View view7f0904a7;

  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the layout, and castView throws if the view
   * has another type. A layout change therefore fails here, at bind time, instead of leaving a
   * null field.
   */
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headRightSure, "field 'headRightSure' and method 'onViewClicked'");
    target.headRightSure = Utils.castView(view, R.id.headRightSure, "field 'headRightSure'", TextView.class);
    view7f09018b = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, then passes the clicked
    // view on, and its id selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shoppingCar_allSelect, "field 'tvShoppingCarAllSelect' and method 'onViewClicked'");
    target.tvShoppingCarAllSelect = Utils.castView(view, R.id.tv_shoppingCar_allSelect, "field 'tvShoppingCarAllSelect'", TextView.class);
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShoppingCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_price, "field 'tvShoppingCarPrice'", TextView.class);
    target.tvShoppingCarLogistics = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_logistics, "field 'tvShoppingCarLogistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shoppingCar_pay, "field 'tvShoppingCarPay' and method 'onViewClicked'");
    target.tvShoppingCarPay = Utils.castView(view, R.id.tv_shoppingCar_pay, "field 'tvShoppingCarPay'", TextView.class);
    view7f0904a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.headRightSure = null;
    target.recycleview = null;
    target.emptyTv = null;
    target.emptyLinear = null;
    target.refreshLayout = null;
    target.tvShoppingCarAllSelect = null;
    target.tvShoppingCarPrice = null;
    target.tvShoppingCarLogistics = null;
    target.tvShoppingCarPay = null;

    // Clearing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    view7f0904a7.setOnClickListener(null);
    view7f0904a7 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
