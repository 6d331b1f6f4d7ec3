/*
 * Binds ShopFragment's four view fields and routes clicks on searchLinear and searchRightIcon to
 * onViewClicked, which switches on the clicked view's id. It keeps both clickable views so unbind
 * can detach their listeners as well as null the fields; unbind may run only once.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garrolia.wisdomFarm.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View searchLinearView;
  private View searchRightIconView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", TextView.class);
    target.shoppingCarAmount = Utils.findRequiredViewAsType(source, R.id.shoppingCarAmount, "field 'shoppingCarAmount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // findRequiredView throws if the layout lacks this id, with a message naming the bound method.
    view = Utils.findRequiredView(source, R.id.searchLinear, "method 'onViewClicked'");
    searchLinearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchRightIcon, "method 'onViewClicked'");
    searchRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.shoppingCarAmount = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    searchLinearView.setOnClickListener(null);
    searchLinearView = null;
    searchRightIconView.setOnClickListener(null);
    searchRightIconView = null;
  }
}
