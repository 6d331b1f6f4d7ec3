/*
 * Connects TCAnchorPrepareActivity's fields to views in its layout and sends both click targets to
 * the activity's single onViewClicked handler. The constructor fills the fields. unbind nulls them
 * and removes the listeners, and it may run only once per binding.
 */
package com.garrolia.wisdomFarm.livex.anchor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.NoScrollGridView;

/**
 * Binds the title, the room description with its length and the cover picture grid of
 * TCAnchorPrepareActivity; back and start go to onViewClicked.
 */
public class TCAnchorPrepareActivity_ViewBinding implements Unbinder {
  private TCAnchorPrepareActivity target;

  /**
   * Kept so unbind can detach the listener; the activity's own field is nulled at that point.
   */
  private View startPlayView;

  private View headLeftBackView;

  public TCAnchorPrepareActivity_ViewBinding(TCAnchorPrepareActivity target) {
    // Looks up against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or has another type, so a layout change
   * breaks here rather than later.
   */
  public TCAnchorPrepareActivity_ViewBinding(final TCAnchorPrepareActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startPlay, "field 'startPlay' and method 'onViewClicked'");
    target.startPlay = Utils.castView(view, R.id.startPlay, "field 'startPlay'", TextView.class);
    startPlayView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run
    // again, so a double tap does not start twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.contentLength = Utils.findRequiredViewAsType(source, R.id.contentLength, "field 'contentLength'", TextView.class);
    target.imageGrid = Utils.findRequiredViewAsType(source, R.id.imageGrid, "field 'imageGrid'", NoScrollGridView.class);
    // The back button has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    TCAnchorPrepareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.startPlay = null;
    target.content = null;
    target.contentLength = null;
    target.imageGrid = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // alive.
    startPlayView.setOnClickListener(null);
    startPlayView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
  }
}
