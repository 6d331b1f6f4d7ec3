/*
 * Connects a WebViewActivity to its view tree. The constructors find the web view by id and store
 * it in the activity's field. unbind clears that field and the stored target, then lets the base
 * binding clear its own, and it may run only once.
 */
package com.garrolia.wisdomFarm.ui.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view has this id or it is not a WebView. The message names the field.
    target.mWvWebWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_webView, "field 'mWvWebWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvWebWebView = null;

    super.unbind();
  }
}
