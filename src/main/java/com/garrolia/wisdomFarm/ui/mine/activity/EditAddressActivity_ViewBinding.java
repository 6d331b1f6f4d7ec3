/*
 * Binds EditAddressActivity's six views from a root view. Clicks on the area text and the delete
 * text go to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root, and the base binding runs before these lookups. unbind clears
 * the fields, detaches both click listeners and then calls the base unbind; a second call throws
 * IllegalStateException.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;
import com.kyleduo.switchbutton.SwitchButton;

public class EditAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EditAddressActivity target;

  /**
   * The two click views are kept so that unbind can remove their listeners.
   */
  private View view2131231623;

  private View view2131231624;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the id is not in the layout or the view has another type; the string
    // names the field in that error.
    target.mEdtTxtEditAddressName = Utils.findRequiredViewAsType(source, R.id.edtTxt_editAddress_name, "field 'mEdtTxtEditAddressName'", EditText.class);
    target.mEdtTxtEditAddressPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_editAddress_phone, "field 'mEdtTxtEditAddressPhone'", EditText.class);
    // This message names both the field and onViewClicked, because the view serves both.
    view = Utils.findRequiredView(source, R.id.txt_editAddress_area, "field 'mTxtEditAddressArea' and method 'onViewClicked'");
    target.mTxtEditAddressArea = Utils.castView(view, R.id.txt_editAddress_area, "field 'mTxtEditAddressArea'", TextView.class);
    view2131231623 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtTxtEditAddressAddress = Utils.findRequiredViewAsType(source, R.id.edtTxt_editAddress_address, "field 'mEdtTxtEditAddressAddress'", EditText.class);
    target.mSbEditAddressDefault = Utils.findRequiredViewAsType(source, R.id.sb_editAddress_default, "field 'mSbEditAddressDefault'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.txt_editAddress_delete, "field 'mTxtEditAddressDelete' and method 'onViewClicked'");
    target.mTxtEditAddressDelete = Utils.castView(view, R.id.txt_editAddress_delete, "field 'mTxtEditAddressDelete'", TextView.class);
    view2131231624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtTxtEditAddressName = null;
    target.mEdtTxtEditAddressPhone = null;
    target.mTxtEditAddressArea = null;
    target.mEdtTxtEditAddressAddress = null;
    target.mSbEditAddressDefault = null;
    target.mTxtEditAddressDelete = null;

    // Removing the listeners drops the reference each one holds to target.
    view2131231623.setOnClickListener(null);
    view2131231623 = null;
    view2131231624.setOnClickListener(null);
    view2131231624 = null;

    // The base unbind runs last, after this class has released its own bindings.
    super.unbind();
  }
}
