/*
 * Connects ModifyPayPsdActivity's two EditText fields, its getCode TextView and its onViewClicked
 * handler to the views of a layout. The constructor finds each id under the source view. For
 * getMessage, headLeftBack and tv_post it installs a debouncing listener that forwards to
 * onViewClicked. unbind nulls the fields and removes those three listeners, and it throws if
 * called twice.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class ModifyPayPsdActivity_ViewBinding implements Unbinder {
  private ModifyPayPsdActivity target;

  private View getMessageClickView;
  private View headLeftBackClickView;
  private View tvPostClickView;

  /**
   * Searches from the window's decor view, which covers the content view that onCreate set before
   * binding.
   */
  public ModifyPayPsdActivity_ViewBinding(ModifyPayPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPsdActivity_ViewBinding(final ModifyPayPsdActivity target, View source) {
    this.target = target;

    View view;
    target.edtTxtPayPwd = Utils.findRequiredViewAsType(source, R.id.edtTxt_pay_pwd, "field 'edtTxtPayPwd'", EditText.class);
    target.edtTxtPayCode = Utils.findRequiredViewAsType(source, R.id.edtTxt_pay_code, "field 'edtTxtPayCode'", EditText.class);
    // The getMessage view fills the field named getCode and also receives a click listener.
    view = Utils.findRequiredView(source, R.id.getMessage, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getMessage, "field 'getCode'", TextView.class);
    getMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headLeftBack and tv_post have no fields, so only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'onViewClicked'");
    tvPostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayPsdActivity target = this.target;
    // A second call fails here because the first call already cleared target and the click-view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTxtPayPwd = null;
    target.edtTxtPayCode = null;
    target.getCode = null;

    // The anonymous listeners capture the activity, so detaching them lets it be released.
    getMessageClickView.setOnClickListener(null);
    getMessageClickView = null;
    headLeftBackClickView.setOnClickListener(null);
    headLeftBackClickView = null;
    tvPostClickView.setOnClickListener(null);
    tvPostClickView = null;
  }
}
