/*
 * Connects LivexPlayListActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back arrow to onViewClicked. The constructor fills every bound field with a
 * required lookup, and unbind later clears those fields and removes the click listener.
 */
package com.garrolia.wisdomFarm.livex.audience;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;

public class LivexPlayListActivity_ViewBinding implements Unbinder {
  private LivexPlayListActivity target;

  private View view2131296647;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public LivexPlayListActivity_ViewBinding(LivexPlayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivexPlayListActivity_ViewBinding(final LivexPlayListActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    // The back view is kept here so unbind can remove its click listener later.
    view2131296647 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivexPlayListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.emptyLinear = null;
    target.emptyTv = null;

    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
