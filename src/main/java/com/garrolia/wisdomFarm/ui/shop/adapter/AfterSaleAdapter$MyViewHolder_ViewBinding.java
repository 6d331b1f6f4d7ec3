/*
 * Wires the six text views of an after-sale list row into the holder's fields by resource id, and
 * clears them again on unbind. The constructor looks up each view under the given source view and
 * fails if one is missing or has the wrong type. unbind can run only once, since a second call
 * finds the target already null and throws.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class AfterSaleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.MyViewHolder target;

  public AfterSaleAdapter$MyViewHolder_ViewBinding(AfterSaleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvAfterMarketTime = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_time, "field 'mTvAfterMarketTime'", TextView.class);
    target.mTvAfterMarketId = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_id, "field 'mTvAfterMarketId'", TextView.class);
    target.mTvAfterMarketType = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_type, "field 'mTvAfterMarketType'", TextView.class);
    target.mTvAfterMarketRemark = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_remark, "field 'mTvAfterMarketRemark'", TextView.class);
    target.mTvAfterMarketOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_orderNo, "field 'mTvAfterMarketOrderNo'", TextView.class);
    target.mTvAfterMarketResult = Utils.findRequiredViewAsType(source, R.id.tv_afterMarket_result, "field 'mTvAfterMarketResult'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleAdapter.MyViewHolder target = this.target;
    // Nulling target before the fields makes any later unbind stop here instead of clearing the
    // holder's fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAfterMarketTime = null;
    target.mTvAfterMarketId = null;
    target.mTvAfterMarketType = null;
    target.mTvAfterMarketRemark = null;
    target.mTvAfterMarketOrderNo = null;
    target.mTvAfterMarketResult = null;
  }
}
