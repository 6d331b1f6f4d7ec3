package com.garrolia.wisdomFarm.user.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

/**
 * Binds only the WebView. The base binding handles the inherited views.
 */
public class WebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWvWebWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_webView, "field 'mWvWebWebView'", WebView.class);
  }

  /**
   * Single use: calling it a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvWebWebView = null;

    super.unbind();
  }
}
