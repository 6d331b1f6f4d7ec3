/*
 * Connects the six text views of a logistics trace row to TraceListAdapter.ViewHolder and releases
 * them again. The constructor looks each view up by id and checks its type, and it fails with an
 * exception naming the field if either check fails. unbind nulls the same fields and throws on a
 * second call, because target has already been cleared.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class TraceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraceListAdapter.ViewHolder target;

  public TraceListAdapter$ViewHolder_ViewBinding(TraceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'mTvLogisticsDate'", TextView.class);
    target.mTvLogisticsTopLine = Utils.findRequiredViewAsType(source, R.id.tv_logistics_topLine, "field 'mTvLogisticsTopLine'", TextView.class);
    target.mTvLogisticsTvDot = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tvDot, "field 'mTvLogisticsTvDot'", TextView.class);
    target.mTvLogisticsBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_logistics_bottomLine, "field 'mTvLogisticsBottomLine'", TextView.class);
    target.mTvLogisticsArriveCity = Utils.findRequiredViewAsType(source, R.id.tv_logistics_arriveCity, "field 'mTvLogisticsArriveCity'", TextView.class);
    target.mTvLogisticsRemark = Utils.findRequiredViewAsType(source, R.id.tv_logistics_remark, "field 'mTvLogisticsRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    TraceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, which the null check above
    // relies on.
    this.target = null;

    target.mTvLogisticsDate = null;
    target.mTvLogisticsTopLine = null;
    target.mTvLogisticsTvDot = null;
    target.mTvLogisticsBottomLine = null;
    target.mTvLogisticsArriveCity = null;
    target.mTvLogisticsRemark = null;
  }
}
