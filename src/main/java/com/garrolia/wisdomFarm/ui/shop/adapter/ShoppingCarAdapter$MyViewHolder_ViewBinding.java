/*
 * Wires a shopping cart row's views into the fields of ShoppingCarAdapter.MyViewHolder and later
 * releases them. The constructor resolves each view from the row by its id, and unbind nulls the
 * same eight fields. An instance can be unbound only once, since a second call finds no target and
 * throws.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class ShoppingCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.MyViewHolder target;

  public ShoppingCarAdapter$MyViewHolder_ViewBinding(ShoppingCarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field name if the id is missing from the row
    // or its view is not of the requested class, so the inflated layout must contain every one of
    // these ids.
    target.mIvShoppingCarSelect = Utils.findRequiredViewAsType(source, R.id.iv_shoppingCar_select, "field 'mIvShoppingCarSelect'", ImageView.class);
    target.mIvShoppingCarPic = Utils.findRequiredViewAsType(source, R.id.iv_shoppingCar_pic, "field 'mIvShoppingCarPic'", ImageView.class);
    target.mTvShoppingCarName = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_name, "field 'mTvShoppingCarName'", TextView.class);
    target.mTvShoppingCarFormat = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_format, "field 'mTvShoppingCarFormat'", TextView.class);
    target.mTvShoppingCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_price, "field 'mTvShoppingCarPrice'", TextView.class);
    // The reduce and add controls are looked up as TextView, matching the types declared for those
    // fields in the holder.
    target.mIvShoppingCarReduce = Utils.findRequiredViewAsType(source, R.id.iv_shoppingCar_reduce, "field 'mIvShoppingCarReduce'", TextView.class);
    target.mTvShoppingCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_num, "field 'mTvShoppingCarNum'", TextView.class);
    target.mIvShoppingCarAdd = Utils.findRequiredViewAsType(source, R.id.iv_shoppingCar_add, "field 'mIvShoppingCarAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCarAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: it is cleared on the first unbind, so a repeated call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShoppingCarSelect = null;
    target.mIvShoppingCarPic = null;
    target.mTvShoppingCarName = null;
    target.mTvShoppingCarFormat = null;
    target.mTvShoppingCarPrice = null;
    target.mIvShoppingCarReduce = null;
    target.mTvShoppingCarNum = null;
    target.mIvShoppingCarAdd = null;
  }
}
