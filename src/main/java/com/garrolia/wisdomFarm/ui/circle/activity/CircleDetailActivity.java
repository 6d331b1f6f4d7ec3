/*
 * Shows one feed post, passed in as a serialized intent extra, with its author, text, topic,
 * images or video and counters, above a paged list of its comments. Likes, follows, deletes,
 * reports and comment loads go to CircleDetailPresent, which answers through the onResponse and
 * onErrorCallBack methods. Each response is parsed with Gson and updates the shared post bean, the
 * comment list and the views. A position of -1 means the post itself, and any other position is an
 * index into commentList. Follows, deletes and post likes are broadcast through EventBusUtil so
 * that other screens can update.
 */
package com.garrolia.wisdomFarm.ui.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.CircleFriendRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.ui.circle.adapter.CommentAdapter;
import com.garrolia.wisdomFarm.ui.circle.present.CircleDetailContact;
import com.garrolia.wisdomFarm.ui.circle.present.CircleDetailPresent;
import com.garrolia.wisdomFarm.ui.main.activity.AlbumActivity;
import com.garrolia.wisdomFarm.ui.main.activity.VideoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.OtherPersonalActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.TopicDetailActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.CircleImageGroup;
import com.garrolia.wisdomFarm.views.RoundImageView;
import com.garrolia.wisdomFarm.views.ShareDialog;
import com.thinkcool.circletextimageview.CircleTextImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情
 */

