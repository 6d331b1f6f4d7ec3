/*
 * Connects the headImage, name and line fields of MineCollectAdapter.MyViewHolder to their ids in
 * the row layout and releases them on unbind.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MineCollectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MineCollectAdapter.MyViewHolder target;

  public MineCollectAdapter$MyViewHolder_ViewBinding(MineCollectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // line is looked up as a plain View with no type check, so any view type with that id works.
    // headImage and name must still be an ImageView and a TextView.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    MineCollectAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.name = null;
    target.line = null;
  }
}
