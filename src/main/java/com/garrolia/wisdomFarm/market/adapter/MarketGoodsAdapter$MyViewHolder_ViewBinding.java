/*
 * Fills the eight view fields of a goods-list row holder from a row view and later clears them.
 * The constructor looks up each view under source by resource id and casts it to the field's type
 * through ButterKnife's Utils. unbind nulls every field and drops the holder reference, so it
 * works once and a second call throws IllegalStateException.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarketGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; unbind sets it to null, which marks the bindings as cleared.
   */
  private MarketGoodsAdapter.MyViewHolder target;

  public MarketGoodsAdapter$MyViewHolder_ViewBinding(MarketGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails with the quoted field description if the id is
    // absent from source or the view has another type.
    target.mIvMarketGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_marketGoods_pic, "field 'mIvMarketGoodsPic'", ImageView.class);
    target.mTvMarketGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_name, "field 'mTvMarketGoodsName'", TextView.class);
    target.mTvMarketGoodsFormat = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_format, "field 'mTvMarketGoodsFormat'", TextView.class);
    target.mTvMarketGoodsDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_discountPrice, "field 'mTvMarketGoodsDiscountPrice'", TextView.class);
    target.mTvMarketGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_originalPrice, "field 'mTvMarketGoodsOriginalPrice'", TextView.class);
    target.mLlMarketGoodsLabel = Utils.findRequiredViewAsType(source, R.id.ll_marketGoods_label, "field 'mLlMarketGoodsLabel'", LinearLayout.class);
    target.mTvMarketGoodsGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_goodsLabel, "field 'mTvMarketGoodsGoodsLabel'", TextView.class);
    target.mIvMarketGoodsBuy = Utils.findRequiredViewAsType(source, R.id.iv_marketGoods_buy, "field 'mIvMarketGoodsBuy'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any repeat call.
    this.target = null;

    target.mIvMarketGoodsPic = null;
    target.mTvMarketGoodsName = null;
    target.mTvMarketGoodsFormat = null;
    target.mTvMarketGoodsDiscountPrice = null;
    target.mTvMarketGoodsOriginalPrice = null;
    target.mLlMarketGoodsLabel = null;
    target.mTvMarketGoodsGoodsLabel = null;
    target.mIvMarketGoodsBuy = null;
  }
}
