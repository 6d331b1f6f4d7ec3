/*
 * Binds the list and refresh views of a BaseListFragment under the given source view, and fails
 * with an error naming the field if either is missing. unbind nulls both fields and may run once;
 * a repeated call throws. No click listeners are attached, so nothing else needs clearing.
 */
package com.garrolia.wisdomFarm.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  /**
   * Both views are looked up under source, so it must be a view that contains both ids.
   */
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    target.mRcvBaseListFragmentList = Utils.findRequiredViewAsType(source, R.id.rcv_baseListFragment_list, "field 'mRcvBaseListFragmentList'", RecyclerView.class);
    target.mSrlBaseListFragmentRefresh = Utils.findRequiredViewAsType(source, R.id.srl_baseListFragment_refresh, "field 'mSrlBaseListFragmentRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.mRcvBaseListFragmentList = null;
    target.mSrlBaseListFragmentRefresh = null;
  }
}
