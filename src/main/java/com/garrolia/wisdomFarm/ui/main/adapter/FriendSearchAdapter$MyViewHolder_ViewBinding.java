/*
 * Finds the title and type text views of a FriendSearchAdapter row and stores them in the holder's
 * fields. unbind clears both fields and the stored target.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FriendSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FriendSearchAdapter.MyViewHolder target;

  public FriendSearchAdapter$MyViewHolder_ViewBinding(FriendSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendSearchAdapter.MyViewHolder target = this.target;
    // A second call to unbind throws here, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type = null;
  }
}
