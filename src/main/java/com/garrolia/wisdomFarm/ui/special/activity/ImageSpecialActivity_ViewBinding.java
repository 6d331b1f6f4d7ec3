/*
 * Binds an ImageSpecialActivity's view fields to views found by id under a source view, and sends
 * clicks on the headLeftBack view to the activity's no-argument onViewClicked. unbind reverses
 * both steps. unbind may run only once, because a second call throws.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.garrolia.wisdomFarm.views.RoundImageView;

public class ImageSpecialActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings are already cleared.
   */
  private ImageSpecialActivity target;

  /**
   * Keeps the clickable view so unbind can detach its listener later.
   */
  private View view7f090187;

  public ImageSpecialActivity_ViewBinding(ImageSpecialActivity target) {
    // The window's decor view is the search root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ImageSpecialActivity_ViewBinding(final ImageSpecialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. A missing layout view therefore shows up as soon as the activity
    // binds.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.specialImage = Utils.findRequiredViewAsType(source, R.id.specialImage, "field 'specialImage'", RoundImageView.class);
    target.specialTitle = Utils.findRequiredViewAsType(source, R.id.specialTitle, "field 'specialTitle'", TextView.class);
    target.specialDescrible = Utils.findRequiredViewAsType(source, R.id.specialDescrible, "field 'specialDescrible'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view7f090187 = view;
    // DebouncingOnClickListener merges rapid repeated clicks into one, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind call hit the exception
    // above.
    this.target = null;

    target.headTitle = null;
    target.specialImage = null;
    target.specialTitle = null;
    target.specialDescrible = null;
    target.recycleview = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
