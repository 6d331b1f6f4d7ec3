/*
 * Binds PublishActivity's views and click handlers to a view hierarchy, then releases them again.
 * The constructor finds each view by resource id in the source hierarchy and stores a typed
 * reference in the activity's fields. It also attaches debouncing click listeners to seven views,
 * and every one of them forwards to the activity's single onViewClicked, which must tell the views
 * apart by the View it receives. unbind clears the activity's fields and detaches those seven
 * listeners, and it may run only once per binding.
 */
package com.garrolia.wisdomFarm.ui.circle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private PublishActivity target;

  /**
   * Views carrying a click listener are kept here, apart from the activity's fields, because
   * headLeftBack and ly_video have no activity field yet still need their listeners removed in
   * unbind.
   */
  private View headRightTvView;

  private View closeTopicView;

  private View videoFrameView;

  private View lyImageView;

  private View lyTopicView;

  private View headLeftBackView;

  private View lyVideoView;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // a required id that cannot be found makes the lookup throw instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    View view;
    // The view is looked up once and then cast, because the same instance is stored in a field and
    // wired to a listener; the quoted description appears in the error if the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.headRightTv, "field 'headRightTv' and method 'onViewClicked'");
    target.headRightTv = Utils.castView(view, R.id.headRightTv, "field 'headRightTv'", TextView.class);
    headRightTvView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable has been posted
    // to the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.contentLength = Utils.findRequiredViewAsType(source, R.id.contentLength, "field 'contentLength'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeTopic, "field 'closeTopic' and method 'onViewClicked'");
    target.closeTopic = Utils.castView(view, R.id.closeTopic, "field 'closeTopic'", ImageView.class);
    closeTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicFrame = Utils.findRequiredViewAsType(source, R.id.topicFrame, "field 'topicFrame'", FrameLayout.class);
    target.imageGrid = Utils.findRequiredViewAsType(source, R.id.imageGrid, "field 'imageGrid'", GridView.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'videoThumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.videoFrame, "field 'videoFrame' and method 'onViewClicked'");
    target.videoFrame = Utils.castView(view, R.id.videoFrame, "field 'videoFrame'", FrameLayout.class);
    videoFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_image, "field 'lyImage' and method 'onViewClicked'");
    target.lyImage = Utils.castView(view, R.id.ly_image, "field 'lyImage'", ImageView.class);
    lyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name ly_topicIv does not match the id ly_topic; renaming either one means changing
    // both the lookup and the cast here.
    view = Utils.findRequiredView(source, R.id.ly_topic, "field 'ly_topicIv' and method 'onViewClicked'");
    target.ly_topicIv = Utils.castView(view, R.id.ly_topic, "field 'ly_topicIv'", ImageView.class);
    lyTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: the activity has no field for the back view, so nothing is cast or stored on
    // the target.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_video, "method 'onViewClicked'");
    lyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the bound views.
    target.headTitle = null;
    target.headRightTv = null;
    target.content = null;
    target.contentLength = null;
    target.topic = null;
    target.closeTopic = null;
    target.topicFrame = null;
    target.imageGrid = null;
    target.videoThumb = null;
    target.videoFrame = null;
    target.lyImage = null;
    target.ly_topicIv = null;

    // Each anonymous listener captures target, so removing them means the views no longer point
    // back at the activity.
    headRightTvView.setOnClickListener(null);
    headRightTvView = null;
    closeTopicView.setOnClickListener(null);
    closeTopicView = null;
    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
    lyImageView.setOnClickListener(null);
    lyImageView = null;
    lyTopicView.setOnClickListener(null);
    lyTopicView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
    lyVideoView.setOnClickListener(null);
    lyVideoView = null;
  }
}
