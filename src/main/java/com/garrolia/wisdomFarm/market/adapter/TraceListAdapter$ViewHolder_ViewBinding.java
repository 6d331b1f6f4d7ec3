/*
 * Connects the six views of a logistics trace row to TraceListAdapter.ViewHolder: date, top line,
 * dot, bottom line, arrival place and remark. The constructor looks each one up by id as a
 * TextView. unbind clears the binder's target and then nulls every field, so calling it a second
 * time throws.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class TraceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraceListAdapter.ViewHolder target;

  @UiThread
  public TraceListAdapter$ViewHolder_ViewBinding(TraceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, fails here with an exception naming the
    // field, so the layout must hold all six.
    target.mTvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'mTvLogisticsDate'", TextView.class);
    target.mTvLogisticsTopLine = Utils.findRequiredViewAsType(source, R.id.tv_logistics_topLine, "field 'mTvLogisticsTopLine'", TextView.class);
    target.mTvLogisticsTvDot = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tvDot, "field 'mTvLogisticsTvDot'", TextView.class);
    target.mTvLogisticsBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_logistics_bottomLine, "field 'mTvLogisticsBottomLine'", TextView.class);
    target.mTvLogisticsArriveCity = Utils.findRequiredViewAsType(source, R.id.tv_logistics_arriveCity, "field 'mTvLogisticsArriveCity'", TextView.class);
    target.mTvLogisticsRemark = Utils.findRequiredViewAsType(source, R.id.tv_logistics_remark, "field 'mTvLogisticsRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind stop at the check above.
    this.target = null;

    target.mTvLogisticsDate = null;
    target.mTvLogisticsTopLine = null;
    target.mTvLogisticsTvDot = null;
    target.mTvLogisticsBottomLine = null;
    target.mTvLogisticsArriveCity = null;
    target.mTvLogisticsRemark = null;
  }
}
