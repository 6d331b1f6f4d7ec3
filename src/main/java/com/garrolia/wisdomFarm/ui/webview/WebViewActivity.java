package com.garrolia.wisdomFarm.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;

/**
 * 网页显示界面
 */
public class WebViewActivity extends BaseActivity {


    /**
     * ButterKnife injects this field, so it cannot be private.
     */
    @BindView(R.id.wv_web_webView)
    WebView mWvWebWebView;


    private String mTitle;
    private String mUrl;

    /**
     * Either value is null if the extra was not supplied. The keys must match those written in
     * launch.
     */
    @Override
    protected void getIntentData() {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing title extra is null, and TextView shows null as empty text.
        mTvTitleTitleName.setText(mTitle);
        // Links inside the page load their own target. Returning true keeps the loading in
        // this WebView instead of handing it to another app.
        mWvWebWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,WebResourceRequest request) {
                // The request's own URL is loaded here, so every followed link opens in this view.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        mWvWebWebView.loadUrl(mUrl);
    }

    @Override
    protected void rightClick() {

    }

    /**
     * This screen has no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    /**
     * The title is shown in the header, and the url is loaded on open.
     */
    public static void launch( Activity activity,String title,String url) {
        // The keys "title" and "url" must stay equal to those read in getIntentData.
        Router.newIntent(activity)
                .putString("title", title)
                .putString("url",url)
                .to(WebViewActivity.class)
                .launch();
    }

    /**
     * 打开网页。type is put into the intent unchanged (extra "type"); every page is shown the same way.
     */
    public static void startWebviewActivity(Context context, int type, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Adapters pass a plain Context, which needs a new task to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources. This runs before super.onDestroy, which unbinds the view.
        mWvWebWebView.destroy();
        super.onDestroy();
    }
}
