package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.CircleImageGroup;
import com.garrolia.wisdomFarm.views.RoundImageView;

/**
 * Binds the reply text, pictures and video of FarmSubScribtionReplyActivity. The click on the
 * literal id has no R name and no case in onViewClicked, so it is looked up as optional: a layout
 * without that id still binds.
 */
public class FarmSubScribtionReplyActivity_ViewBinding implements Unbinder {
  private FarmSubScribtionReplyActivity target;

  private View videoFrameView;

  private View headLeftBackView;

  /**
   * Stays null when the layout has no view with this id. Both the listener and its removal are
   * skipped in that case.
   */
  private View view2131296454;

  public FarmSubScribtionReplyActivity_ViewBinding(FarmSubScribtionReplyActivity target) {
    // Looks up against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FarmSubScribtionReplyActivity_ViewBinding(final FarmSubScribtionReplyActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    target.resurceDes = Utils.findRequiredViewAsType(source, R.id.resurceDes, "field 'resurceDes'", TextView.class);
    target.circleImageGroup = Utils.findRequiredViewAsType(source, R.id.circleImageGroup, "field 'circleImageGroup'", CircleImageGroup.class);
    // videoFrame is both a field and a click target. The same view is kept in videoFrameView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.videoFrame, "field 'videoFrame' and method 'onViewClicked'");
    target.videoFrame = Utils.castView(view, R.id.videoFrame, "field 'videoFrame'", FrameLayout.class);
    videoFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // videoThumb is required as well. A layout without it, or with another class for it, throws
    // when binding.
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'videoThumb'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is a bare number with no R name and no case in onViewClicked, so it is bound the way
    // @Optional is: a layout without it still binds.
    view = source.findViewById(2131296454);
    // findViewById returns null when the id is absent, and then no listener is set.
    if (view != null) {
      view2131296454 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  /**
   * This may run only once, because a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    FarmSubScribtionReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.reply = null;
    target.resurceDes = null;
    target.circleImageGroup = null;
    target.videoFrame = null;
    target.videoThumb = null;

    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
    // This check matches the optional lookup above. Without it, unbind would throw a
    // NullPointerException on a layout that lacks the id.
    if (view2131296454 != null) {
      view2131296454.setOnClickListener(null);
      view2131296454 = null;
    }
  }
}
