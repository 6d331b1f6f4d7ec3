/*
 * Shows a SubscriptBean passed in the launching Intent: its remark text plus, depending on the
 * accessory type, an image group or a video thumbnail built from its accessoryUrls. Tapping an
 * image opens AlbumActivity at that index, and tapping the video frame opens VideoActivity with
 * the URL string. init must read the bean before setData and the click handlers use it.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.SubscriptBean;
import com.garrolia.wisdomFarm.ui.main.activity.AlbumActivity;
import com.garrolia.wisdomFarm.ui.main.activity.VideoActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.CircleImageGroup;
import com.garrolia.wisdomFarm.views.RoundImageView;

import java.util.ArrayList;

public class FarmSubScribtionReplyActivity extends BaseActivity {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.reply)
    TextView reply;
    @BindView(R.id.resurceDes)
    TextView resurceDes;
    @BindView(R.id.circleImageGroup)
    CircleImageGroup circleImageGroup;
    @BindView(R.id.videoFrame)
    FrameLayout videoFrame;
    @BindView(R.id.videoThumb)
    RoundImageView videoThumb;
    /**
     * Callers put a Serializable SubscriptBean under this key; init casts the extra back to that
     * type.
     */
    public static final String  INTENT_BEAN =  "replyBean";


    private SubscriptBean subscriptBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_farm_subscribe_reply);
        ButterKnife.bind(this);


        init();
        setListener();
        setData();

    }

    private void init() {
        headTitle.setText("认购商品信息");

        // With no such extra this is null; the first call in setData then throws inside its try,
        // and the screen shows only the title.
        subscriptBean =  (SubscriptBean) getIntent().getSerializableExtra(INTENT_BEAN);

    }


    private void setListener() {
        // The group hands back the tapped index and its whole list, forwarded as extra_index and
        // extra_image.
        circleImageGroup.setOnImageClick((index, attachList) -> {
            Intent intent = new Intent(FarmSubScribtionReplyActivity.this, AlbumActivity.class);
            intent.putExtra("extra_index", index);
            intent.putExtra("extra_image", attachList);
            startActivity(intent);
        });
    }

    private void setData() {
        try {

            reply.setText(subscriptBean.getRemark());

            // Types 2 and 3 are checked separately; any other type shows only the remark, with
            // both media views left as the layout set them.
            if(subscriptBean.getAccessoryType() == 2){

                resurceDes.setText("图片描述");
                ArrayList<String> list_img = new ArrayList<>();
                if(subscriptBean.getAccessoryUrls() != null){
                    // Commas separate the URLs: "a.jpg,b.jpg" gives two entries, trailing empty
                    // parts are dropped by split, and an empty middle part such as in "a,,b" stays
                    // as an empty string.
                    String[]  strings =  subscriptBean.getAccessoryUrls().split(",");
                    for (int i = 0; i < strings.length; i++) {
                        list_img.add(strings[i]);
                    }
                }

                // The group is made visible even when accessoryUrls is null, in which case its
                // list is empty.
                circleImageGroup.setVisibility(View.VISIBLE);
                circleImageGroup.setAttachList(list_img);
            }
            if(subscriptBean.getAccessoryType() == 3){
                resurceDes.setText("视频描述");
                String videoUrl =  subscriptBean.getAccessoryUrls();
                if(videoUrl != null && !TextUtils.isEmpty(videoUrl)){
                    videoFrame.setVisibility(View.VISIBLE);

                    // Glide loads the same URL into the thumbnail, showing the small default image
                    // while loading and on failure; dontAnimate skips the fade-in.
                    Glide.with(this)
                            .load(videoUrl)
                            .placeholder(R.mipmap.default_image_small)
                            .error(R.mipmap.default_image_small)
                            .dontAnimate()
                            .into(videoThumb);
                }
            }

        } catch (Exception e) {
        }
    }


    @OnClick({R.id.headLeftBack, 2131296454, R.id.videoFrame})
    public void onViewClicked(View view) {
        // Only the back view and the video frame have cases; a click from any other bound id falls
        // through the switch with no action.
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.videoFrame:

                // Guards against a missing bean, since init may have stored null.
                if(subscriptBean == null){return;}
                if(subscriptBean.getAccessoryUrls() != null){
                    Intent  intent =  new Intent(FarmSubScribtionReplyActivity.this, VideoActivity.class);
                    intent.putExtra("videoPath",subscriptBean.getAccessoryUrls());
                    startActivity(intent);
                }

                break;
        }
    }

}
