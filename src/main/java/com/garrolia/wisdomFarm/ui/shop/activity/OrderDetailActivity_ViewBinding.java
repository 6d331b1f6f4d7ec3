/*
 * Connects an OrderDetailActivity to its layout. The constructor looks up each view by resource id
 * inside a root view and stores it in the matching activity field. It also attaches debounced
 * click listeners to three buttons and the header back view, and each of them forwards to the
 * activity's onViewClicked. unbind reverses this by nulling the activity's fields and detaching
 * every listener. The binding must be built before the activity reads those fields, and unbind may
 * run only once per instance, because a second call throws.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and its null value is
   * how unbind detects a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the view to remove its click
   * listener after that field is nulled; the same holds for the other button views below.
   */
  private View mBtn1View;

  private View mBtn2View;

  private View mBtn3View;

  /**
   * The back view has no activity field, so this is the only reference to it.
   */
  private View mHeadLeftBackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; call it after setContentView or the required lookups will not find the layout's views.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception carrying the quoted description if the id is
    // absent under source or the view is not of the given class, so a layout change surfaces here
    // rather than as a later null field.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.mTvMarketOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_status, "field 'mTvMarketOrderDetailStatus'", TextView.class);
    target.mTvMarketOrderDetailStatusImage = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_statusImage, "field 'mTvMarketOrderDetailStatusImage'", ImageView.class);
    target.mTvMarketOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_name, "field 'mTvMarketOrderDetailName'", TextView.class);
    target.mTvMarketOrderDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_phone, "field 'mTvMarketOrderDetailPhone'", TextView.class);
    target.mTvMarketOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_address, "field 'mTvMarketOrderDetailAddress'", TextView.class);
    target.mRcvMarketOrderDetailGoodList = Utils.findRequiredViewAsType(source, R.id.rcv_marketOrderDetail_goodList, "field 'mRcvMarketOrderDetailGoodList'", RecyclerView.class);
    target.mTvMarketOrderDetailFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_freightPrice, "field 'mTvMarketOrderDetailFreightPrice'", TextView.class);
    target.mTvMarketOrderDetailShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_shouldPay, "field 'mTvMarketOrderDetailShouldPay'", TextView.class);
    target.mTvMarketOrderDetailOrderId = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_orderId, "field 'mTvMarketOrderDetailOrderId'", TextView.class);
    target.mTvMarketOrderDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_createTime, "field 'mTvMarketOrderDetailCreateTime'", TextView.class);
    target.mTvMarketOrderDetailPaySerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_paySerialNumber, "field 'mTvMarketOrderDetailPaySerialNumber'", TextView.class);
    target.mTvMarketOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_payTime, "field 'mTvMarketOrderDetailPayTime'", TextView.class);
    target.mTvMarketOrderDetailPayWays = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_payWays, "field 'mTvMarketOrderDetailPayWays'", TextView.class);
    target.showStatusLinear = Utils.findRequiredViewAsType(source, R.id.showStatusLinear, "field 'showStatusLinear'", LinearLayout.class);
    // Looking the view up once and then casting it lets the same instance serve both as the
    // activity field and as the host of the listener.
    view = Utils.findRequiredView(source, R.id.tv_marketOrderDetail_btn1, "field 'mTvMarketOrderDetailBtn1' and method 'onViewClicked'");
    target.mTvMarketOrderDetailBtn1 = Utils.castView(view, R.id.tv_marketOrderDetail_btn1, "field 'mTvMarketOrderDetailBtn1'", TextView.class);
    mBtn1View = view;
    // Every listener passes the clicked view through, so onViewClicked tells the four sources
    // apart by view id; the debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketOrderDetail_btn2, "field 'mTvMarketOrderDetailBtn2' and method 'onViewClicked'");
    target.mTvMarketOrderDetailBtn2 = Utils.castView(view, R.id.tv_marketOrderDetail_btn2, "field 'mTvMarketOrderDetailBtn2'", TextView.class);
    mBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketOrderDetail_btn3, "field 'mTvMarketOrderDetailBtn3' and method 'onViewClicked'");
    target.mTvMarketOrderDetailBtn3 = Utils.castView(view, R.id.tv_marketOrderDetail_btn3, "field 'mTvMarketOrderDetailBtn3'", TextView.class);
    mBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    mHeadLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.mTvMarketOrderDetailStatus = null;
    target.mTvMarketOrderDetailStatusImage = null;
    target.mTvMarketOrderDetailName = null;
    target.mTvMarketOrderDetailPhone = null;
    target.mTvMarketOrderDetailAddress = null;
    target.mRcvMarketOrderDetailGoodList = null;
    target.mTvMarketOrderDetailFreightPrice = null;
    target.mTvMarketOrderDetailShouldPay = null;
    target.mTvMarketOrderDetailOrderId = null;
    target.mTvMarketOrderDetailCreateTime = null;
    target.mTvMarketOrderDetailPaySerialNumber = null;
    target.mTvMarketOrderDetailPayTime = null;
    target.mTvMarketOrderDetailPayWays = null;
    target.showStatusLinear = null;
    target.mTvMarketOrderDetailBtn1 = null;
    target.mTvMarketOrderDetailBtn2 = null;
    target.mTvMarketOrderDetailBtn3 = null;

    // The anonymous listeners capture the activity, so removing them drops those references along
    // with the fields cleared above.
    mBtn1View.setOnClickListener(null);
    mBtn1View = null;
    mBtn2View.setOnClickListener(null);
    mBtn2View = null;
    mBtn3View.setOnClickListener(null);
    mBtn3View = null;
    mHeadLeftBackView.setOnClickListener(null);
    mHeadLeftBackView = null;
  }
}
