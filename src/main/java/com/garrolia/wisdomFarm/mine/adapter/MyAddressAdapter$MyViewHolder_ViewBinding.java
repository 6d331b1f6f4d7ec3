/*
 * Connects the four text fields of the address row holder to their views in a row, and releases
 * them again. The constructor resolves each id under source and checks its type, so a missing view
 * fails at bind time. unbind may run once only and nulls the holder reference before the fields.
 */
package com.garrolia.wisdomFarm.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MyAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null after unbind, which is how a repeated unbind is detected.
   */
  private MyAddressAdapter.MyViewHolder target;

  public MyAddressAdapter$MyViewHolder_ViewBinding(MyAddressAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or is not a TextView; the quoted name only labels
    // that error.
    target.mTvMyAddressName = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_name, "field 'mTvMyAddressName'", TextView.class);
    target.mTvMyAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_phone, "field 'mTvMyAddressPhone'", TextView.class);
    target.mTvMyAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_address, "field 'mTvMyAddressAddress'", TextView.class);
    target.mTvMyAddressEdit = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_edit, "field 'mTvMyAddressEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAddressAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyAddressName = null;
    target.mTvMyAddressPhone = null;
    target.mTvMyAddressAddress = null;
    target.mTvMyAddressEdit = null;
  }
}
