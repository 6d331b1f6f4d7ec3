/*
 * Connects the eight views of a shopping cart row to the fields of
 * ShoppingCarAdapter.MyViewHolder: select toggle, picture, name, format, price, reduce and add
 * buttons, and count. The constructor fills each field from the row view by id and type. unbind
 * clears the binder's target first and then nulls every field, so a second unbind throws instead
 * of touching the holder again.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class ShoppingCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.MyViewHolder target;

  @UiThread
  public ShoppingCarAdapter$MyViewHolder_ViewBinding(ShoppingCarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type. The row layout must therefore contain all eight ids with these view types.
    target.mTvShoppingCarSelect = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_select, "field 'mTvShoppingCarSelect'", TextView.class);
    target.mIvShoppingCarPic = Utils.findRequiredViewAsType(source, R.id.iv_shoppingCar_pic, "field 'mIvShoppingCarPic'", ImageView.class);
    target.mTvShoppingCarName = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_name, "field 'mTvShoppingCarName'", TextView.class);
    target.mTvShoppingCarFormat = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_format, "field 'mTvShoppingCarFormat'", TextView.class);
    target.mTvShoppingCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_price, "field 'mTvShoppingCarPrice'", TextView.class);
    target.mIvShoppingCarReduce = Utils.findRequiredViewAsType(source, R.id.iv_shoppingCar_reduce, "field 'mIvShoppingCarReduce'", ImageView.class);
    target.mTvShoppingCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_num, "field 'mTvShoppingCarNum'", TextView.class);
    target.mIvShoppingCarAdd = Utils.findRequiredViewAsType(source, R.id.iv_shoppingCar_add, "field 'mIvShoppingCarAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind stop at the check above.
    this.target = null;

    target.mTvShoppingCarSelect = null;
    target.mIvShoppingCarPic = null;
    target.mTvShoppingCarName = null;
    target.mTvShoppingCarFormat = null;
    target.mTvShoppingCarPrice = null;
    target.mIvShoppingCarReduce = null;
    target.mTvShoppingCarNum = null;
    target.mIvShoppingCarAdd = null;
  }
}
