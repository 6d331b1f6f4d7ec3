/*
 * Connects BalancedDietActivity's annotated fields to views found under a source view, and routes
 * clicks on the back button to onViewClicked through ButterKnife's debouncing listener. The
 * one-argument constructor uses the window's decor view as that source. unbind nulls every bound
 * field and removes the click listener. A second unbind throws IllegalStateException because
 * target is already cleared.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class BalancedDietActivity_ViewBinding implements Unbinder {
  private BalancedDietActivity target;

  /**
   * Holds the back-button view so unbind can detach its click listener later.
   */
  private View view7f090187;

  public BalancedDietActivity_ViewBinding(BalancedDietActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalancedDietActivity_ViewBinding(final BalancedDietActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method that needs the view; ButterKnife puts them
    // in the error raised when a required view is missing.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view7f090187 = view;
    // The debouncing listener drops clicks that arrive too close together, so onViewClicked is not
    // run twice by a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BalancedDietActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, so the null check above rejects any later
    // unbind.
    this.target = null;

    target.headTitle = null;
    target.recycleview = null;
    target.emptyTv = null;
    target.emptyLinear = null;

    // The listener is detached so the view no longer holds a reference back to the activity.
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
