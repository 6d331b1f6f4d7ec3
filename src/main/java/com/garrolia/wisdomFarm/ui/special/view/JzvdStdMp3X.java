/*
 * Plays audio through a page loaded in an embedded WebView, with native controls for play/stop,
 * elapsed and total time, and a seek bar. Native code drives playback by calling the JavaScript
 * functions setAudioUrl, startPlay, stopPlay and setCurrentTime in that page. The page reports
 * back through the JavaScriptBridgeX object registered as "Native", whose methods store the
 * reported values in shared fields and post a message to the Handler. The Handler then updates the
 * labels and seek bar on its own thread instead of the bridge touching views directly.
 */
package com.garrolia.wisdomFarm.ui.special.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garrolia.wisdomFarm.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 音频显示器
 */

public class JzvdStdMp3X extends LinearLayout {

    /**
     * Runs on icon while playing; animationX runs on music, and both are cleared together on stop
     * or when playback ends.
     */
    private Animation animation;
    private Animation animationX;
    private ImageView music;
    private ImageView icon;
    private ImageView playOrStop;
    private TextView currentTime;
    private TextView totalTime;
    private SeekBar seekBar;

    private WebView webview;
    /**
     * Last non-empty URL given to setUrl; while it is null or empty, the play button can only
     * stop.
     */
    private String playUrl;

    public JzvdStdMp3X(Context context) {
        super(context);
        init();
    }

    public JzvdStdMp3X(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Written by the bridge and read by the handler; a value of exactly 100 is taken as the end of
     * playback.
     */
    private int mProgress = 0;
    private String mCurrentPos = "00:00";
    private String mTotalTime = "00:00";

    /**
     * Message 0 refreshes the total-time label from mTotalTime, and message 1 refreshes position
     * and progress from mCurrentPos and mProgress.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    totalTime.setText(mTotalTime);
                    break;
                case 1:
                    // At progress 100 the view resets to its stopped state, the same UI steps as
                    // stopPlay, but without calling stopPlay in the page.
                    if (mProgress == 100) {
                        playOrStop.setSelected(false);
                        currentTime.setText("00:00");
                        music.clearAnimation();
                        icon.clearAnimation();
                        seekBar.setProgress(0);
                    } else {
                        currentTime.setText(mCurrentPos);
                        seekBar.setProgress(mProgress);
                    }
                    break;
            }
        }
    };

    private JavaScriptBridgeX javaScriptBridgeX;

    private void init() {

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout's views as children of this view.
        View currentView = mInflater.inflate(R.layout.layout_voice_show, this);

        music = (ImageView) currentView.findViewById(R.id.music);
        icon = (ImageView) currentView.findViewById(R.id.icon);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.voice_refresh);
        animationX = AnimationUtils.loadAnimation(getContext(), R.anim.music);

        playOrStop = (ImageView) currentView.findViewById(R.id.playOrStop);
        currentTime = (TextView) currentView.findViewById(R.id.currentTime);
        totalTime = (TextView) currentView.findViewById(R.id.totalTime);
        seekBar = (SeekBar) currentView.findViewById(R.id.seekBar);

        //webview
        webview = (WebView) currentView.findViewById(R.id.webview);
        javaScriptBridgeX = new JavaScriptBridgeX(getContext());

        WebSettings webSettings = webview.getSettings();
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Under the name "Native", script in the page can reach showToast, postTotalTime and
        // postCurrentTime on javaScriptBridgeX.
        webview.addJavascriptInterface(javaScriptBridgeX, "Native");
        // Every "javascript:" call made later in this class targets functions defined by this
        // asset page.
        webview.loadUrl("file:///android_asset/music.html");


        playOrStop.setOnClickListener(v -> {
            // The selected state stands for "playing", so a tap toggles it; with no URL it always
            // stops.
            if ((playOrStop.isSelected()) || TextUtils.isEmpty(playUrl)) {
                stopPlay();
            } else {
                startPlay();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Without this check, each handler call to setProgress would also seek the audio,
                // e.g. a reported 40 would send setCurrentTime('40') back to the page.
                if (fromUser) {
                    webview.loadUrl("javascript:setCurrentTime('" + progress + "')");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    public void setUrl(String url) {
        // A null or empty URL is ignored, keeping any earlier playUrl and the current playback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        playUrl = url;
        // escape the url so it stays inside the JS string literal
        String escapedUrl = playUrl.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        // The URL sits inside a double-quoted JS literal, so a quote in it goes in as \" and a
        // newline as \n.
        webview.loadUrl("javascript:setAudioUrl(\"" + escapedUrl + "\")");
        // A new URL starts playing at once.
        startPlay();
    }

    public void startPlay() {
        playOrStop.setSelected(true);
        icon.startAnimation(animation);
        music.startAnimation(animationX);
        webview.loadUrl("javascript:startPlay()");
    }

    public void stopPlay() {
        playOrStop.setSelected(false);
        icon.clearAnimation();
        music.clearAnimation();
        webview.loadUrl("javascript:stopPlay()");
    }

    /**
     * Being an inner class, it writes the outer view's progress and time fields directly.
     */
    public class JavaScriptBridgeX {
        private Context context;
        public JavaScriptBridgeX(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
        }


        @JavascriptInterface
        public void postTotalTime(final String totalTime) {
            // Stored first so the handler reads the new value when message 0 arrives.
            mTotalTime = totalTime;
            handler.sendEmptyMessage(0);
        }

        @JavascriptInterface
        public void postCurrentTime(final String currentTime, final int progress) {
            mCurrentPos = currentTime;
            mProgress = progress;
            handler.sendEmptyMessage(1);
        }
    }
}
