/*
 * Shows one topic's header (image, title, description, discussion and attention counts, follow
 * state) above a paged list of circle posts requested for the same topicId. From that screen the
 * user can follow the topic, and can like, share, delete, report or follow the authors of posts.
 * onCreate binds views, builds the presenter and adapter, then getData asks the presenter for the
 * header and page 1 of posts. Results come back through the TopicDetailContact.View callbacks,
 * which parse JSON with Gson, change circleList and push it to the adapter. circleList, pageNo and
 * loadingMore are shared by the refresh delegate, those callbacks and the EventBus handler
 * receiveEvent. Actions that need an account open LoginActivity when MyApplication.iSOnline() is
 * false.
 */
package com.garrolia.wisdomFarm.ui.topic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garrolia.wisdomFarm.bean.res.TopicDetailRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.ui.circle.activity.PublishActivity;
import com.garrolia.wisdomFarm.ui.main.adapter.CircleFriendAdapter;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.topic.present.TopicDetailContact;
import com.garrolia.wisdomFarm.ui.topic.present.TopicDetailPresent;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.garrolia.wisdomFarm.views.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivity extends BaseActivity<TopicDetailContact.Presenter> implements TopicDetailContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightIcon)
    ImageView headRightIcon;
    @BindView(R.id.topicImage)
    ImageView topicImage;
    @BindView(R.id.topicTitle)
    TextView topicTitle;
    @BindView(R.id.topicDetail)
    TextView topicDetail;
    @BindView(R.id.topicTalkAmount)
    TextView topicTalkAmount;
    @BindView(R.id.circleRecycle)
    MaxRecyclerView circleRecycle;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.cancleFollow)
    TextView cancleFollow;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;

    /**
     * Intent extra keys that init reads back; the text under INTENT_TOPICID_CONTENT is only
     * forwarded to PublishActivity.
     */
    public static final String INTENT_TOPICID = "topicId";
    public static final String INTENT_TOPICID_CONTENT = "topicIdcontent";

    /**
     * init overwrites these defaults with getStringExtra, which gives null when the extra is
     * absent.
     */
    private String topicId = "";
    private String topicContent = "";
    private TopicDetailPresent topicDetailPresent;
    private List<CircleFriendRes.ResultDataBean.ListBean> circleList;
    private CircleFriendAdapter circleFriendAdapter;
    /**
     * Set from the server in onResponse and flipped locally after a successful topic follow
     * request; setFollow turns it into which of follow and cancleFollow is shown.
     */
    private int mFollow = 0;//0未关注，1已关注

    /**
     * One-based page index. Refresh and the Topicdetail event reset it to 1, and load-more
     * increments it. onResponseCircle uses it to choose between replacing and appending.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True only while a load-more request is pending, so a failure can undo the pageNo increment
     * that load-more made.
     */
    private boolean loadingMore = false;

    /**
     * Each event code is checked on its own. For these codes the payload is a String: a dynamic
     * id, or for the attention event a user id.
     */
    @Override
    public void receiveEvent(EventBean data) {
        super.receiveEvent(data);
        // Reloads only the post list from page 1; the topic header is not requested again.
        if (data.getEventCode() == Config.EventBus_Code_Topicdetail) {
            // 刷新
            pageNo =1;
            topicDetailPresent.onGetCircle("",pageNo+"",pageSize+"",topicId, MyApplication.getUserId_2());

        }

        //删除圈子
        if (data.getEventCode() == Config.EventBus_Code_DeleteCircle) {
            // Removes the first post whose dynamic id matches. The break stops after one removal
            // because removing shifts the indices of later entries.
            String str = (String)data.getData();
            if (circleList!=null&&!TextUtils.isEmpty(str)){
                for (int i=0;i<circleList.size();i++){
                    if (circleList.get(i).getDynamicId().equals(str)){
                        circleList.remove(i);
                        circleFriendAdapter.setList(circleList);
                        break;
                    }
                }
            }
        }

        //点赞
        if (data.getEventCode() == Config.EventBus_Code_LoveFursh) {
            // Toggles the like only in local state, with no request. For example, isPraise 0 and
            // count 5 become 1 and 6, and a second event brings them back to 0 and 5.
            String str = (String)data.getData();
            if (circleList!=null&&!TextUtils.isEmpty(str)){
                for (int i=0;i<circleList.size();i++){
                    if (circleList.get(i).getDynamicId().equals(str)){
                        circleList.get(i).setIsPraise(circleList.get(i).getIsPraise()==0?1:0);
                        int praiseCount = circleList.get(i).getPraiseCount();
                        if (circleList.get(i).getIsPraise()==1){
                            praiseCount++;
                        }else{
                            praiseCount--;
                        }
                        circleList.get(i).setPraiseCount(praiseCount);
                        circleFriendAdapter.setList(circleList);
                        break;
                    }
                }
            }
        }

        //关注
        if (data.getEventCode() == Config.EventBus_Code_Attention) {
            String str = (String)data.getData();
            if (circleList!=null&&!TextUtils.isEmpty(str)){
                for (int i=0;i<circleList.size();i++){
                    // Matches on the author's user id and updates every post by that author, as
                    // onResponseFollowUser does.
                    if (circleList.get(i).getUserId().equals(str)){
                        circleList.get(i).setConcerned(circleList.get(i).getConcerned()==0?1:0);
                        circleFriendAdapter.setList(circleList);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, which writes to bound views. init must run before
        // setListener and getData, which use the adapter and presenter it creates.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_topic_detail);
        ButterKnife.bind(this);
        init();
        initRefresh();
        setListener();
        getData();
    }

    private void init() {
        topicId = getIntent().getStringExtra(INTENT_TOPICID);
        topicContent = getIntent().getStringExtra(INTENT_TOPICID_CONTENT);
        headTitle.setText("话题详情");
        headRightIcon.setImageResource(R.mipmap.icon_share);
        headRightIcon.setVisibility(View.VISIBLE);

        // This one list object is what the adapter receives through setList and loadMoreData, so
        // every change is made on it and then re-sent.
        circleList = new ArrayList<>();
        topicDetailPresent = new TopicDetailPresent(this);
        circleFriendAdapter = new CircleFriendAdapter(this);
        circleFriendAdapter.hiddenTopic(false);

        circleRecycle.setLayoutManager(new FullLinearLayoutManager(this));
        circleRecycle.setAdapter(circleFriendAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The true argument enables the load-more footer, so onBGARefreshLayoutBeginLoadingMore
        // can be triggered.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this,  true));
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void setListener() {
        // Positions passed to these callbacks index circleList.
        circleFriendAdapter.setCircleFriendListener(new CircleFriendListener() {
            @Override
            public void onClickPoint(int position) {
                openActionSheet(position);
            }

            @Override
            public void onClickLike(int position) {
                if (MyApplication.iSOnline()){
                    // onResponseLove changes no list entry. The shown like state changes in
                    // receiveEvent when an EventBus_Code_LoveFursh event with this dynamic id
                    // arrives.
                    topicDetailPresent.onLoveContent(circleList.get(position).getDynamicId(),"1", MyApplication.getUserId_2());
                }else{
                    Intent intent = new Intent(TopicDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickShare(int position) {
                if (MyApplication.iSOnline()){
                    ShareDialog shareDialog = new ShareDialog(TopicDetailActivity.this);
                    shareDialog.setShareMessage(circleList.get(position).getDynamicId(), "0", circleList.get(position).getUserId());
                    shareDialog.show();
                }else{
                    Intent intent = new Intent(TopicDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Offers only "delete" on the user's own post. On anyone else's post it offers follow or
     * unfollow, depending on concerned, followed by report.
     */
    private void openActionSheet(int pos) {
        if (!MyApplication.iSOnline()){
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        List<String> titles = new ArrayList<>();
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.builder();
        actionSheetDialog.setTitle("温馨提示");
        if (circleList.get(pos).getUserId().equals(MyApplication.getUserId_2())) {
            titles.add("删除");
        } else {
            if (circleList.get(pos).getConcerned() == 0) {
                titles.add("关注");
            } else {
                titles.add("取消关注");
            }
            titles.add("举报");
        }
        for (String title : titles) {
            // The handler checks ownership again instead of looking at which, because an own post
            // has a single item. For other posts, the switch treats which 1 as the first item
            // (follow or unfollow) and 2 as the second (report).
            actionSheetDialog.addSheetItem(title, ActionSheetDialog.SheetItemColor.Blue, which -> {
                if (circleList.get(pos).getUserId().equals(MyApplication.getUserId_2())) {
                    // pos is sent with the request so onResponseDelete can remove the same index
                    // when the server confirms.
                    topicDetailPresent.onDeleteContent(pos,  "", "", circleList.get(pos).getDynamicId(), circleList.get(pos).getUserId(),"0" , MyApplication.getUserId_2());
                } else {
                    switch (which) {
                        case 1:// 关注
                            // One call serves both follow and unfollow; onResponseFollowUser then
                            // flips concerned on every post by this user.
                            topicDetailPresent.onFollowOrCancleUser(circleList.get(pos).getUserId(), MyApplication.getUserId_2());
                            break;
                        case 2:// 举报
                            AlertEditDialog alertEditDialog = new AlertEditDialog(this);
                            alertEditDialog.setTitle("请输入举报内容");
                            alertEditDialog.setReportEdit();
                            // The report is sent only once the edit dialog returns its content;
                            // onResponseReport shows the outcome.
                            alertEditDialog.setAlterEditInputListener(content -> topicDetailPresent.onReportContent("3", content, circleList.get(pos).getUserId(), circleList.get(pos).getDynamicId(), MyApplication.getUserId_2()));
                            alertEditDialog.show();
                            break;
                    }
                }
            });
        }
        actionSheetDialog.show();
    }

    /**
     * 获取话题详情和圈子列表
     */
    private void getData() {
        // Two separate requests: the header result arrives in onResponse and the post list in
        // onResponseCircle.
        topicDetailPresent.onGetTopicDetail(topicId, MyApplication.getUserId_2());
        topicDetailPresent.onGetCircle("",pageNo+"",pageSize+"",topicId, MyApplication.getUserId_2());
    }

    @OnClick({R.id.headLeftBack, R.id.headRightIcon, R.id.talkLinear, R.id.follow, R.id.cancleFollow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.headRightIcon:
                ShareDialog shareDialog = new ShareDialog(this);
                // Shares the topic itself, so no user id is passed, unlike post sharing.
                shareDialog.setShareMessage(topicId,"0","");
                shareDialog.show();
                break;
            case R.id.talkLinear:
                if (MyApplication.iSOnline()){
                    Intent intent = new Intent(this, PublishActivity.class);
                    // Opens the publisher with type 2 plus the topic id and text.
                    intent.putExtra("type", 2);
                    intent.putExtra("topicId", topicId);
                    intent.putExtra("topicContent", topicContent);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.follow:
            // Both buttons make the same toggle request; setFollow keeps just one of them visible.
            case R.id.cancleFollow:
                if (MyApplication.iSOnline()){
                    topicDetailPresent.onCancleOrFollowTopic(topicId, MyApplication.getUserId_2());
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets to page 1 before getData, so onResponseCircle replaces the list instead of
        // appending, and the header is refreshed as well.
        pageNo = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // loadingMore is set before the increment so a failure path can undo it. Returning true
        // tells the refresh layout that loading more has started.
        loadingMore = true;
        pageNo++;
        topicDetailPresent.onGetCircle("",pageNo+"",pageSize+"",topicId, MyApplication.getUserId_2());
        return true;
    }

    @Override
    public void onErrorCallBack(Exception ex) {
        super.onErrorCallBack(ex);
        if (loadingMore && pageNo > 1) pageNo--;
        loadingMore = false;
        if (isFinishing()) return;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String result) {
        // A null result returns before any view is touched; parse errors are caught and only
        // printed.
        if (result == null) return;
        if (isFinishing()) return;
        try {
            TopicDetailRes topicDetailRes = new Gson().fromJson(result, TopicDetailRes.class);
            if (topicDetailRes.isSuccess()) {
                if (topicDetailRes.getResultData()!=null) {
                    Glide.with(this).load(topicDetailRes.getResultData().getPicLink()).placeholder(R.mipmap.default_image).error(R.mipmap.default_image).into(topicImage);
                    topicTitle.setText(topicDetailRes.getResultData().getTitle());
                    topicDetail.setText(topicDetailRes.getResultData().getDescription());
                    // For example, discussCount 12 and attentionCount 3 display as "12讨论 3关注".
                    topicTalkAmount.setText(topicDetailRes.getResultData().getDiscussCount() + "讨论 " + topicDetailRes.getResultData().getAttentionCount() + "关注");
                    mFollow = topicDetailRes.getResultData().getIsAttented();
                    setFollow();
                }
            } else {
                // On failure, resultCode is shown as the toast text, as in the other callbacks.
                showToast(topicDetailRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseFollowTopic(String result) {
        if (result == null) return;
        if (isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(result, CommonRes.class);
            if (commonRes.isSuccess()) {
                // Flips the local state only on success, without reading the server's value: 0
                // becomes 1, which hides follow and shows cancleFollow.
                mFollow = mFollow == 0 ? 1 : 0;
                setFollow();
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFollow() {
        if (mFollow == 1) {
            follow.setVisibility(View.GONE);
            cancleFollow.setVisibility(View.VISIBLE);
        } else {
            follow.setVisibility(View.VISIBLE);
            cancleFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseCircle(String result) {
        // Captures and clears the flag before the early returns, so even a null or late response
        // leaves loadingMore false. The captured value decides the rollback below.
        boolean wasLoadingMore = loadingMore;
        loadingMore = false;
        if (result == null) return;
        if (isFinishing()) return;
        // Ends the list indicators before parsing, so they stop even if parsing throws.
        Utils.endLoadList(refreshLayout);
        try {
            CircleFriendRes circleFriendRes = new Gson().fromJson(result, CircleFriendRes.class);
            if (circleFriendRes.isSuccess()) {
                // A null or empty page leaves circleList untouched, so on page 1 the previously
                // shown posts stay.
                if ( circleFriendRes.getResultData().getList()!=null && circleFriendRes.getResultData().getList().size()>0) {
                    if (pageNo == 1) {
                        circleList.clear();
                        circleList.addAll(circleFriendRes.getResultData().getList());
                        circleFriendAdapter.setList(circleList);
                    } else {
                        // For example, with 10 posts shown and 10 arriving, preNum 10 and newNum
                        // 10 go to loadMoreData after the list grows to 20.
                        int preNum = circleList.size();
                        int newNum = circleFriendRes.getResultData().getList().size();
                        circleList.addAll(circleFriendRes.getResultData().getList());
                        circleFriendAdapter.loadMoreData(circleList, preNum, newNum);
                    }
                }
            } else {
                // Undoes the load-more increment when the server reports failure.
                if (wasLoadingMore && pageNo > 1) pageNo--;
                showToast(circleFriendRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseFollowUser(String result, String id) {
        if (result == null) return;
        if (isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(result, CommonRes.class);
            if (commonRes.isSuccess()) {
                for (int i = 0; i < circleList.size(); i++) {
                    if (circleList.get(i).getUserId().equals(id)) {
                        if (circleList.get(i).getConcerned() == 0) {
                            circleList.get(i).setConcerned(1);
                        } else {
                            circleList.get(i).setConcerned(0);
                        }
                    }
                }
                circleFriendAdapter.setList(circleList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseReport(String result) {
        if (result == null) return;
        if (isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(result, CommonRes.class);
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
    public void onResponseDelete(String result, int pos) {
        if (result == null) return;
        if (isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(result, CommonRes.class);
            if (commonRes.isSuccess()) {
                if (circleList.size() > pos) {
                    circleList.remove(pos);
                    circleFriendAdapter.setList(circleList);
                }
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseLove(String result) {
        if (result == null) return;
        if (isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(result, CommonRes.class);
            if (!commonRes.isSuccess()) {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseShare(String result) {
        if (result == null) return;
        if (isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(result, CommonRes.class);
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
}
