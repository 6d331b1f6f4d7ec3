/*
 * Connects the four view fields of MyAddressAdapter.MyViewHolder to their ids in the address row
 * and releases them on unbind.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MyAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.MyViewHolder target;

  public MyAddressAdapter$MyViewHolder_ViewBinding(MyAddressAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvMyAddressName = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_name, "field 'mTvMyAddressName'", TextView.class);
    target.mTvMyAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_phone, "field 'mTvMyAddressPhone'", TextView.class);
    target.mTvMyAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_address, "field 'mTvMyAddressAddress'", TextView.class);
    // mTvMyAddressEdit is looked up as an ImageView despite its prefix, so the layout's
    // tv_myAddress_edit must be an ImageView or construction throws.
    target.mTvMyAddressEdit = Utils.findRequiredViewAsType(source, R.id.tv_myAddress_edit, "field 'mTvMyAddressEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding is released only once.
    MyAddressAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyAddressName = null;
    target.mTvMyAddressPhone = null;
    target.mTvMyAddressAddress = null;
    target.mTvMyAddressEdit = null;
  }
}
