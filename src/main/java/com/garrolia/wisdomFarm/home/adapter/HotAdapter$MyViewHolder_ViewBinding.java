/*
 * Looks up the four views of one hot-product row in the given row view and stores them in the
 * holder's fields, throwing if any required id is missing or of the wrong type; unbind later
 * clears those fields again.
 */
package com.garrolia.wisdomFarm.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HotAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotAdapter.MyViewHolder target;

  public HotAdapter$MyViewHolder_ViewBinding(HotAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mIvHotPic = Utils.findRequiredViewAsType(source, R.id.iv_hot_pic, "field 'mIvHotPic'", ImageView.class);
    target.mTvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'mTvHotName'", TextView.class);
    target.mTvHotDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_discountPrice, "field 'mTvHotDiscountPrice'", TextView.class);
    target.mTvHotOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_originalPrice, "field 'mTvHotOriginalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHotPic = null;
    target.mTvHotName = null;
    target.mTvHotDiscountPrice = null;
    target.mTvHotOriginalPrice = null;
  }
}
