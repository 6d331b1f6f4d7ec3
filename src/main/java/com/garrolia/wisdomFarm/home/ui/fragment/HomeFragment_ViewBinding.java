/*
 * Connects HomeFragment's annotated fields to the views of its inflated layout and sends clicks on
 * four views to onViewClicked. The constructor finds each view by id and fails with a message
 * naming the field or method if the view is missing or has the wrong type. Each clickable view
 * gets a debouncing listener and is kept in one of the four view fields so that unbind can detach
 * it later. unbind clears the fragment's fields and the listeners, then runs the base unbind. A
 * second call throws IllegalStateException.
 */
package com.garrolia.wisdomFarm.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListFragment_ViewBinding;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; null marks the bindings as cleared.
   */
  private HomeFragment target;

  private View view7f0801b0;

  private View view7f0801b1;

  private View view7f0801ae;

  private View view7f0801ad;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding runs before any of this class's own fields are set.
    super(target, source);

    this.target = target;

    View view;
    target.mBnHomeBanner = Utils.findRequiredViewAsType(source, R.id.bn_home_banner, "field 'mBnHomeBanner'", Banner.class);
    target.mTvHomeLoginImmediately = Utils.findRequiredViewAsType(source, R.id.tv_home_loginImmediately, "field 'mTvHomeLoginImmediately'", TextView.class);
    // One lookup serves both the field and the click handler, so its error text names both.
    view = Utils.findRequiredView(source, R.id.rl_home_login, "field 'mRlHomeLogin' and method 'onViewClicked'");
    target.mRlHomeLogin = Utils.castView(view, R.id.rl_home_login, "field 'mRlHomeLogin'", RelativeLayout.class);
    view7f0801b0 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvHomeRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_home_recordNum, "field 'mTvHomeRecordNum'", TextView.class);
    target.mIvHomeThreeMealsBig = Utils.findRequiredViewAsType(source, R.id.iv_home_threeMealsBig, "field 'mIvHomeThreeMealsBig'", ImageView.class);
    target.mIvHomeThreeMealsSmall1 = Utils.findRequiredViewAsType(source, R.id.iv_home_threeMealsSmall1, "field 'mIvHomeThreeMealsSmall1'", ImageView.class);
    target.mIvHomeThreeMealsSmall2 = Utils.findRequiredViewAsType(source, R.id.iv_home_threeMealsSmall2, "field 'mIvHomeThreeMealsSmall2'", ImageView.class);
    target.mIvHomeThreeMealsSmall3 = Utils.findRequiredViewAsType(source, R.id.iv_home_threeMealsSmall3, "field 'mIvHomeThreeMealsSmall3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_noRecord, "field 'mRlHomeNoRecord' and method 'onViewClicked'");
    target.mRlHomeNoRecord = Utils.castView(view, R.id.rl_home_noRecord, "field 'mRlHomeNoRecord'", RelativeLayout.class);
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlHomeHaveRecord = Utils.findRequiredViewAsType(source, R.id.rl_home_haveRecord, "field 'mRlHomeHaveRecord'", RelativeLayout.class);
    // The check and add views have no field in the fragment and get only a listener; their view is
    // kept only so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.rl_home_checkRecord, "method 'onViewClicked'");
    view7f0801ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_addRecord, "method 'onViewClicked'");
    view7f0801ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBnHomeBanner = null;
    target.mTvHomeLoginImmediately = null;
    target.mRlHomeLogin = null;
    target.mTvHomeRecordNum = null;
    target.mIvHomeThreeMealsBig = null;
    target.mIvHomeThreeMealsSmall1 = null;
    target.mIvHomeThreeMealsSmall2 = null;
    target.mIvHomeThreeMealsSmall3 = null;
    target.mRlHomeNoRecord = null;
    target.mRlHomeHaveRecord = null;

    // The listeners refer to target, so removing them stops the views from keeping the fragment
    // reachable after unbind.
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
