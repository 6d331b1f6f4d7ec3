/*
 * Connects the five view fields of MarketEditOrderGoodsAdapter.MyViewHolder, one ImageView and
 * four TextViews, to their ids in the row layout, and releases them on unbind.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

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

    target.mIvMarketEditOrderGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_marketEditOrderGoods_pic, "field 'mIvMarketEditOrderGoodsPic'", ImageView.class);
    target.mTvMarketEditOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrderGoods_name, "field 'mTvMarketEditOrderGoodsName'", TextView.class);
    target.mTvMarketEditOrderGoodsNamex = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrderGoods_namex, "field 'mTvMarketEditOrderGoodsNamex'", TextView.class);
    target.mTvMarketEditOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrderGoods_num, "field 'mTvMarketEditOrderGoodsNum'", TextView.class);
    target.mTvMarketEditOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrderGoods_price, "field 'mTvMarketEditOrderGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException
    // instead of silently passing.
    MarketEditOrderGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMarketEditOrderGoodsPic = null;
    target.mTvMarketEditOrderGoodsName = null;
    target.mTvMarketEditOrderGoodsNamex = null;
    target.mTvMarketEditOrderGoodsNum = null;
    target.mTvMarketEditOrderGoodsPrice = null;
  }
}
