/*
 * Connects the title, describle and finish TextView fields of HealthTaskListAdapter.MyViewHolder
 * to their ids in the task row, and clears them on unbind.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HealthTaskListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HealthTaskListAdapter.MyViewHolder target;

  /**
   * Every lookup is required: a missing id or a view that is not a TextView throws while the
   * holder is being constructed. The holder's constructor attaches a click listener to finish
   * right after this binding, so finish must be set before that.
   */
  public HealthTaskListAdapter$MyViewHolder_ViewBinding(HealthTaskListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.describle = Utils.findRequiredViewAsType(source, R.id.describle, "field 'describle'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw rather than pass silently.
    HealthTaskListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.describle = null;
    target.finish = null;
  }
}
