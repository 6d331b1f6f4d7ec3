/*
 * Binds MyAddressActivity's views with ButterKnife. The constructor looks up the title, the right
 * header button, the recycler, the empty placeholder and the refresh layout, and stores them in
 * the activity's fields. It routes clicks on the right header button and the back view to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners and may be
 * called only once.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Holds the right header button so unbind can remove its click listener.
   */
  private View view2131296651;

  /**
   * Holds the back view, which is bound only for its click and has no field on the activity.
   */
  private View view2131296647;

  /**
   * Looks views up from the window's decor view, so the content view must be set first.
   */
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headRightSure, "field 'headRightSure' and method 'onViewClicked'");
    target.headRightSure = Utils.castView(view, R.id.headRightSure, "field 'headRightSure'", TextView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup fails with its description if the id is missing or the view has another
    // type.
    target.addressRecycle = Utils.findRequiredViewAsType(source, R.id.addressRecycle, "field 'addressRecycle'", RecyclerView.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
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
    MyAddressActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.headRightSure = null;
    target.addressRecycle = null;
    target.emptyLinear = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
