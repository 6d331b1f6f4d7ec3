/*
 * Fills BalancedDietAdapter.MyViewHolder's image field from the item view by id through
 * ButterKnife, failing if that view is missing or is not an ImageView. unbind nulls the field and
 * the target, and a repeated unbind throws.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class BalancedDietAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BalancedDietAdapter.MyViewHolder target;

  public BalancedDietAdapter$MyViewHolder_ViewBinding(BalancedDietAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    BalancedDietAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
