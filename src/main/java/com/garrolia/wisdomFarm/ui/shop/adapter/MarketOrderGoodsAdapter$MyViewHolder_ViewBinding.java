/*
 * Looks up the image, name, price and quantity views of one product row by ID and stores them in
 * the holder, then clears them again in unbind. A second unbind throws because target is already
 * null.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarketOrderGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketOrderGoodsAdapter.MyViewHolder target;

  public MarketOrderGoodsAdapter$MyViewHolder_ViewBinding(MarketOrderGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the ID is missing from the row or the view is
    // not of the given type.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shopPrice, "field 'shopPrice'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shopNum, "field 'shopNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketOrderGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImage = null;
    target.shopName = null;
    target.shopPrice = null;
    target.shopNum = null;
  }
}
