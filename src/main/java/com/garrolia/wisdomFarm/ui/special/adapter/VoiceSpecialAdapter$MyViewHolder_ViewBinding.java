/*
 * Fills a VoiceSpecialAdapter.MyViewHolder's image and title fields from its row view, and nulls
 * them in unbind, which throws if called a second time.
 */
package com.garrolia.wisdomFarm.ui.special.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.RoundImageView;

public class VoiceSpecialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VoiceSpecialAdapter.MyViewHolder target;

  public VoiceSpecialAdapter$MyViewHolder_ViewBinding(VoiceSpecialAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws during holder construction if either id is missing or the view has another class.
    target.specialImage = Utils.findRequiredViewAsType(source, R.id.specialImage, "field 'specialImage'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceSpecialAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialImage = null;
    target.title = null;
  }
}
