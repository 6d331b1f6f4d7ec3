/*
 * Connects MineHealthQulityActivity's view fields and its onViewClicked handler to the views of a
 * layout. The constructor finds each id under a source view and writes the matching field on the
 * target. For the six clickable ids it also installs a DebouncingOnClickListener that forwards the
 * click to onViewClicked. unbind undoes this by nulling the fields and removing those listeners,
 * and it throws if called a second time.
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

/**
 * Holds a reference to the activity from construction until unbind.
 */
public class MineHealthQulityActivity_ViewBinding implements Unbinder {
  private MineHealthQulityActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners. Three of them,
   * headLeftBack, selectGoods and getHealthAmount, have no field on the activity.
   */
  private View allRecordClickView;
  private View userRecordClickView;
  private View getRecordClickView;
  private View headLeftBackClickView;
  private View selectGoodsClickView;
  private View getHealthAmountClickView;

  public MineHealthQulityActivity_ViewBinding(MineHealthQulityActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content view set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MineHealthQulityActivity_ViewBinding(final MineHealthQulityActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.healthAmount = Utils.findRequiredViewAsType(source, R.id.healthAmount, "field 'healthAmount'", TextView.class);
    target.allRecordLine = Utils.findRequiredView(source, R.id.allRecordLine, "field 'allRecordLine'");
    // findRequiredView throws if the id is absent, and this description names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.allRecord, "field 'allRecord' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // field.
    target.allRecord = Utils.castView(view, R.id.allRecord, "field 'allRecord'", LinearLayout.class);
    allRecordClickView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap starts at most one request
    // or activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userRecordLine = Utils.findRequiredView(source, R.id.userRecordLine, "field 'userRecordLine'");
    view = Utils.findRequiredView(source, R.id.userRecord, "field 'userRecord' and method 'onViewClicked'");
    target.userRecord = Utils.castView(view, R.id.userRecord, "field 'userRecord'", LinearLayout.class);
    userRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getRecordLine = Utils.findRequiredView(source, R.id.getRecordLine, "field 'getRecordLine'");
    view = Utils.findRequiredView(source, R.id.getRecord, "field 'getRecord' and method 'onViewClicked'");
    target.getRecord = Utils.castView(view, R.id.getRecord, "field 'getRecord'", LinearLayout.class);
    getRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    target.allRecordTv = Utils.findRequiredViewAsType(source, R.id.allRecordTv, "field 'allRecordTv'", TextView.class);
    target.userRecordTv = Utils.findRequiredViewAsType(source, R.id.userRecordTv, "field 'userRecordTv'", TextView.class);
    target.getRecordTv = Utils.findRequiredViewAsType(source, R.id.getRecordTv, "field 'getRecordTv'", TextView.class);
    // headLeftBack is bound only for its click, so only the local reference to it is kept.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectGoods, "method 'onViewClicked'");
    selectGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getHealthAmount, "method 'onViewClicked'");
    getHealthAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineHealthQulityActivity target = this.target;
    // A second unbind fails here instead of calling methods on listener references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first releases this binding's reference to the activity before the fields
    // are cleared.
    this.target = null;

    target.headTitle = null;
    target.healthAmount = null;
    target.allRecordLine = null;
    target.allRecord = null;
    target.userRecordLine = null;
    target.userRecord = null;
    target.getRecordLine = null;
    target.getRecord = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.emptyLinear = null;
    target.allRecordTv = null;
    target.userRecordTv = null;
    target.getRecordTv = null;

    // The listeners capture the activity, so removing them keeps the views from holding it after
    // unbind.
    allRecordClickView.setOnClickListener(null);
    allRecordClickView = null;
    userRecordClickView.setOnClickListener(null);
    userRecordClickView = null;
    getRecordClickView.setOnClickListener(null);
    getRecordClickView = null;
    headLeftBackClickView.setOnClickListener(null);
    headLeftBackClickView = null;
    selectGoodsClickView.setOnClickListener(null);
    selectGoodsClickView = null;
    getHealthAmountClickView.setOnClickListener(null);
    getHealthAmountClickView = null;
  }
}
