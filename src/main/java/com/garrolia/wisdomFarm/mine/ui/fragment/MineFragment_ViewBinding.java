/*
 * Connects MineFragment's views to its fields and its click handler, and undoes that connection in
 * unbind. The constructor looks up each view by id in the inflated source and casts the five field
 * views to their declared types. It routes clicks from six views into onViewClicked. The binder
 * keeps its own reference to each clickable view so that unbind can detach its listener later.
 */
package com.garrolia.wisdomFarm.mine.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.weight.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing or the view
    // has the wrong type.
    target.mTvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
    target.mIvMinePic = Utils.findRequiredViewAsType(source, R.id.iv_mine_pic, "field 'mIvMinePic'", CircleImageView.class);
    target.mTvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'mTvMineBalance'", TextView.class);
    // One lookup serves both the field and the click listener. That is why the description names
    // both of them.
    view = Utils.findRequiredView(source, R.id.rl_mine_login, "field 'mRlMineLogin' and method 'onViewClicked'");
    target.mRlMineLogin = Utils.castView(view, R.id.rl_mine_login, "field 'mRlMineLogin'", RelativeLayout.class);
    mineLoginView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_info, "field 'mRlMineInfo' and method 'onViewClicked'");
    target.mRlMineInfo = Utils.castView(view, R.id.rl_mine_info, "field 'mRlMineInfo'", RelativeLayout.class);
    mineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the fragment. It is looked up only to attach the click handler and
    // is kept here only so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "method 'onViewClicked'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_health, "method 'onViewClicked'");
    mineHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order, "method 'onViewClicked'");
    mineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_afterMarket, "method 'onViewClicked'");
    mineAfterMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * These references are set only in the constructor and are used only by unbind.
   */
  private View mineLoginView;
  private View mineInfoView;
  private View mineSettingView;
  private View mineHealthView;
  private View mineOrderView;
  private View mineAfterMarketView;

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields stay null until a new binding is created.
    target.mTvMineName = null;
    target.mIvMinePic = null;
    target.mTvMineBalance = null;
    target.mRlMineLogin = null;
    target.mRlMineInfo = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the fragment.
    mineLoginView.setOnClickListener(null);
    mineLoginView = null;
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineHealthView.setOnClickListener(null);
    mineHealthView = null;
    mineOrderView.setOnClickListener(null);
    mineOrderView = null;
    mineAfterMarketView.setOnClickListener(null);
    mineAfterMarketView = null;
  }
}
