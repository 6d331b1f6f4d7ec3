/*
 * Finds the picture, name, quantity and price views in an order-goods row and stores them on the
 * holder; unbind clears all four and refuses a second call.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarketEditOrderGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketEditOrderGoodsAdapter.MyViewHolder target;

  public MarketEditOrderGoodsAdapter$MyViewHolder_ViewBinding(
      MarketEditOrderGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // the row layout must contain all four.
    target.mIvMarketEditOrderGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_marketEditOrderGoods_pic, "field 'mIvMarketEditOrderGoodsPic'", ImageView.class);
    target.mTvMarketEditOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrderGoods_name, "field 'mTvMarketEditOrderGoodsName'", TextView.class);
    target.mTvMarketEditOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrderGoods_num, "field 'mTvMarketEditOrderGoodsNum'", TextView.class);
    target.mTvMarketEditOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrderGoods_price, "field 'mTvMarketEditOrderGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketEditOrderGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat unbind fails at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.mIvMarketEditOrderGoodsPic = null;
    target.mTvMarketEditOrderGoodsName = null;
    target.mTvMarketEditOrderGoodsNum = null;
    target.mTvMarketEditOrderGoodsPrice = null;
  }
}
