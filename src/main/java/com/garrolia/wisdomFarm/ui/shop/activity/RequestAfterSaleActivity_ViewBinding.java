/*
 * Connects a RequestAfterSaleActivity to its layout. The constructor looks up the title, the two
 * type options and the remark field by id under a root view and assigns them to the activity. It
 * gives the two options, the back view and the submit view debounced listeners that forward to
 * onViewClicked. unbind nulls those fields, detaches the four listeners, and throws if called a
 * second time.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class RequestAfterSaleActivity_ViewBinding implements Unbinder {
  private RequestAfterSaleActivity target;

  /**
   * These four view references exist so unbind can detach the listeners; back and submit have no
   * activity field at all.
   */
  private View mDisputeView;

  private View mOtherView;

  private View mHeadLeftBackView;

  private View mSubmitView;

  public RequestAfterSaleActivity_ViewBinding(RequestAfterSaleActivity target) {
    // Searches the whole window's decor view, so it only works once the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public RequestAfterSaleActivity_ViewBinding(final RequestAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dispute, "field 'dispute' and method 'onViewClicked'");
    target.dispute = Utils.castView(view, R.id.dispute, "field 'dispute'", TextView.class);
    mDisputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", TextView.class);
    mOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field gets no listener; the activity only reads it when submit is tapped.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    mHeadLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestAfterSaleActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.dispute = null;
    target.other = null;
    target.remark = null;

    // The listeners capture the activity, so clearing them releases it as well as the fields
    // above.
    mDisputeView.setOnClickListener(null);
    mDisputeView = null;
    mOtherView.setOnClickListener(null);
    mOtherView = null;
    mHeadLeftBackView.setOnClickListener(null);
    mHeadLeftBackView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
