/*
 * Connects FarmSubscribedOrderActivity to its layout by looking up four required views under a
 * root view and attaching a debounced click listener to the back button that calls onViewClicked.
 * unbind clears these references and is allowed only once.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;

public class FarmSubscribedOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; while it is non-null the binding is still active.
   */
  private FarmSubscribedOrderActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f090187;

  @UiThread
  public FarmSubscribedOrderActivity_ViewBinding(FarmSubscribedOrderActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmSubscribedOrderActivity_ViewBinding(final FarmSubscribedOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has a different type, naming the field
    // in the message.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view7f090187 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmSubscribedOrderActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.emptyLinear = null;

    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
