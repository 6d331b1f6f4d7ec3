/*
 * Wires the recommend row holder's single image field to its view by id when built, and drops that
 * reference on unbind.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder{
	private RecommendAdapter.MyViewHolder target;

	public RecommendAdapter$MyViewHolder_ViewBinding(RecommendAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Throws if the layout lacks this id or the view is not an ImageView, naming the field.
		target.titleImageView = Utils.findRequiredViewAsType(source, R.id.title_ImageView, "field 'titleImageView'", ImageView.class);
	}

	@Override
	public void unbind() {
		RecommendAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes a second unbind fail at the check above.
		this.target = null;

		target.titleImageView = null;
	}
}
