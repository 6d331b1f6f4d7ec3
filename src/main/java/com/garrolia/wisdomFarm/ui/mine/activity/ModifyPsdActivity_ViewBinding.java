/*
 * Wires ModifyPsdActivity to its layout with ButterKnife. The constructor looks up the phone field
 * and the next button and assigns them to the activity's fields. It routes clicks on the next and
 * back views to onViewClicked through debouncing listeners. unbind reverses this and may run only
 * once.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class ModifyPsdActivity_ViewBinding implements Unbinder {
  private ModifyPsdActivity target;

  /**
   * Kept so unbind can detach the listener set on the next button.
   */
  private View view2131297401;

  /**
   * Kept so unbind can detach the back view's listener. This view has no matching field on the
   * activity.
   */
  private View view2131296647;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set before this
   * runs.
   */
  public ModifyPsdActivity_ViewBinding(ModifyPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPsdActivity_ViewBinding(final ModifyPsdActivity target, View source) {
    this.target = target;

    View view;
    target.edtTxtPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_phone, "field 'edtTxtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297401 = view;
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
    ModifyPsdActivity target = this.target;
    // A second call finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTxtPhone = null;
    target.tvNext = null;

    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
