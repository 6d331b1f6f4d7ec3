/*
 * Wires MineFansActivity's four layout views into its fields and sends back-button taps to
 * onViewClicked. unbind undoes both steps and is allowed only once.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;

public class MineFansActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private MineFansActivity target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View headLeftBackView;

  public MineFansActivity_ViewBinding(MineFansActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MineFansActivity_ViewBinding(final MineFansActivity target, View source) {
    this.target = target;

    // Lookups throw an exception naming the field if an id is missing or a view has the wrong
    // type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    // Debounced, so rapid repeat taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineFansActivity target = this.target;
    // Prevents clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.emptyLinear = null;

    // The listener is removed before the view reference is dropped.
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
  }
}
