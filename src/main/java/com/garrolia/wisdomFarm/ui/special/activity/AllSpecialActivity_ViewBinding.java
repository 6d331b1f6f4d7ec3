/*
 * Connects AllSpecialActivity's annotated fields and back-button handler to the views in its
 * layout, and releases them again. The constructor looks up each required view by id inside the
 * source view and casts it to the field's type. It also attaches a debouncing click listener to
 * the back button that calls onViewClicked. unbind undoes this once: it nulls every field and the
 * listener, and a second call throws.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

public class AllSpecialActivity_ViewBinding implements Unbinder {
  private AllSpecialActivity target;

  private View headLeftBackView;

  public AllSpecialActivity_ViewBinding(AllSpecialActivity target) {
    // Uses the window's decor view as the search root, so it only works after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public AllSpecialActivity_ViewBinding(final AllSpecialActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field description goes into the error raised when the id is absent or the view
    // has another type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.videoRecycle = Utils.findRequiredViewAsType(source, R.id.videoRecycle, "field 'videoRecycle'", MaxRecyclerView.class);
    target.videoLinear = Utils.findRequiredViewAsType(source, R.id.videoLinear, "field 'videoLinear'", LinearLayout.class);
    target.voiceRecycle = Utils.findRequiredViewAsType(source, R.id.voiceRecycle, "field 'voiceRecycle'", MaxRecyclerView.class);
    target.voiceLinear = Utils.findRequiredViewAsType(source, R.id.voiceLinear, "field 'voiceLinear'", LinearLayout.class);
    target.imageRecycle = Utils.findRequiredViewAsType(source, R.id.imageRecycle, "field 'imageRecycle'", MaxRecyclerView.class);
    target.imageLinear = Utils.findRequiredViewAsType(source, R.id.imageLinear, "field 'imageLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    headLeftBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllSpecialActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.refreshLayout = null;
    target.videoRecycle = null;
    target.videoLinear = null;
    target.voiceRecycle = null;
    target.voiceLinear = null;
    target.imageRecycle = null;
    target.imageLinear = null;

    // Removing the listener stops its closure from keeping a reference to the activity after
    // unbinding.
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
  }
}
