/*
 * Wires CircleDetailActivity's fields to views found under a root view, and routes eight views'
 * clicks to the activity's onViewClicked. The constructor does every lookup at once. Each required
 * lookup throws if the id is missing from the layout or the view has another type. Views given a
 * click handler are also kept in private fields so unbind can detach their listeners. unbind then
 * clears the activity's fields and throws if it is called a second time.
 */
package com.garrolia.wisdomFarm.ui.circle.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.CircleImageGroup;
import com.garrolia.wisdomFarm.views.RoundImageView;
import com.thinkcool.circletextimageview.CircleTextImageView;

/**
 * Binds the post, its pictures or video, the praise/comment/share bar and the comment list of
 * CircleDetailActivity; the clicks go to onViewClicked.
 */
public class CircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null to detect a repeat call.
   */
  private CircleDetailActivity target;

  /**
   * Kept only so unbind can drop this view's click listener; each of the seven View fields below
   * does the same for its own view.
   */
  private View circleHeadImageView;

  private View huatiTextViewView;

  private View videoFrameView;

  private View loveTvView;

  private View shareTvView;

  private View headLeftBackView;

  private View talkLinearView;

  private View moreImageviewView;

  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // Looks up against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; construction fails at the first lookup that does not
   * succeed.
   */
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.circleHeadImage, "field 'circleHeadImage' and method 'onViewClicked'");
    // castView checks that the found view is a CircleTextImageView before the field is set.
    target.circleHeadImage = Utils.castView(view, R.id.circleHeadImage, "field 'circleHeadImage'", CircleTextImageView.class);
    circleHeadImageView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next message, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view to the same method, so the activity can tell the
        // clicks apart only by that view.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept by this class.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.follow_TextView, "field 'followTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huati_TextView, "field 'huatiTextView' and method 'onViewClicked'");
    target.huatiTextView = Utils.castView(view, R.id.huati_TextView, "field 'huatiTextView'", TextView.class);
    huatiTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_TextView, "field 'timeTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    // Custom types such as CircleImageGroup and RoundImageView must match the classes in the
    // layout, or the cast fails here.
    target.circleImageGroup = Utils.findRequiredViewAsType(source, R.id.circleImageGroup, "field 'circleImageGroup'", CircleImageGroup.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'videoThumb'", RoundImageView.class);
    // The video area is both a field and a click target, so it follows the find, cast, store and
    // listen pattern.
    view = Utils.findRequiredView(source, R.id.videoFrame, "field 'videoFrame' and method 'onViewClicked'");
    target.videoFrame = Utils.castView(view, R.id.videoFrame, "field 'videoFrame'", FrameLayout.class);
    videoFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loveTv, "field 'loveTv' and method 'onViewClicked'");
    target.loveTv = Utils.castView(view, R.id.loveTv, "field 'loveTv'", TextView.class);
    loveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.commentTitle, "field 'commentTitle'", TextView.class);
    target.commentRecycle = Utils.findRequiredViewAsType(source, R.id.commentRecycle, "field 'commentRecycle'", RecyclerView.class);
    // The refresh layout is only bound here; nothing in this class sets up its behaviour.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    // The back button has no activity field, only a click handler, so only its view is stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back button: a click target with no field on the activity.
    view = Utils.findRequiredView(source, R.id.talkLinear, "method 'onViewClicked'");
    talkLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also click-only; its view is kept solely to clear the listener later.
    view = Utils.findRequiredView(source, R.id.more_imageview, "method 'onViewClicked'");
    moreImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled first while the activity's fields stay reachable
    // below.
    CircleDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block none of the activity's bound fields holds a view.
    target.circleHeadImage = null;
    target.headTitle = null;
    target.nameTextView = null;
    target.followTextView = null;
    target.huatiTextView = null;
    target.timeTextView = null;
    target.contentTextView = null;
    target.circleImageGroup = null;
    target.videoThumb = null;
    target.videoFrame = null;
    target.loveTv = null;
    target.commentTv = null;
    target.shareTv = null;
    target.commentTitle = null;
    target.commentRecycle = null;
    target.refreshLayout = null;

    // Each listener holds the activity, so it is removed before the stored view reference is
    // dropped.
    circleHeadImageView.setOnClickListener(null);
    circleHeadImageView = null;
    huatiTextViewView.setOnClickListener(null);
    huatiTextViewView = null;
    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
    loveTvView.setOnClickListener(null);
    loveTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
    talkLinearView.setOnClickListener(null);
    talkLinearView = null;
    moreImageviewView.setOnClickListener(null);
    moreImageviewView = null;
  }
}
