/*
 * Plays one video with the Jzvd player: the path and a type flag come from intent extras, the
 * poster is loaded either through Glide from the path or from a local file's bitmap, and playback
 * starts at once. When a video id is supplied, a click record for it is posted. Pausing the
 * activity releases every Jzvd player.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.req.FarmVideoClickReq;
import com.garrolia.wisdomFarm.utils.ImageUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

public class VideoActivity extends BaseActivity {
    /**
     * These keys match the literal strings read in onCreate and init.
     */
    public static final String INTENT_VIDEO_ID = "videoId";
    public static final String INTENT_VIDEO_PATH = "videoPath";
    public static final String INTENT_VIDEO_TYPE = "videoType";
    @BindView(R.id.videoView)
    JzvdStd videoView;
    private String videoPath = "";
    private int videoType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setVBlackToppicStates(this);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        init();
        String videoId = getIntent().getStringExtra("videoId");
        // Without a video id nothing is reported, but the video still plays.
        if (!TextUtils.isEmpty(videoId)) {
            // Report the view of this video, ignoring the response
            FarmVideoClickReq req = new FarmVideoClickReq();
            req.id = videoId;
            req.userId = MyApplication.getUserId_2();
            // Sends the request's JSON to its own url with the token from MyApplication.
            OkHttpUtil.doPostJson(req.url, new Gson().toJson(req), MyApplication.getToken(), null);
        }
    }

    private void init() {
        this.videoType = getIntent().getIntExtra("videoType", 0);
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.videoView.setUp(this.videoPath, "");
        // Type 0 lets Glide load the poster from the path, showing a default image while loading
        // or on error; any other type takes a bitmap from the local video file through ImageUtil.
        if (this.videoType == 0) {
            Glide.with(this).load(this.videoPath).placeholder(R.mipmap.default_image_small).error(R.mipmap.default_image_small).into(this.videoView.posterImageView);
        } else {
            this.videoView.posterImageView.setImageBitmap(ImageUtil.getLocalVideoBitmap(this.videoPath));
        }
        this.videoView.backButton.setVisibility(View.VISIBLE);
        // A top padding of 20 pixels moves the back button's icon down inside its bounds.
        this.videoView.backButton.setPadding(0, 20, 0, 0);
        this.videoView.backButton.setOnClickListener(v -> finish());
        this.videoView.startVideo();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles back itself, such as leaving full
        // screen; only otherwise does the activity close.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
