/*
 * Screen for writing a post or a comment, where the intent's type picks the title, the hint, the
 * topic bar and which presenter method sends the text. Album pictures and one picked video are
 * kept apart by the two pickers. When media is chosen, publish uploads it through
 * PublishPresent.onPostFile, and onResponseFile then sends the post with the returned accessory
 * ids. Text alone goes straight to send. The presenter answers through the onResponse callbacks,
 * which use isPublished to read the shared reply envelope, post an EventBus refresh and close the
 * screen.
 */
package com.garrolia.wisdomFarm.ui.circle.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.req.AddDynamicReq;
import com.garrolia.wisdomFarm.bean.res.HotTopicRes;
import com.garrolia.wisdomFarm.bean.res.UploadFileRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.circle.adapter.PublishImageGridAdapter;
import com.garrolia.wisdomFarm.ui.circle.present.PublishContact;
import com.garrolia.wisdomFarm.ui.circle.present.PublishPresent;
import com.garrolia.wisdomFarm.ui.main.activity.VideoActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.GlideEngine;
import com.garrolia.wisdomFarm.utils.ImageUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布页：发动态，或发评论。Extra "type":
 * 0 发动态（可选话题），1 评论动态（topicId, topicContent, dynamicId, dynamicUser），
 * 2 在话题里发动态（topicId, topicContent，话题固定），3 评论专栏（subId），4 评论农场视频（farmVideoId）。
 * Pictures (up to 9) or one video are uploaded first; the post or comment is sent with the ids the
 * upload returned. Content type: 1 text only, 2 with pictures, 3 with a video.
 */
public class PublishActivity extends BaseActivity<PublishContact.Presenter> implements PublishContact.View {

    /**
     * Values of the type extra; send routes 1, 3 and 4 to their own calls, and everything else, 0,
     * 2 or an unknown value, goes through onPublish.
     */
    private static final int TYPE_DYNAMIC = 0;
    private static final int TYPE_DYNAMIC_COMMENT = 1;
    private static final int TYPE_TOPIC_DYNAMIC = 2;
    private static final int TYPE_SUBJECT_COMMENT = 3;
    private static final int TYPE_FARM_COMMENT = 4;

    /**
     * Which one is sent: send uses 1 when called from publish without files, and onResponseFile
     * uses 3 when a video is set, 2 otherwise.
     */
    private static final int CONTENT_TEXT = 1;
    private static final int CONTENT_IMAGE = 2;
    private static final int CONTENT_VIDEO = 3;

