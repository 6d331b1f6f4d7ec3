/*
 * Connects MarketOrderDetailActivity's order-detail views to its fields and routes taps on three
 * action text views to its single onViewClicked(View) handler. The constructor calls the base
 * binding first, then looks up every view under the root. Unbind nulls the same fields, detaches
 * the three click listeners, and only then lets the base class release its own views. The binding
 * keeps its own references to the three clickable views in mBtn1 to mBtn3, so it can still remove
 * their listeners after the activity's fields are cleared. Unbind may run only once per binding.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class MarketOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarketOrderDetailActivity target;

  /**
   * Holds the first button so unbind can detach its listener; set once in the constructor.
   */
  private View mBtn1;

  private View mBtn2;

  private View mBtn3;

  public MarketOrderDetailActivity_ViewBinding(MarketOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MarketOrderDetailActivity_ViewBinding(final MarketOrderDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of another class, throws an exception
    // whose message includes the quoted field description.
    target.mTvMarketOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_status, "field 'mTvMarketOrderDetailStatus'", TextView.class);
    target.mTvMarketOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_name, "field 'mTvMarketOrderDetailName'", TextView.class);
    target.mTvMarketOrderDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_phone, "field 'mTvMarketOrderDetailPhone'", TextView.class);
    target.mTvMarketOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_address, "field 'mTvMarketOrderDetailAddress'", TextView.class);
    target.mRcvMarketOrderDetailGoodList = Utils.findRequiredViewAsType(source, R.id.rcv_marketOrderDetail_goodList, "field 'mRcvMarketOrderDetailGoodList'", RecyclerView.class);
    target.mTvMarketOrderDetailPriceSum = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_priceSum, "field 'mTvMarketOrderDetailPriceSum'", TextView.class);
    target.mTvMarketOrderDetailFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_freightPrice, "field 'mTvMarketOrderDetailFreightPrice'", TextView.class);
    target.mTvMarketOrderDetailShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_should_pay, "field 'mTvMarketOrderDetailShouldPay'", TextView.class);
    target.mTvMarketOrderDetailPayTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_payTimeTag, "field 'mTvMarketOrderDetailPayTimeTag'", TextView.class);
    target.mTvMarketOrderDetailShipmentsTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_shipmentsTimeTag, "field 'mTvMarketOrderDetailShipmentsTimeTag'", TextView.class);
    target.mTvMarketOrderDetailOrderId = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_orderId, "field 'mTvMarketOrderDetailOrderId'", TextView.class);
    target.mTvMarketOrderDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_createTime, "field 'mTvMarketOrderDetailCreateTime'", TextView.class);
    target.mTvMarketOrderDetailPaySerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_paySerialNumber, "field 'mTvMarketOrderDetailPaySerialNumber'", TextView.class);
    target.mTvMarketOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_payTime, "field 'mTvMarketOrderDetailPayTime'", TextView.class);
    target.mTvMarketOrderDetailShipmentsTime = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_shipmentsTime, "field 'mTvMarketOrderDetailShipmentsTime'", TextView.class);
    // Each clickable view is found untyped first, so the same view can be cast into its field and
    // also given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_marketOrderDetail_btn1, "field 'mTvMarketOrderDetailBtn1' and method 'onViewClicked'");
    target.mTvMarketOrderDetailBtn1 = Utils.castView(view, R.id.tv_marketOrderDetail_btn1, "field 'mTvMarketOrderDetailBtn1'", TextView.class);
    mBtn1 = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread has moved past
    // the current one, so a quick double tap calls onViewClicked once. The tapped view is passed
    // through, and that is how the shared handler tells the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketOrderDetail_btn2, "field 'mTvMarketOrderDetailBtn2' and method 'onViewClicked'");
    target.mTvMarketOrderDetailBtn2 = Utils.castView(view, R.id.tv_marketOrderDetail_btn2, "field 'mTvMarketOrderDetailBtn2'", TextView.class);
    mBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketOrderDetail_btn3, "field 'mTvMarketOrderDetailBtn3' and method 'onViewClicked'");
    target.mTvMarketOrderDetailBtn3 = Utils.castView(view, R.id.tv_marketOrderDetail_btn3, "field 'mTvMarketOrderDetailBtn3'", TextView.class);
    mBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMarketOrderDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_marketOrderDetail_content, "field 'mLlMarketOrderDetailContent'", LinearLayout.class);
    target.mTvMarketOrderDetailPaySerialNumberTag = Utils.findRequiredViewAsType(source, R.id.tv_marketOrderDetail_paySerialNumberTag, "field 'mTvMarketOrderDetailPaySerialNumberTag'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketOrderDetailActivity target = this.target;
    // Target is nulled right after this check, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.mTvMarketOrderDetailStatus = null;
    target.mTvMarketOrderDetailName = null;
    target.mTvMarketOrderDetailPhone = null;
    target.mTvMarketOrderDetailAddress = null;
    target.mRcvMarketOrderDetailGoodList = null;
    target.mTvMarketOrderDetailPriceSum = null;
    target.mTvMarketOrderDetailFreightPrice = null;
    target.mTvMarketOrderDetailShouldPay = null;
    target.mTvMarketOrderDetailPayTimeTag = null;
    target.mTvMarketOrderDetailShipmentsTimeTag = null;
    target.mTvMarketOrderDetailOrderId = null;
    target.mTvMarketOrderDetailCreateTime = null;
    target.mTvMarketOrderDetailPaySerialNumber = null;
    target.mTvMarketOrderDetailPayTime = null;
    target.mTvMarketOrderDetailShipmentsTime = null;
    target.mTvMarketOrderDetailBtn1 = null;
    target.mTvMarketOrderDetailBtn2 = null;
    target.mTvMarketOrderDetailBtn3 = null;
    target.mLlMarketOrderDetailContent = null;
    target.mTvMarketOrderDetailPaySerialNumberTag = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // nulled just above. Removing them also drops the anonymous listeners' hold on the activity.
    mBtn1.setOnClickListener(null);
    mBtn1 = null;
    mBtn2.setOnClickListener(null);
    mBtn2 = null;
    mBtn3.setOnClickListener(null);
    mBtn3 = null;

    // The base class releases its fields last, after this class has cleared its own.
    super.unbind();
  }
}
