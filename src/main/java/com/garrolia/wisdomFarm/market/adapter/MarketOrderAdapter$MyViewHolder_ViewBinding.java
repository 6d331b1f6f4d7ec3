/*
 * Fills the nine view fields of an order-list row holder, including the nested product list, from
 * a row view and clears them again. The constructor looks up each field by resource id and type
 * through ButterKnife's Utils. unbind nulls them all and forgets the holder, so it runs only once
 * and a repeat call throws IllegalStateException.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarketOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private MarketOrderAdapter.MyViewHolder target;

  public MarketOrderAdapter$MyViewHolder_ViewBinding(MarketOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type makes the lookup fail with the quoted field
    // description.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard rejects later calls even though the fields are nulled
    // afterwards.
    this.target = null;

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
