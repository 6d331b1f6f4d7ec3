/*
 * Looks up the eight views of one subscribed-order row by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor has to run first,
 * because unbind reads the target the constructor saved. A second unbind finds that target null
 * and throws.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FarmSubscribedOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in. The constructor sets it and unbind clears it, so null
     * here means the bindings are already released.
     */
    private FarmSubscribedOrderAdapter.MyViewHolder target;

    public FarmSubscribedOrderAdapter$MyViewHolder_ViewBinding(FarmSubscribedOrderAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if source lacks the id or the
        // view is not of the given class. The row layout must therefore contain all eight ids.
        target.mTvFarmGoodsSubscribedOrderState = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSubscribedOrder_state, "field 'mTvFarmGoodsSubscribedOrderState'", TextView.class);
        target.mIvFarmGoodsSubscribedOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_farmGoodsSubscribedOrder_pic, "field 'mIvFarmGoodsSubscribedOrderPic'", ImageView.class);
        target.mTvFarmGoodsSubscribedOrderName = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSubscribedOrder_name, "field 'mTvFarmGoodsSubscribedOrderName'", TextView.class);
        target.mTvFarmGoodsSubscribedOrderServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSubscribedOrder_serviceCharge, "field 'mTvFarmGoodsSubscribedOrderServiceCharge'", TextView.class);
        target.mTvFarmGoodsSubscribedOrderPeriodsNum = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSubscribedOrder_periodsNum, "field 'mTvFarmGoodsSubscribedOrderPeriodsNum'", TextView.class);
        target.mTvFarmGoodsSubscribedOrderServiceAllCharge = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSubscribedOrder_serviceAllCharge, "field 'mTvFarmGoodsSubscribedOrderServiceAllCharge'", TextView.class);
        target.mTvFarmGoodsSubscribedOrderBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSubscribedOrder_btn_2, "field 'mTvFarmGoodsSubscribedOrderBtn2'", TextView.class);
        target.mTvFarmGoodsSubscribedOrderBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_farmGoodsSubscribedOrder_btn_1, "field 'mTvFarmGoodsSubscribedOrderBtn1'", TextView.class);
    }

    @Override
    public void unbind() {
        FarmSubscribedOrderAdapter.MyViewHolder target = this.target;
        // Checking before clearing makes unbind single-use: a second call sees null and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these view references lets the row's views be released even while the holder
        // object is still alive.
        target.mTvFarmGoodsSubscribedOrderState = null;
        target.mIvFarmGoodsSubscribedOrderPic = null;
        target.mTvFarmGoodsSubscribedOrderName = null;
        target.mTvFarmGoodsSubscribedOrderServiceCharge = null;
        target.mTvFarmGoodsSubscribedOrderPeriodsNum = null;
        target.mTvFarmGoodsSubscribedOrderServiceAllCharge = null;
        target.mTvFarmGoodsSubscribedOrderBtn2 = null;
        target.mTvFarmGoodsSubscribedOrderBtn1 = null;
    }
}
