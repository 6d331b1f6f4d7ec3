/*
 * Connects ModifyPsdNextActivity to its layout with ButterKnife. The constructor finds the
 * password and code fields, the get-code view and the submit view, and stores them in the
 * activity's fields. It sends clicks on get-code, submit and back to onViewClicked through
 * debouncing listeners. The three stored views let unbind remove those listeners, and unbind
 * clears fields and listeners and throws if called a second time.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class ModifyPsdNextActivity_ViewBinding implements Unbinder {
  private ModifyPsdNextActivity target;

  /**
   * Holds the get-code view, which is also bound to getCode, so unbind can remove its listener.
   */
  private View view2131296624;

  /**
   * Holds the submit view so unbind can clear its listener.
   */
  private View view2131297423;

  /**
   * Holds the back view, which is bound only for its click and not to any activity field.
   */
  private View view2131296647;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public ModifyPsdNextActivity_ViewBinding(ModifyPsdNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPsdNextActivity_ViewBinding(final ModifyPsdNextActivity target, View source) {
    this.target = target;

    View view;
    target.edtTxtForgetPwd = Utils.findRequiredViewAsType(source, R.id.edtTxt_forget_pwd, "field 'edtTxtForgetPwd'", EditText.class);
    target.edtTxtForgetCode = Utils.findRequiredViewAsType(source, R.id.edtTxt_forget_code, "field 'edtTxtForgetCode'", EditText.class);
    // findRequiredView fails with the given description if the view is missing, so a layout
    // without getMessage cannot be bound.
    view = Utils.findRequiredView(source, R.id.getMessage, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getMessage, "field 'getCode'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPsdNextActivity target = this.target;
    // Guards against unbinding twice, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTxtForgetPwd = null;
    target.edtTxtForgetCode = null;
    target.getCode = null;
    target.tvPost = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
