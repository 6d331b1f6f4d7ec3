/*
 * Finds the order list screen's header title, list, refresh layout and empty-state view inside a
 * root view and stores them in the activity's fields. It also makes the header back view call the
 * activity's no-argument onViewClicked through a debouncing listener. unbind clears those fields
 * and that listener, and a second unbind throws IllegalStateException.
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

public class FarmSelfMentionOrderActivity_ViewBinding implements Unbinder {
  private FarmSelfMentionOrderActivity target;

  private View viewHeadLeftBack;

  public FarmSelfMentionOrderActivity_ViewBinding(FarmSelfMentionOrderActivity target) {
    // Searching from the decor view only works after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public FarmSelfMentionOrderActivity_ViewBinding(final FarmSelfMentionOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    // The back view is kept only in this class, so unbind can detach its listener; the activity
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    viewHeadLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FarmSelfMentionOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.emptyLinear = null;

    viewHeadLeftBack.setOnClickListener(null);
    viewHeadLeftBack = null;
  }
}
