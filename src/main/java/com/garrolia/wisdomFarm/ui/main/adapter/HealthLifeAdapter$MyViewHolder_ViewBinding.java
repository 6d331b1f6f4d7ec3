/*
 * Finds the six views of a HealthLifeAdapter row and assigns them to the holder's fields: the
 * product picture, the name, the shipping text, two price texts and the label text.
 * ButterKnife.bind in the holder's constructor reaches this class through the holder's class name.
 * unbind clears the target, then every field the constructor filled.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HealthLifeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HealthLifeAdapter.MyViewHolder target;

  public HealthLifeAdapter$MyViewHolder_ViewBinding(HealthLifeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row view or its view has another
    // class, so the row layout must hold all six ids.
    target.mIvMarketGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_marketGoods_pic, "field 'mIvMarketGoodsPic'", ImageView.class);
    target.mTvMarketGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_name, "field 'mTvMarketGoodsName'", TextView.class);
    target.tvMarketGoodsTransfree = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_transfree, "field 'tvMarketGoodsTransfree'", TextView.class);
    target.mTvMarketGoodsDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_discountPrice, "field 'mTvMarketGoodsDiscountPrice'", TextView.class);
    target.mTvMarketGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_originalPrice, "field 'mTvMarketGoodsOriginalPrice'", TextView.class);
    target.mTvMarketGoodsGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_goodsLabel, "field 'mTvMarketGoodsGoodsLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthLifeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMarketGoodsPic = null;
    target.mTvMarketGoodsName = null;
    target.tvMarketGoodsTransfree = null;
    target.mTvMarketGoodsDiscountPrice = null;
    target.mTvMarketGoodsOriginalPrice = null;
    target.mTvMarketGoodsGoodsLabel = null;
  }
}
