/*
 * Fills the viewer screen from intent extras: the room title, the pusher's name and avatar, the
 * cover, and the like and view counts. Images load through Glide with default placeholders. The
 * close button finishes the activity.
 */
package com.garrolia.wisdomFarm.livex.audience;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

/**
 * 观众页。播放器是替身：这里不拉流、不播放，只显示直播间封面、标题、主播和点赞/观看数，以及关闭按钮。
 * Extras (from LivexPlayListActivity): play_url, pusher_id, pusher_name, pusher_avatar, heart_count,
 * member_count, group_id, play_type, file_id, cover_pic, timestamp, room_title.
 */
public class TCAudienceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_audience);
        init();
    }

    private void init() {
        TextView audienceTitle = findViewById(R.id.audienceTitle);
        TextView audiencePusher = findViewById(R.id.audiencePusher);
        TextView audienceCount = findViewById(R.id.audienceCount);
        ImageView audienceCover = findViewById(R.id.audienceCover);
        ImageView audienceAvatar = findViewById(R.id.audienceAvatar);

        String pusherName = getIntent().getStringExtra("pusher_name");
        audienceTitle.setText(getIntent().getStringExtra("room_title"));
        // Falls back to pusher_id when pusher_name is null or empty.
        audiencePusher.setText(TextUtils.isEmpty(pusherName) ? getIntent().getStringExtra("pusher_id") : pusherName);
        // Both counts are read as strings, so they show exactly as the sender passed them.
        audienceCount.setText(getIntent().getStringExtra("heart_count") + "点赞  "
                + getIntent().getStringExtra("member_count") + "观看");
        // The default image shows while the cover loads and stays if it fails to load.
        Glide.with(this)
                .load(getIntent().getStringExtra("cover_pic"))
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into(audienceCover);
        // The avatar uses the default head icon instead, both while loading and after a failure.
        Glide.with(this)
                .load(getIntent().getStringExtra("pusher_avatar"))
                .placeholder(R.mipmap.default_headicon)
                .error(R.mipmap.default_headicon)
                .into(audienceAvatar);

        // Close only finishes the screen; nothing is sent to the server.
        findViewById(R.id.audienceClose).setOnClickListener(v -> finish());
    }
}