    /**
     * Caps the album selection, and the result is trimmed to it again in onActivityResult;
     * MAX_LENGTH caps the text through a LengthFilter.
     */
    private static final int MAX_IMAGE = 9;
    private static final int MAX_LENGTH = 500;
    /**
     * Request codes for startActivityForResult; the album uses Config.Request_Code_VideoOrImage,
     * so these must stay different from it.
     */
    private static final int REQUEST_CODE_TOPIC = 3001;
    private static final int REQUEST_CODE_VIDEO = 3002;

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightTv)
    TextView headRightTv;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.contentLength)
    TextView contentLength;
    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.closeTopic)
    ImageView closeTopic;
    @BindView(R.id.topicFrame)
    FrameLayout topicFrame;
    @BindView(R.id.imageGrid)
    GridView imageGrid;
    @BindView(R.id.videoThumb)
    ImageView videoThumb;
    @BindView(R.id.videoFrame)
    FrameLayout videoFrame;
    @BindView(R.id.ly_image)
    ImageView lyImage;
    @BindView(R.id.ly_topic)
    ImageView ly_topicIv;

    private PublishPresent publishPresent;
    private PublishImageGridAdapter gridAdapter;
    /**
     * Cell views for the image grid; addImageView rebuilds them from selectList on each call.
     */
    private List<View> imageViewList;
    /**
     * Photos chosen in the album, which opens with them and replaces the whole list on return.
     */
    private ArrayList<Photo> selectList;
    /**
     * Cached copy of the chosen video; only onActivityResult sets it and nothing on this screen
     * clears it.
     */
    private File videoFile;

    /**
     * Read once in init; topicId and topicContent change later through the topic picker and
     * closeTopic.
     */
    private int type;
    private String topicId;
    private String topicContent;
    private String dynamicId;
    private String dynamicUser;
    private String subId;
    private String farmVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before init, which touches
        // the bound views.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        init();
        setListener();
        // Draws the first grid, which holds only the add cell because nothing is chosen yet.
        addImageView();
    }

    private void init() {
        Intent intent = getIntent();
        // A missing type falls back to a plain post.
        type = intent.getIntExtra("type", TYPE_DYNAMIC);
        topicId = intent.getStringExtra("topicId");
        topicContent = intent.getStringExtra("topicContent");
        dynamicId = intent.getStringExtra("dynamicId");
        dynamicUser = intent.getStringExtra("dynamicUser");
        subId = intent.getStringExtra("subId");
        farmVideoId = intent.getStringExtra("farmVideoId");

        // Types 0 and 2 get the post wording; types 1, 3, 4 and unknown values get the comment
        // wording.
        boolean isDynamic = type == TYPE_DYNAMIC || type == TYPE_TOPIC_DYNAMIC;
        headTitle.setText(isDynamic ? "发布动态" : "发表评论");
        headRightTv.setText("发布");
        headRightTv.setVisibility(View.VISIBLE);
        content.setHint(isDynamic ? "分享新鲜事..." : "写下你的评论...");
        // The filter stops input past 500 characters, so the counter never goes beyond its total.
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        contentLength.setText("0/" + MAX_LENGTH);

        // 只有发动态时可以换话题；在话题里发动态时话题固定；评论不显示话题
        ly_topicIv.setVisibility(type == TYPE_DYNAMIC ? View.VISIBLE : View.GONE);
        closeTopic.setVisibility(type == TYPE_DYNAMIC ? View.VISIBLE : View.GONE);
        // For type 2 the bar shows the topic from the extras; for type 0 it shows only when a
        // topicId was passed.
        showTopic(isDynamic);

        publishPresent = new PublishPresent(this);
        selectList = new ArrayList<>();
        imageViewList = new ArrayList<>();
        gridAdapter = new PublishImageGridAdapter(this);
        imageGrid.setAdapter(gridAdapter);
        videoFrame.setVisibility(View.GONE);
    }

    private void setListener() {
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character as typed, including leading and trailing spaces that
                // publish later trims off.
                contentLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    /**
     * 话题栏只在发动态且已有话题时显示，内容为 "# 标题"。
     */
    private void showTopic(boolean isDynamic) {
        if (isDynamic && !TextUtils.isEmpty(topicId)) {
            topicFrame.setVisibility(View.VISIBLE);
            // A null title still shows the bar with just "# ".
            topic.setText("# " + (topicContent == null ? "" : topicContent));
        } else {
            topicFrame.setVisibility(View.GONE);
            topic.setText("");
        }
    }

    /**
     * 重建图片格子：已选图片各一格（带删除），不满 9 张且没有视频时再加一个添加格。
     */
    private void addImageView() {
        // Each cell is a quarter of the window width less 120; for a width of 1080 that gives 960
        // / 4 = 240 on each side.
        int width = Utils.getWindowWidth(this) - 120;
        // Rebuilt from scratch on each call, so a removal or a new selection only has to update
        // selectList first.
        imageViewList.clear();
        for (int i = 0; i < selectList.size(); i++) {
            final Photo photo = selectList.get(i);
            View img = LayoutInflater.from(this).inflate(R.layout.item_addimage, null);
            ImageView ivAdd = img.findViewById(R.id.addImage);
            ImageView ivClose = img.findViewById(R.id.close);
            ViewGroup.LayoutParams params = ivAdd.getLayoutParams();
            params.width = params.height = width / 4;
            ivAdd.setLayoutParams(params);
            ivClose.setVisibility(View.VISIBLE);
            Picasso.with(this).load(new File(photo.path)).into(ivAdd);
            ivClose.setOnClickListener(v -> {
                // Removes the captured photo object, not an index, so the right photo goes even
                // after earlier cells have shifted.
                selectList.remove(photo);
                addImageView();
            });
            imageViewList.add(img);
        }
        // With 9 photos or a video chosen there is no add cell; with 3 photos the grid shows 4
        // cells.
        if (selectList.size() < MAX_IMAGE && videoFile == null) {
            View img = LayoutInflater.from(this).inflate(R.layout.item_addimage, null);
            ImageView ivAdd = img.findViewById(R.id.addImage);
            ImageView ivClose = img.findViewById(R.id.close);
            ViewGroup.LayoutParams params = ivAdd.getLayoutParams();
            params.width = params.height = width / 4;
            ivAdd.setLayoutParams(params);
            ivClose.setVisibility(View.GONE);
            ivAdd.setImageResource(R.mipmap.addimg_1x);
            ivAdd.setOnClickListener(v -> chooseImage());
            imageViewList.add(img);
        }
        gridAdapter.setList(imageViewList);
    }

    private void chooseImage() {
        if (videoFile != null) {
            showToast("图片和视频不能同时发布");
            return;
        }
        // The current selection is handed to the album, and its result replaces selectList in
        // onActivityResult.
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setCount(MAX_IMAGE)
                .setSelectedPhotos(selectList)
                .start(Config.Request_Code_VideoOrImage);
    }

    private void chooseVideo() {
        if (selectList.size() > 0) {
            showToast("图片和视频不能同时发布");
            return;
        }
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for a uri that openInputStream can read,
        // which copyToCache needs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Without this catch, a device with no app able to pick a video would crash here.
        try {
            startActivityForResult(intent, REQUEST_CODE_VIDEO);
        } catch (ActivityNotFoundException e) {
            showToast("没有可以选择视频的应用");
        }
    }

    private void showVideo() {
        if (videoFile == null) {
            videoFrame.setVisibility(View.GONE);
        } else {
            videoFrame.setVisibility(View.VISIBLE);
            // The thumbnail is read from the cached copy's path.
            videoThumb.setImageBitmap(ImageUtil.getLocalVideoBitmap(videoFile.getAbsolutePath()));
        }
        // Redraws the grid so the add cell disappears once a video is set.
        addImageView();
    }

    @OnClick({R.id.headLeftBack, R.id.headRightTv, R.id.closeTopic, R.id.videoFrame, R.id.ly_image,
            R.id.ly_topic, R.id.ly_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.headRightTv:
                publish();
                break;
            case R.id.closeTopic:
                // With both values cleared the bar hides and the post goes out without a topic.
                topicId = null;
                topicContent = null;
                // Passes true because closeTopic is shown only for type 0.
                showTopic(true);
                break;
            case R.id.videoFrame:
                if (videoFile != null) {
                    Intent intent = new Intent(this, VideoActivity.class);
                    intent.putExtra("videoPath", videoFile.getAbsolutePath());
                    // 1: 本地视频
                    intent.putExtra("videoType", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ly_image:
                chooseImage();
                break;
            case R.id.ly_topic:
                Intent topicIntent = new Intent(this, AllTopicActivity.class);
                // The picked topic comes back as a Serializable under the same INTENT_TOPIC key.
                topicIntent.putExtra(AllTopicActivity.INTENT_TOPIC, 1);
                startActivityForResult(topicIntent, REQUEST_CODE_TOPIC);
                break;
            case R.id.ly_video:
                chooseVideo();
                break;
        }
    }

    /**
     * 有图片或视频时先上传，上传成功后在 onResponseFile 里发布；否则直接发布纯文字。
     */
    private void publish() {
        String text = content.getText().toString().trim();
        // Empty text is allowed as long as pictures or a video are chosen.
        if (TextUtils.isEmpty(text) && selectList.isEmpty() && videoFile == null) {
            showToast("请输入内容");
            return;
        }
        Map<String, File> fileMap = new LinkedHashMap<>();
        if (videoFile != null) {
            // When a video is set, photos are not uploaded.
            fileMap.put(videoFile.getName(), videoFile);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                File file = new File(selectList.get(i).path);
                // The index prefix keeps keys distinct when two photos share a file name, as with
                // 0_a.jpg and 1_a.jpg, and the LinkedHashMap keeps the chosen order.
                fileMap.put(i + "_" + file.getName(), file);
            }
        }
        if (fileMap.isEmpty()) {
            // isPublished hides this indicator again once the reply arrives.
            showLoading();
            send(CONTENT_TEXT, new ArrayList<>());
        } else {
            // Sending continues in onResponseFile when the upload answers.
            publishPresent.onPostFile(fileMap);
        }
    }

    /**
     * 按页面类型发出动态或评论。
     */
    private void send(int contentType, List<UploadFileRes.ResultDataBean> files) {
        // The text is read again at send time, so edits made while the upload ran are included.
        String text = content.getText().toString().trim();
        String userId = MyApplication.getUserId_2();
        // Comments get a plain array of accessory ids and posts get id and picture URL pairs; both
        // are empty for text only.
        String[] accessoryIds = new String[files.size()];
        List<AddDynamicReq.AnnexLinkBean> annexLink = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            accessoryIds[i] = files.get(i).getAccessoryId();
            AddDynamicReq.AnnexLinkBean bean = new AddDynamicReq.AnnexLinkBean();
            bean.setAccessoryId(files.get(i).getAccessoryId());
            bean.setPictureUrl(files.get(i).getPictureUrl());
            annexLink.add(bean);
        }
        switch (type) {
            case TYPE_DYNAMIC_COMMENT:
                // topicId here is whatever the extras carried for type 1.
                publishPresent.onPublishDynamicComment(userId, text, topicId, contentType, accessoryIds,
                        null, dynamicId, dynamicUser);
                break;
            case TYPE_SUBJECT_COMMENT:
                publishPresent.onPublishSubComment(userId, text, contentType, subId, accessoryIds);
                break;
            case TYPE_FARM_COMMENT:
                publishPresent.onPublishFarmcComment(userId, text, contentType, farmVideoId, accessoryIds);
                break;
            default:
                // topicId is null here when no topic was passed or picked, or after closeTopic.
                publishPresent.onPublish(userId, text, topicId, contentType, annexLink);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When there is no data nothing happens, whatever the result code.
        if (data == null) return;
        // The album branch does not check resultCode; a non-null photo list is enough.
        if (requestCode == Config.Request_Code_VideoOrImage) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (resultPhotos != null) {
                selectList.clear();
                for (Photo photo : resultPhotos) {
                    // Keeps at most 9 photos even if the album returns more.
                    if (selectList.size() < MAX_IMAGE) {
                        selectList.add(photo);
                    }
                }
                addImageView();
            }
        } else if (requestCode == REQUEST_CODE_TOPIC && resultCode == Activity.RESULT_OK) {
            HotTopicRes.ResultDataBean.ListBean bean =
                    (HotTopicRes.ResultDataBean.ListBean) data.getSerializableExtra(AllTopicActivity.INTENT_TOPIC);
            if (bean != null) {
                topicId = bean.getTopicId();
                topicContent = bean.getTitle();
                showTopic(true);
            }
        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK) {
            // The picked uri is copied so the upload can work on a plain File.
            File file = copyToCache(data.getData());
            if (file == null) {
                showToast("视频读取失败");
                return;
            }
            videoFile = file;
            showVideo();
        }
    }

    /**
     * 把选中的视频复制到缓存目录，上传时用这个文件。
     */
    private File copyToCache(Uri uri) {
        if (uri == null) return null;
        // Copies go to a publish folder under the app cache, named with the current time in
        // milliseconds.
        File dir = new File(getCacheDir(), "publish");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        // try-with-resources closes both streams; openInputStream may return null, which is
        // checked next.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy is deleted so it is not used later.
            file.delete();
            return null;
        }
        // An empty copy counts as a failure, which the caller reports as a read error.
        return file.length() > 0 ? file : null;
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // No toast once the screen is closing.
        if (isFinishing()) return;
        showToast("网络连接失败...");
    }

    /**
     * 上传结果：成功后带着附件发布。
     */
    @Override
    public void onResponseFile(String string) {
        if (isFinishing()) return;
        // A null reply only hides the loading indicator and shows no message.
        if (string == null) {
            hideLoading();
            return;
        }
        try {
            UploadFileRes res = new Gson().fromJson(string, UploadFileRes.class);
            // A successful reply with an empty list is treated as a failed upload.
            if (res.isSuccess() && res.getResultData() != null && res.getResultData().size() > 0) {
                // The media kind is taken from videoFile again, which matches what publish chose
                // to upload.
                send(videoFile != null ? CONTENT_VIDEO : CONTENT_IMAGE, res.getResultData());
            } else {
                hideLoading();
                // When the server reports failure, its resultCode is shown as the message.
                showToast(res.isSuccess() ? "上传失败..." : res.getResultCode());
            }
        } catch (Exception e) {
            hideLoading();
            showToast("上传失败...");
        }
    }

    /**
     * 发动态的结果：刷新好友圈（在话题里发的也刷新话题详情）。
     */
    @Override
    public void onResponse(String string) {
        if (isPublished(string)) {
            EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_FrushFriendFrag));
            // Topic detail is refreshed whenever the post carried a topic, whether from type 2 or
            // picked under type 0.
            if (!TextUtils.isEmpty(topicId)) {
                EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_Topicdetail));
            }
            finish();
        }
    }

    @Override
    public void onResponseDynamicComment(String string) {
        if (isPublished(string)) {
            // Tells the post's detail view to reload before closing.
            EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_Dynamicdetail));
            finish();
        }
    }

    @Override
    public void onResponseSubComment(String string) {
        if (isPublished(string)) {
            EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_Subdetail));
            finish();
        }
    }

    @Override
    public void onResponseFarmComment(String string) {
        // Farm video comments post no refresh event.
        if (isPublished(string)) {
            finish();
        }
    }

    /**
     * 服务器确认发布成功时提示并返回 true；失败时显示服务器的说明。
     */
    private boolean isPublished(String string) {
        // A null reply or a closing screen returns false without hiding the loading indicator.
        if (string == null || isFinishing()) return false;
        hideLoading();
        try {
            CommonRes res = new Gson().fromJson(string, CommonRes.class);
            if (res.isSuccess()) {
                showToast("发布成功");
                return true;
            }
            // Shows the server's failure code; a parse error only prints the trace and also
            // returns false.
            showToast(res.getResultCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
