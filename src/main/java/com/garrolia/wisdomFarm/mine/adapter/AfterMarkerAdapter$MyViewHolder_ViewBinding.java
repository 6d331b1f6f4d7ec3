/*
 * Binds each view field of the after-sale list row holder to its view inside a row, and later
 * clears those fields. The constructor looks up every id under the given source view and casts the
 * result to the field's type. Utils.findRequiredViewAsType fails at bind time if a view is absent
 * or of another type, so a layout change shows up at once. unbind works exactly once: it drops the
 * holder reference first and then nulls each field, so the holder no longer points at views.
 */
package com.garrolia.wisdomFarm.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.weight.UnderLineLinearLayout;

public class AfterMarkerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as already released.
   */
  private AfterMarkerAdapter.MyViewHolder target;

  public AfterMarkerAdapter$MyViewHolder_ViewBinding(AfterMarkerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes only into the error message when the id is absent or the view has
    // the wrong type.
    target.mTvAfterMarketTime = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_time, "field 'mTvAfterMarketTime'", TextView.class);
    target.mTvAfterMarketId = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_id, "field 'mTvAfterMarketId'", TextView.class);
    target.mTvAfterMarketType = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_type, "field 'mTvAfterMarketType'", TextView.class);
    target.mTvAfterMarketRemark = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_remark, "field 'mTvAfterMarketRemark'", TextView.class);
    target.mTvAfterMarketOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_orderNo, "field 'mTvAfterMarketOrderNo'", TextView.class);
    target.mTvAfterMarketResult = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_result, "field 'mTvAfterMarketResult'", TextView.class);
    target.mTvAfterMarketReturnType = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_returnType, "field 'mTvAfterMarketReturnType'", TextView.class);
    target.mUllAfterMarketTimeLine = Utils.findRequiredViewAsType(source, R.id.ull_afterMarket_timeLine, "field 'mUllAfterMarketTimeLine'", UnderLineLinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterMarkerAdapter.MyViewHolder target = this.target;
    // A second unbind call ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fields means the binding counts as spent even if
    // a later line were to fail.
    this.target = null;

    target.mTvAfterMarketTime = null;
    target.mTvAfterMarketId = null;
    target.mTvAfterMarketType = null;
    target.mTvAfterMarketRemark = null;
    target.mTvAfterMarketOrderNo = null;
    target.mTvAfterMarketResult = null;
    target.mTvAfterMarketReturnType = null;
    target.mUllAfterMarketTimeLine = null;
  }
}
