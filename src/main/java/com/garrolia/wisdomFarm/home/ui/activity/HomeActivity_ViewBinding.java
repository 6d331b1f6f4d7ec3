/*
 * Binds the home activity's frame layout and five tab labels from a root view, after the base
 * activity binding has done its own work, and routes clicks on each label to onViewClicked. unbind
 * clears the activity's fields, detaches the label listeners, and then lets the base class unbind.
 */
package com.garrolia.wisdomFarm.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  /**
   * These fields keep the label views even though the activity's fields are nulled in unbind,
   * because the listeners must be detached from these same views.
   */
  private View view2131231448;

  private View view2131231449;

  private View view2131231451;

  private View view2131231447;

  private View view2131231452;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no explicit root view, the activity window's decor view is searched, which covers the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFlHomeFragment = Utils.findRequiredViewAsType(source, R.id.fl_home_fragment, "field 'mFlHomeFragment'", FrameLayout.class);
    View view;
    // The view is found once and used both for the field, through castView with a type check, and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_home_home, "field 'mTvHomeHome' and method 'onViewClicked'");
    target.mTvHomeHome = Utils.castView(view, R.id.tv_home_home, "field 'mTvHomeHome'", TextView.class);
    view2131231448 = view;
    // The debouncing listener drops extra clicks that arrive too close together before passing the
    // view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_house, "field 'mTvHomeHouse' and method 'onViewClicked'");
    target.mTvHomeHouse = Utils.castView(view, R.id.tv_home_house, "field 'mTvHomeHouse'", TextView.class);
    view2131231449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_market, "field 'mTvHomeMarket' and method 'onViewClicked'");
    target.mTvHomeMarket = Utils.castView(view, R.id.tv_home_market, "field 'mTvHomeMarket'", TextView.class);
    view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_farm, "field 'mTvHomeFarm' and method 'onViewClicked'");
    target.mTvHomeFarm = Utils.castView(view, R.id.tv_home_farm, "field 'mTvHomeFarm'", TextView.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_mine, "field 'mTvHomeMine' and method 'onViewClicked'");
    target.mTvHomeMine = Utils.castView(view, R.id.tv_home_mine, "field 'mTvHomeMine'", TextView.class);
    view2131231452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Unbinding twice throws, because target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlHomeFragment = null;
    target.mTvHomeHome = null;
    target.mTvHomeHouse = null;
    target.mTvHomeMarket = null;
    target.mTvHomeFarm = null;
    target.mTvHomeMine = null;

    // Removing the listeners drops their references to the activity, which they hold through
    // target.
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131231452.setOnClickListener(null);
    view2131231452 = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
