/*
 * Binds MineFollowActivity's title, tab layout and pager views into its fields and sends
 * back-button taps to onViewClicked. unbind clears all of them, once.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garrolia.wisdomFarm.R;

public class MineFollowActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is used to reject a second unbind.
   */
  private MineFollowActivity target;

  private View headLeftBackView;

  public MineFollowActivity_ViewBinding(MineFollowActivity target) {
    // Searches the window's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  public MineFollowActivity_ViewBinding(final MineFollowActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view causes an exception naming the field.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    // Debounced, so quick repeat taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // The listener is removed before the view reference is dropped.
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
  }
}
