/*
 * Looks up PayResultActivity's three bound fields and wires three views to onViewClicked, passing
 * the clicked view so that its id selects the branch. unbind clears the fields, removes the
 * listeners and drops the target, which makes a second call throw.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View orderListView;

  private View headLeftBackView;

  private View backHomeView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.mTvPayResultResult = Utils.findRequiredViewAsType(source, R.id.tv_payResult_result, "field 'mTvPayResultResult'", TextView.class);
    // The order-list view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_payResult_orderList, "field 'tvPayResultOrderList' and method 'onViewClicked'");
    target.tvPayResultOrderList = Utils.castView(view, R.id.tv_payResult_orderList, "field 'tvPayResultOrderList'", TextView.class);
    orderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is wired here; no field is set for this view.
    view = Utils.findRequiredView(source, R.id.tv_payResult_backHome, "method 'onViewClicked'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.mTvPayResultResult = null;
    target.tvPayResultOrderList = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    orderListView.setOnClickListener(null);
    orderListView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
