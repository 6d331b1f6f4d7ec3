/*
 * Connects RegisterActivity's three input fields, the code button and the agree image to the
 * activity's fields, and sends clicks from six views through one debounced path to
 * onViewClicked(View). unbind reverses each step. The constructor must run after the layout is
 * inflated. unbind may run only once, because a second call finds target null and throws.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

/**
 * Binds the register form of RegisterActivity and routes its clicks (back, register, agree,
 * agreement and privacy links, get code) to onViewClicked. Every view is required.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that null to mark the binding as already released.
   */
  private RegisterActivity target;

  /**
   * Kept only so that unbind can detach this view's listener. The other five View fields below
   * serve the same purpose.
   */
  private View getMessageView;

  private View registerAgreeView;

  private View headLeftBackView;

  private View tvRegisterView;

  private View tvRegisterAgreementView;

  private View tvRegisterPrivacyView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks up against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or its view is not an EditText,
    // so a layout change fails at bind time instead of as a later NullPointerException.
    target.edtTxtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_register_phone, "field 'edtTxtRegisterPhone'", EditText.class);
    target.edtTxtRegisterPwd = Utils.findRequiredViewAsType(source, R.id.edtTxt_register_pwd, "field 'edtTxtRegisterPwd'", EditText.class);
    target.edtTxtRegisterCode = Utils.findRequiredViewAsType(source, R.id.edtTxt_register_code, "field 'edtTxtRegisterCode'", EditText.class);
    // Looked up once as a plain View so that one object serves as both the getCode field, cast to
    // TextView on the next line, and the click source.
    view = Utils.findRequiredView(source, R.id.getMessage, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getMessage, "field 'getCode'", TextView.class);
    getMessageView = view;
    // onViewClicked receives the clicked view, so the activity has to tell the six sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agree, "field 'registerAgree' and method 'onViewClicked'");
    target.registerAgree = Utils.castView(view, R.id.register_agree, "field 'registerAgree'", ImageView.class);
    registerAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, register, agreement and privacy are click sources only. No activity field holds them,
    // so this binding keeps the only reference to each.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onViewClicked'");
    tvRegisterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_privacy, "method 'onViewClicked'");
    tvRegisterPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTxtRegisterPhone = null;
    target.edtTxtRegisterPwd = null;
    target.edtTxtRegisterCode = null;
    target.getCode = null;
    target.registerAgree = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view tree
    // back to the activity.
    getMessageView.setOnClickListener(null);
    getMessageView = null;
    registerAgreeView.setOnClickListener(null);
    registerAgreeView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvRegisterAgreementView.setOnClickListener(null);
    tvRegisterAgreementView = null;
    tvRegisterPrivacyView.setOnClickListener(null);
    tvRegisterPrivacyView = null;
  }
}
