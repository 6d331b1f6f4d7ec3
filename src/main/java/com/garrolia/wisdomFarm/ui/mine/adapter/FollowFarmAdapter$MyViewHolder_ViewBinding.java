/*
 * Connects a FollowFarmAdapter.MyViewHolder to its head image, name and divider views by ID.
 * unbind nulls them again and throws if called a second time.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FollowFarmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowFarmAdapter.MyViewHolder target;

  public FollowFarmAdapter$MyViewHolder_ViewBinding(FollowFarmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming 'headImage' when the ID is missing or the view is not an
    // ImageView.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Unlike the two typed lookups, the divider is taken as a plain View with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FollowFarmAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.name = null;
    target.line = null;
  }
}
