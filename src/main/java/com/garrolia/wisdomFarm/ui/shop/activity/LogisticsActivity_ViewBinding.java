/*
 * Connects LogisticsActivity's title, recycler list, refresh layout, empty view, scroll view and
 * logistics id text to its fields, and routes the back button through a debounced listener. Every
 * lookup is required, so any missing or mistyped id makes the constructor throw. unbind clears all
 * six fields and the listener, and may run only once.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

/**
 * Binds the logistics list, its refresh layout and the empty view of LogisticsActivity; the
 * back button calls onViewClicked().
 */
public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to reject a second call.
   */
  private LogisticsActivity target;

  /**
   * The only reference kept to the back view, since the activity has no field for it.
   */
  private View headLeftBackView;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Looks up against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    // The list is bound as MaxRecyclerView and the next field as BGARefreshLayout, so the layout
    // must use those classes or subclasses of them, or the cast throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mTvLogisticsId = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'mTvLogisticsId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the handler is not told which view was clicked.
        // Back is the only click this binding delivers to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLinear = null;
    target.scrollView = null;
    target.mTvLogisticsId = null;

    // Removing the listener drops the reference to the activity that it captured through target.
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
  }
}
