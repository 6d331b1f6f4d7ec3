/*
 * Connects HealthBasicDataActivity's title, sure button, list and "other" input fields to views in
 * its layout. It routes sure and back clicks to the activity's onViewClicked and undoes all of
 * this in unbind.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

/**
 * Binds the title bar, the basic data list and the "other" input of HealthBasicDataActivity;
 * back and sure go to onViewClicked.
 */
public class HealthBasicDataActivity_ViewBinding implements Unbinder {
  private HealthBasicDataActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View headRightSureView;

  /**
   * Back has no field on the activity, so this reference is the only way unbind can reach it.
   */
  private View headLeftBackView;

  public HealthBasicDataActivity_ViewBinding(HealthBasicDataActivity target) {
    // Looks up against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public HealthBasicDataActivity_ViewBinding(final HealthBasicDataActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headRightSure, "field 'headRightSure' and method 'onViewClicked'");
    target.headRightSure = Utils.castView(view, R.id.headRightSure, "field 'headRightSure'", TextView.class);
    headRightSureView = view;
    // Butter Knife's debouncing listener drops a repeat click that comes right after the first, so
    // a double tap doesn't confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvBaseListActivityList = Utils.findRequiredViewAsType(source, R.id.rcv_baseListActivity_list, "field 'rcvBaseListActivityList'", RecyclerView.class);
    target.mEdtTxtHealthBasicDataOther = Utils.findRequiredViewAsType(source, R.id.edtTxt_healthBasicData_other, "field 'mEdtTxtHealthBasicDataOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthBasicDataActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target and view references are nulled so the binding no longer holds the activity or its
    // views.
    this.target = null;

    target.headTitle = null;
    target.headRightSure = null;
    target.rcvBaseListActivityList = null;
    target.mEdtTxtHealthBasicDataOther = null;

    headRightSureView.setOnClickListener(null);
    headRightSureView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
  }
}
