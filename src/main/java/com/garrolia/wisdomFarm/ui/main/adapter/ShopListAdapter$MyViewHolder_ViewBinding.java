/*
 * Connects the six views of a shop row holder, one image and five text views, to the holder's
 * fields by id, and releases all of them on unbind. The holder's constructor triggers this binding
 * through ButterKnife.bind, and a second unbind on the same instance throws.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class ShopListAdapter$MyViewHolder_ViewBinding implements Unbinder{
	private ShopListAdapter.MyViewHolder target;

	public ShopListAdapter$MyViewHolder_ViewBinding(ShopListAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the row layout lacks the id or the view has another type, so every
		// one of these ids must exist in the inflated layout.
		target.mIvMarketGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_marketGoods_pic, "field 'mIvMarketGoodsPic'", ImageView.class);
		target.mTvMarketGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_name, "field 'mTvMarketGoodsName'", TextView.class);
		target.tvMarketGoodsTransfree = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_transfree, "field 'tvMarketGoodsTransfree'", TextView.class);
		target.mTvMarketGoodsDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_discountPrice, "field 'mTvMarketGoodsDiscountPrice'", TextView.class);
		target.mTvMarketGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_originalPrice, "field 'mTvMarketGoodsOriginalPrice'", TextView.class);
		target.mTvMarketGoodsGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_marketGoods_goodsLabel, "field 'mTvMarketGoodsGoodsLabel'", TextView.class);
	}

	@Override
	public void unbind() {
		ShopListAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields so that a later unbind hits the null check
		// above.
		this.target = null;

		target.mIvMarketGoodsPic = null;
		target.mTvMarketGoodsName = null;
		target.tvMarketGoodsTransfree = null;
		target.mTvMarketGoodsDiscountPrice = null;
		target.mTvMarketGoodsOriginalPrice = null;
		target.mTvMarketGoodsGoodsLabel = null;
	}
}
