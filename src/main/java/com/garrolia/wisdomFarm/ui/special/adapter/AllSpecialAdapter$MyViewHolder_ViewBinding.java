/*
 * Fills an AllSpecialAdapter.MyViewHolder's five view fields from its row view, and clears them
 * again in unbind. All lookups happen in the constructor. unbind may run only once, because it
 * nulls the stored holder and a second call then finds null and throws.
 */
package com.garrolia.wisdomFarm.ui.special.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.RoundImageView;

public class AllSpecialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllSpecialAdapter.MyViewHolder target;

  public AllSpecialAdapter$MyViewHolder_ViewBinding(AllSpecialAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, so a
    // mismatched layout fails when the holder is built.
    target.specialImage = Utils.findRequiredViewAsType(source, R.id.specialImage, "field 'specialImage'", RoundImageView.class);
    target.specialPlay = Utils.findRequiredViewAsType(source, R.id.specialPlay, "field 'specialPlay'", ImageView.class);
    target.specialTitle = Utils.findRequiredViewAsType(source, R.id.specialTitle, "field 'specialTitle'", TextView.class);
    target.specialTime = Utils.findRequiredViewAsType(source, R.id.specialTime, "field 'specialTime'", TextView.class);
    target.specialDetail = Utils.findRequiredViewAsType(source, R.id.specialDetail, "field 'specialDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    AllSpecialAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialImage = null;
    target.specialPlay = null;
    target.specialTitle = null;
    target.specialTime = null;
    target.specialDetail = null;
  }
}
