/*
 * Connects SettingPayPwdActivity to its layout. It looks up the two input fields and the code
 * button by id, stores them in the activity's fields, and attaches debounced click listeners to
 * the code and submit views that forward to onViewClicked. The listener views are kept so that
 * unbind can detach them and clear the fields. unbind works once; a second call throws.
 */
package com.garrolia.wisdomFarm.user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class SettingPayPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private SettingPayPwdActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View getCodeView;
  private View submitView;

  public SettingPayPwdActivity_ViewBinding(SettingPayPwdActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife throws with this description if the id is missing or the view has the wrong
    // type.
    target.mEdtTxtSettingPayPwdPwd = Utils.findRequiredViewAsType(source, R.id.edtTxt_settingPayPwd_pwd, "field 'mEdtTxtSettingPayPwdPwd'", EditText.class);
    target.mEdtTxtSettingPayPwdCode = Utils.findRequiredViewAsType(source, R.id.edtTxt_settingPayPwd_code, "field 'mEdtTxtSettingPayPwdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_settingPayPwd_getCode, "field 'mTvSettingPayPwdGetCode' and method 'onViewClicked'");
    target.mTvSettingPayPwdGetCode = Utils.castView(view, R.id.tv_settingPayPwd_getCode, "field 'mTvSettingPayPwdGetCode'", TextView.class);
    getCodeView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_settingPayPwd_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPwdActivity target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtTxtSettingPayPwdPwd = null;
    target.mEdtTxtSettingPayPwdCode = null;
    target.mTvSettingPayPwdGetCode = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base bindings are released last.
    super.unbind();
  }
}
