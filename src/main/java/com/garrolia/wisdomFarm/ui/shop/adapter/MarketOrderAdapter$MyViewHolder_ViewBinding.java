/*
 * Looks up each view of an order row by its ID in the inflated row and stores it in the matching
 * field of MarketOrderAdapter.MyViewHolder, then clears those fields again in unbind. The
 * constructor has to finish before the holder's fields are read. Unbind may run only once, because
 * a second call finds target already cleared and throws.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarketOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as cleared.
   */
  private MarketOrderAdapter.MyViewHolder target;

  public MarketOrderAdapter$MyViewHolder_ViewBinding(MarketOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this ID and of the given type to exist in source. The
    // quoted field name is used in the error raised when the layout lacks the ID or the view has
    // another type.
    target.mTvMarketOrderOrder = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_order, "field 'mTvMarketOrderOrder'", TextView.class);
    target.mTvMarketOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_status, "field 'mTvMarketOrderStatus'", TextView.class);
    target.mRcvMarketOrderList = Utils.findRequiredViewAsType(source, R.id.rcv_marketOrder_list, "field 'mRcvMarketOrderList'", RecyclerView.class);
    target.mTvMarketOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_num, "field 'mTvMarketOrderNum'", TextView.class);
    target.mTvMarketOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_price, "field 'mTvMarketOrderPrice'", TextView.class);
    target.mTvMarketOrderBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_btn1, "field 'mTvMarketOrderBtn1'", TextView.class);
    target.mTvMarketOrderBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_btn2, "field 'mTvMarketOrderBtn2'", TextView.class);
    target.mTvMarketOrderBtn3 = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_btn3, "field 'mTvMarketOrderBtn3'", TextView.class);
    target.mTvMarketOrderPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_marketOrder_priceTag, "field 'mTvMarketOrderPriceTag'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketOrderAdapter.MyViewHolder target = this.target;
    // Target is copied to a local before the field is cleared, so a repeated unbind is caught here
    // while the first call can still null the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views once the binding is
    // released.
    target.mTvMarketOrderOrder = null;
    target.mTvMarketOrderStatus = null;
    target.mRcvMarketOrderList = null;
    target.mTvMarketOrderNum = null;
    target.mTvMarketOrderPrice = null;
    target.mTvMarketOrderBtn1 = null;
    target.mTvMarketOrderBtn2 = null;
    target.mTvMarketOrderBtn3 = null;
    target.mTvMarketOrderPriceTag = null;
  }
}
