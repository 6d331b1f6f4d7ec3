/*
 * Connects a FarmSelfMentionOrderAdapter row's views to its holder's fields: five text views and
 * one image view. Each is found by resource id under the given source view, and the lookup fails
 * if a view is missing or has the wrong type. unbind nulls all six fields and the stored target,
 * so it can run only once for each binding.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FarmSelfMentionOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FarmSelfMentionOrderAdapter.MyViewHolder target;

  public FarmSelfMentionOrderAdapter$MyViewHolder_ViewBinding(
      FarmSelfMentionOrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvFarmGoodsSelfMentionOrderState = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSelfMentionOrder_state, "field 'mTvFarmGoodsSelfMentionOrderState'", TextView.class);
    // The picture is the only view looked up as an ImageView. The others, including both buttons,
    // are TextViews.
    target.mIvFarmGoodsSelfMentionOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_farmGoodsSelfMentionOrder_pic, "field 'mIvFarmGoodsSelfMentionOrderPic'", ImageView.class);
    target.mTvFarmGoodsSelfMentionOrderName = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSelfMentionOrder_name, "field 'mTvFarmGoodsSelfMentionOrderName'", TextView.class);
    target.mTvFarmGoodsSelfMentionOrderOutput = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSelfMentionOrder_output, "field 'mTvFarmGoodsSelfMentionOrderOutput'", TextView.class);
    target.mTvFarmGoodsSelfMentionOrderBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSelfMentionOrder_btn_1, "field 'mTvFarmGoodsSelfMentionOrderBtn1'", TextView.class);
    target.mTvFarmGoodsSelfMentionOrderBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSelfMentionOrder_btn_2, "field 'mTvFarmGoodsSelfMentionOrderBtn2'", TextView.class);
  }

  @Override
  public void unbind() {
    FarmSelfMentionOrderAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, and throwing here stops the binding from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFarmGoodsSelfMentionOrderState = null;
    target.mIvFarmGoodsSelfMentionOrderPic = null;
    target.mTvFarmGoodsSelfMentionOrderName = null;
    target.mTvFarmGoodsSelfMentionOrderOutput = null;
    target.mTvFarmGoodsSelfMentionOrderBtn1 = null;
    target.mTvFarmGoodsSelfMentionOrderBtn2 = null;
  }
}
