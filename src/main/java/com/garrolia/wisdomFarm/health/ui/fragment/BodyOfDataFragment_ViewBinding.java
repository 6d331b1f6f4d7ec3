/*
 * Fills the fragment's view fields by id and sends clicks on the "all data" text and the add-data
 * layout to onViewClicked. The required lookups throw if a view is missing or has the wrong type.
 * Both listeners are debouncing, so a second tap arriving before the first is handled is dropped.
 * unbind undoes this once: it clears the fields and listeners, and a second call throws.
 */
package com.garrolia.wisdomFarm.health.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.weight.BrokenLineChart;

public class BodyOfDataFragment_ViewBinding implements Unbinder {
  private BodyOfDataFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewAllData;

  private View viewAddData;

  public BodyOfDataFragment_ViewBinding(final BodyOfDataFragment target, View source) {
    this.target = target;

    View view;
    target.mTvBodyOfDataUnit = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfData_unit, "field 'mTvBodyOfDataUnit'", TextView.class);
    target.mTvBodyOfDataAddData = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfData_addData, "field 'mTvBodyOfDataAddData'", TextView.class);
    // The "all data" view is both stored in a field and given a listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_bodyOfData_allData, "field 'mTvBodyOfDataAllData' and method 'onViewClicked'");
    target.mTvBodyOfDataAllData = Utils.castView(view, R.id.tv_bodyOfData_allData, "field 'mTvBodyOfDataAllData'", TextView.class);
    viewAllData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlBodyOfDataContent = Utils.findRequiredViewAsType(source, R.id.ll_bodyOfData_content, "field 'mLlBodyOfDataContent'", LinearLayout.class);
    target.mTvBodyOfDataBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfData_bloodPressure, "field 'mTvBodyOfDataBloodPressure'", TextView.class);
    target.mBlcBodyOfDataContent = Utils.findRequiredViewAsType(source, R.id.blc_bodyOfData_content, "field 'mBlcBodyOfDataContent'", BrokenLineChart.class);
    target.mTvBodyOfDataRight = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfData_right, "field 'mTvBodyOfDataRight'", TextView.class);
    // The add-data layout is bound for its click only and stored in no field of the fragment.
    view = Utils.findRequiredView(source, R.id.ll_bodyOfData_addData, "method 'onViewClicked'");
    viewAddData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BodyOfDataFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBodyOfDataUnit = null;
    target.mTvBodyOfDataAddData = null;
    target.mTvBodyOfDataAllData = null;
    target.mLlBodyOfDataContent = null;
    target.mTvBodyOfDataBloodPressure = null;
    target.mBlcBodyOfDataContent = null;
    target.mTvBodyOfDataRight = null;

    // Removing the listeners keeps the views from holding a reference back to the fragment after
    // unbind.
    viewAllData.setOnClickListener(null);
    viewAllData = null;
    viewAddData.setOnClickListener(null);
    viewAddData = null;
  }
}