public class CircleDetailActivity extends BaseActivity<CircleDetailContact.Presenter>implements CircleDetailContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Extra key under which callers put the serialized post bean that init reads; without it
     * detailsBean stays null and the header is left unfilled.
     */
    public static final String INTENT_CIRCLE_DETAIL = "circleDetail";
    @BindView(R.id.circleHeadImage)
    CircleTextImageView circleHeadImage;
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.name_TextView)
    TextView nameTextView;
    @BindView(R.id.follow_TextView)
    TextView followTextView;
    @BindView(R.id.huati_TextView)
    TextView huatiTextView;
    @BindView(R.id.time_TextView)
    TextView timeTextView;
    @BindView(R.id.content_TextView)
    TextView contentTextView;
    @BindView(R.id.circleImageGroup)
    CircleImageGroup circleImageGroup;
    @BindView(R.id.videoThumb)
    RoundImageView videoThumb;
    @BindView(R.id.videoFrame)
    FrameLayout videoFrame;
    @BindView(R.id.loveTv)
    TextView loveTv;
    @BindView(R.id.commentTv)
    TextView commentTv;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.commentTitle)
    TextView commentTitle;
    @BindView(R.id.commentRecycle)
    RecyclerView commentRecycle;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    /**
     * One-based comment page: reset to 1 by pull-to-refresh and by the detail event, raised by
     * load-more, and lowered again when a load-more request fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Copied from the bean in setData; it stays empty when no bean arrived, and getNetData then
     * sends an empty id.
     */
    private String dynamicId = "";
    /**
     * Taken from the first page's total, shown in the comment title, and lowered by one for each
     * comment deleted here.
     */
    private int totalCommentNum = 0;
    /**
     * Backing list owned by this activity and handed to the adapter; positions from adapter
     * callbacks and from onResponseDelete index into it.
     */
    private List<CircleFriendRes.ResultDataBean.ListBean> commentList;
    private CommentAdapter commentAdapter;
    private CircleDetailPresent circleDetailPresent;
    /**
     * The post being shown; the like and follow handlers change it in place, so the header and
     * later actions read the new state.
     */
    private CircleFriendRes.ResultDataBean.ListBean detailsBean;
    /**
     * Set only by the header like, so onResponseLove can tell a post like from a comment like;
     * cleared after every like response and on any error.
     */
    private boolean isDynamicLove = false;


    @Override
    public void receiveEvent(EventBean event) {
        super.receiveEvent(event);
        // This code reloads comments from page one, so the list is rebuilt rather than appended
        // to.
        if (event.getEventCode() == Config.EventBus_Code_Dynamicdetail) {
            pageNo = 1;
            getNetData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_circle_detail);
        // Binding must come before init and the later steps, which use the bound views; setData
        // runs before getNetData because it sets the dynamicId the request sends.
        ButterKnife.bind(this);
        init();
        initRefresh();
        setListener();
        setData();
        getNetData();
    }


    private void init() {
        headTitle.setText("详情");
        // May be null; setData and most click cases check for that before reading it.
        detailsBean = (CircleFriendRes.ResultDataBean.ListBean) getIntent().getSerializableExtra(INTENT_CIRCLE_DETAIL);
        // Created here, before getNetData needs it; it reports back through the
        // CircleDetailContact.View callbacks this class implements.
        circleDetailPresent = new CircleDetailPresent(this);
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(this);
        commentRecycle.setLayoutManager(new LinearLayoutManager(this));
        commentRecycle.setAdapter(commentAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The true argument enables the load-more footer, which triggers
        // onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void setListener() {
        // Opens the album at the tapped index with the full source list, so the gallery starts on
        // the picture the user touched.
        circleImageGroup.setOnImageClick((position, sources) -> {
            Intent gotoImg = new Intent(CircleDetailActivity.this, AlbumActivity.class);
            gotoImg.putExtra("extra_index", position);
            gotoImg.putExtra("extra_image", sources);
            startActivity(gotoImg);
        });
        commentAdapter.setCircleFriendListener(new CircleFriendListener() {
            @Override
            public void onClickPoint(int position) {
                // Comment rows pass their adapter position, so the sheet acts on that comment
                // rather than on the post.
                openActionSheet(commentList.get(position), position);
            }

            @Override
            public void onClickLike(int position) {
                if (!MyApplication.iSOnline()) {
                    Intent gotoLogin = new Intent(CircleDetailActivity.this, LoginActivity.class);
                    startActivity(gotoLogin);
                } else {
                    // Type "2" marks a comment like, where the header like sends "0";
                    // isDynamicLove stays false, so success posts no refresh event.
                    circleDetailPresent.onLoveContent(commentList.get(position).getCommentId(), "2", MyApplication.getUserId_2());
                }

            }

            @Override
            public void onClickShare(int position) {
                share(commentList.get(position).getCommentId(), "0", commentList.get(position).getUserId());
            }
        });
    }

    /**
     * Position -1 means bean is the post itself, opened from the more button; any other value is
     * the bean's index in commentList. A login is required before any menu appears.
     */
    private void openActionSheet(final CircleFriendRes.ResultDataBean.ListBean bean, int position) {
        if (!MyApplication.iSOnline()) {
            Intent gotoLogin = new Intent(this, LoginActivity.class);
            startActivity(gotoLogin);
            return;
        }
        List<String> menuList = new ArrayList<>();
        ActionSheetDialog actonSheetDialog = new ActionSheetDialog(this);
        actonSheetDialog.builder();
        actonSheetDialog.setTitle("温馨提示");
        // The author sees only the delete item; other users see a follow or unfollow item chosen
        // by the concerned flag, then a report item.
        if (bean.getUserId().equals(MyApplication.getUserId_2())) {
            menuList.add("删除");
        } else {
            if (bean.getConcerned() == 0) {
                menuList.add("关注");
            } else {
                menuList.add("取消关注");
            }
            menuList.add("举报");
        }
        for (String menu : menuList) {
            // The handler ignores the item text and checks ownership again; for other users it
            // takes which 1 as the follow toggle and which 2 as report, the order in which the two
            // items were added.
            actonSheetDialog.addSheetItem(menu, ActionSheetDialog.SheetItemColor.Blue, (int which) -> {
                if (bean.getUserId().equals(MyApplication.getUserId_2())) {
                    //删除自己的东西
                    if (position == -1) {
                        // Deleting the post sends an empty comment id and user with type "0";
                        // deleting a comment sends its own ids with type "1", and the position
                        // comes back in onResponseDelete.
                        circleDetailPresent.onDeleteContent(position, "", "", detailsBean.getDynamicId(), detailsBean.getUserId(), "0", MyApplication.getUserId_2());
                    } else {
                        circleDetailPresent.onDeleteContent(position, bean.getCommentId(), bean.getUserId(), detailsBean.getDynamicId(), detailsBean.getUserId(), "1", MyApplication.getUserId_2());
                    }
                } else {
                    if (which == 1) {//关注
                        if (position == -1) {
                            // For the post, the follow target is its author; the presenter hands
                            // the userId back to onResponseFollowUser, which flips the stored
                            // state.
                            circleDetailPresent.onFollowOrCancleUser(detailsBean.getUserId(), MyApplication.getUserId_2());
                        } else {
                            circleDetailPresent.onFollowOrCancleUser(bean.getUserId(), MyApplication.getUserId_2());
                        }
                    }
                    if (which == 2) {//举报
                        AlertEditDialog dialog = new AlertEditDialog(CircleDetailActivity.this);
                        dialog.setTitle("请输入举报内容");
                        dialog.setReportEdit();
                        dialog.setAlterEditInputListener(content -> {
                            // The header reports its dynamic with type "0"; a comment reports its own
                            // id with type "1", the comment type that delete sends above.
                            circleDetailPresent.onReportContent(position == -1 ? "0" : "1", content, bean.getUserId(),
                                    position == -1 ? bean.getDynamicId() : bean.getCommentId(), MyApplication.getUserId_2());
                        });
                        dialog.show();
                    }
                }
            });
        }
        actonSheetDialog.show();
    }

    private void share(String dynamicId, String type, String operatorId) {
        ShareDialog dialog = new ShareDialog(this);
        dialog.setShareMessage(dynamicId, type, operatorId);
        dialog.show();
    }

    /**
     * Fills the header from the bean and does nothing when there is no bean.
     */
    private void setData() {
        if (detailsBean != null) {
            Glide.with(this)
                    .load(detailsBean.getHeadPicLink())
                    .placeholder(R.mipmap.default_headicon)
                    .error(R.mipmap.default_headicon)
                    .into(circleHeadImage);
            nameTextView.setText(detailsBean.getNickName());
            followTextView.setVisibility(detailsBean.getConcerned() == 1 ? View.VISIBLE : View.GONE);
            timeTextView.setText(detailsBean.getCreateTime());
            contentTextView.setText(detailsBean.getContent() + "");
            String topicContent = detailsBean.getTopicTitle();
            // The topic label is hidden first and shown only for a non-empty title wrapped in #
            // marks, so a title Harvest becomes #Harvest#.
            huatiTextView.setVisibility(View.GONE);
            if (topicContent != null && !TextUtils.isEmpty(topicContent)) {
                huatiTextView.setText("#" + detailsBean.getTopicTitle() + "#");
                huatiTextView.setVisibility(View.VISIBLE);
            }
            // Both media views start hidden; type 2 shows the image grid, type 3 shows the video
            // frame, and any other type shows neither.
            circleImageGroup.setVisibility(View.GONE);
            videoFrame.setVisibility(View.GONE);
            if (detailsBean.getDynamicType() == 2) {
                ArrayList<String> imageUris = new ArrayList<>();
                if (detailsBean.getAccessoryLinks() != null && detailsBean.getAccessoryLinks().size() > 0) {
                    for (int i = 0; i < detailsBean.getAccessoryLinks().size(); i++) {
                        // Collects each accessory URL in order, so the indexes the grid reports
                        // match the list AlbumActivity receives.
                        imageUris.add(detailsBean.getAccessoryLinks().get(i).getAccessoryUrl());
                    }
                    circleImageGroup.setVisibility(View.VISIBLE);
                    circleImageGroup.setAttachList(imageUris);
                }
            }
            if (detailsBean.getDynamicType() == 3) {
                if (detailsBean.getAccessoryLinks() != null && detailsBean.getAccessoryLinks().size() > 0) {
                    // Only the first accessory is used for video; Glide loads the thumbnail from
                    // its URL, and the videoFrame click passes the same URL on.
                    String videoPath = detailsBean.getAccessoryLinks().get(0).getAccessoryUrl();
                    if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
                        videoFrame.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(videoPath)
                                .placeholder(R.mipmap.default_image_small)
                                .error(R.mipmap.default_image_small)
                                .into(videoThumb);
                    }
                }
            }
            // The like view's selected state mirrors isPraise == 1; the click handler toggles it
            // and works out the new count from it.
            loveTv.setSelected(detailsBean.getIsPraise() == 1);
            loveTv.setText("" + detailsBean.getPraiseCount());
            commentTv.setText("" + detailsBean.getCommentCount());
            shareTv.setText("" + detailsBean.getShareCount());
            dynamicId = detailsBean.getDynamicId();
        }
    }

    private void getNetData() {
        // Page number and size are sent as strings, so callers set pageNo before calling.
        circleDetailPresent.onGetComment(dynamicId, pageNo + "", pageSize + "", MyApplication.getUserId_2());
    }

    @OnClick({R.id.headLeftBack, R.id.talkLinear, R.id.shareTv, R.id.loveTv, R.id.videoFrame, R.id.circleHeadImage, R.id.more_imageview, R.id.huati_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.talkLinear:
                if (MyApplication.iSOnline()) {
                    Intent gotoPublish = new Intent(this, PublishActivity.class);
                    // Passes the topic and the post's id and author, so the new comment is tied to
                    // this post.
                    gotoPublish.putExtra("type", 1);//1发评论
                    gotoPublish.putExtra("topicId", detailsBean.getTopicId());
                    gotoPublish.putExtra("topicContent", detailsBean.getTopicTitle());
                    gotoPublish.putExtra("dynamicId", detailsBean.getDynamicId());
                    gotoPublish.putExtra("dynamicUser", detailsBean.getUserId());
                    startActivity(gotoPublish);
                } else {
                    Intent gotoLogin = new Intent(this, LoginActivity.class);
                    startActivity(gotoLogin);
                }
                break;
            case R.id.shareTv:
                share(detailsBean.getDynamicId(), "0", detailsBean.getUserId());
                break;
            case R.id.loveTv:
                if (!MyApplication.iSOnline()) {
                    Intent gotoLogin = new Intent(this, LoginActivity.class);
                    startActivity(gotoLogin);
                    break;
                }
                isDynamicLove = true;
                // The like is shown before the server answers. For example, an unliked post with 5
                // praises becomes selected with count 6, and tapping again gives 5; the bean's
                // isPraise and praiseCount are rewritten to match.
                loveTv.setSelected(!loveTv.isSelected());
                int count = detailsBean.getPraiseCount();
                count = loveTv.isSelected() ? count + 1 : count - 1;
                loveTv.setText("" + count);
                detailsBean.setIsPraise(detailsBean.getIsPraise() == 1 ? 0 : 1);
                detailsBean.setPraiseCount(count);
                circleDetailPresent.onLoveContent(detailsBean.getDynamicId(), "0", MyApplication.getUserId_2());
                break;
            case R.id.videoFrame:
                // These cases return early on a null bean because each of them reads it.
                if (detailsBean == null) {
                    return;
                }
                if (detailsBean.getAccessoryLinks() != null && detailsBean.getAccessoryLinks().size() > 0) {
                    String videoPath = detailsBean.getAccessoryLinks().get(0).getAccessoryUrl();
                    Intent gotoVideo = new Intent(this, VideoActivity.class);
                    gotoVideo.putExtra("videoPath", videoPath);
                    startActivity(gotoVideo);
                }
                break;
            case R.id.circleHeadImage:
                if (detailsBean == null) {
                    return;
                }
                Intent gotoOtherPerson = new Intent(this, OtherPersonalActivity.class);
                gotoOtherPerson.putExtra("follow", detailsBean.getConcerned());
                gotoOtherPerson.putExtra("userId", detailsBean.getUserId());
                startActivity(gotoOtherPerson);
                break;
            case R.id.more_imageview:
                if (detailsBean == null) {
                    return;
                }
                // -1 marks the post itself for openActionSheet and, through the presenter, for the
                // delete callback.
                openActionSheet(detailsBean, -1);
                break;
            case R.id.huati_TextView:
                if (detailsBean == null) {
                    return;
                }
                String topicId = detailsBean.getTopicId();
                if (topicId != null && !TextUtils.isEmpty(topicId)) {
                    Intent topicIntent = new Intent(this, TopicDetailActivity.class);
                    topicIntent.putExtra("topicId", topicId);
                    topicIntent.putExtra("topicIdcontent", detailsBean.getTopicTitle());
                    startActivity(topicIntent);
                }
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Responses that arrive after the screen began finishing are dropped, so no views are
        // touched; each callback below does the same.
        if (isFinishing()) {
            return;
        }
        // Undoes a failed page: if the load of page 3 fails, pageNo goes back to 2, so the next
        // load-more asks for page 3 again. A failed refresh leaves it at 1.
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        // Cleared so that a later comment like is not taken for a post like.
        isDynamicLove = false;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseComment(String response) {
        if (response == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            Gson gson = new Gson();
            CircleFriendRes circleFriendRes = gson.fromJson(response, CircleFriendRes.class);
            if (circleFriendRes.isSuccess()) {
                if (circleFriendRes.getResultData().getList() != null && circleFriendRes.getResultData().getList().size() > 0) {
                    // Page one replaces the list and resets the total and the title. Later pages
                    // append and give the adapter the old size as the start and the new count, so
                    // 10 held and 10 received gives loadMoreData(list, 10, 10). An empty or
                    // missing list changes nothing.
                    if (pageNo == 1) {
                        totalCommentNum = circleFriendRes.getResultData().getTotal();
                        commentTitle.setText("热评(" + totalCommentNum + ")");
                        commentList.clear();
                        commentList.addAll(circleFriendRes.getResultData().getList());
                        commentAdapter.setList(commentList);
                    } else {
                        int size = commentList.size();
                        int num = circleFriendRes.getResultData().getList().size();
                        commentList.addAll(circleFriendRes.getResultData().getList());
                        commentAdapter.loadMoreData(commentList, size, num);
                    }
                }
            } else {
                showToast(circleFriendRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseFollowUser(String response, String userId) {
        if (response == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                // Posts the attention event with the followed user's id, then updates this
                // screen's copies.
                EventBusUtil.postEvent(new EventBean<String>(Config.EventBus_Code_Attention, userId));
                // Flips the post's follow state only when the followed user wrote the post;
                // followTextView then shows whenever concerned is nonzero.
                if (userId.equals(detailsBean.getUserId())) {
                    if (detailsBean.getConcerned() == 0) {
                        detailsBean.setConcerned(1);
                    } else {
                        detailsBean.setConcerned(0);
                    }
                    followTextView.setVisibility(detailsBean.getConcerned() == 0 ? View.GONE : View.VISIBLE);
                }
                //同步评论列表中该用户的关注状态
                for (int i = 0; i < commentList.size(); i++) {
                    // Every comment by that user is flipped, since one person may have written
                    // several of the comments.
                    if (commentList.get(i).getUserId().equals(userId)) {
                        if (commentList.get(i).getConcerned() == 0) {
                            commentList.get(i).setConcerned(1);
                        } else {
                            commentList.get(i).setConcerned(0);
                        }
                    }
                }
                commentAdapter.setList(commentList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseReport(String response) {
        if (response == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                showToast("感谢您的提交，请耐心等待审核!");
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseDelete(String response, int position) {
        if (response == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                // A deleted post shows a toast, publishes the delete event with dynamicId and
                // closes the screen.
                if (position == -1) {
                    showToast("删除成功");
                    EventBusUtil.postEvent(new EventBean<String>(Config.EventBus_Code_DeleteCircle, dynamicId));
                    finish();
                }
                // Only a position inside the current list is removed; later comments shift down by
                // one, and the total in the title drops by one.
                if (position >= 0 && commentList.size() > position) {
                    commentList.remove(position);
                    commentAdapter.setList(commentList);
                    totalCommentNum--;
                    commentTitle.setText("热评(" + totalCommentNum + ")");
                }
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseLove(String response) {
        if (response == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                // Only a post like posts the LoveFursh event with the post id; comment likes post
                // nothing.
                if (isDynamicLove) {
                    EventBusUtil.postEvent(new EventBean<String>(Config.EventBus_Code_LoveFursh, detailsBean.getDynamicId()));
                }
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset outside the try, so it runs on success, on a server failure and on a parse error
        // alike.
        isDynamicLove = false;
    }

    @Override
    public void onResponseShare(String response) {
        if (response == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            Gson gson = new Gson();
            CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            // A successful share shows nothing; only a failure shows a toast with the result code.
            if (!commonRes.isSuccess()) {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down asks for page one, which onResponseComment treats as a replacement of the
        // list.
        pageNo = 1;
        getNetData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Advanced before the request, so onResponseComment sees pageNo above 1 and appends;
        // returning true tells BGARefreshLayout that loading has begun.
        pageNo++;
        getNetData();
        return true;
    }
}
