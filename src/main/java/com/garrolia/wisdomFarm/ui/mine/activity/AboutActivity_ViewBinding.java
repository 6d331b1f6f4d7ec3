/*
 * Binds AboutActivity's version TextView to its layout view, and clears the field on unbind. The
 * one-argument constructor uses the window's decor view as the root. The lookup throws if the view
 * is missing or is not a TextView. A second unbind throws, and the base binding is released last.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvAboutVersions = Utils.findRequiredViewAsType(source, R.id.tv_about_versions, "field 'mTvAboutVersions'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAboutVersions = null;

    super.unbind();
  }
}
