/*
 * Shows another user's profile page: head picture, nickname, fan count and a follow button above a
 * paged list of that user's posts, with pull-to-refresh and load-more. onCreate binds the views,
 * reads the target user id and follow flag from the Intent, then asks the presenter for the
 * profile and the first page of posts. Replies come back through the PersonHomeContact.View
 * callbacks as JSON strings that are parsed with Gson. Row actions store the tapped position in
 * operationItem before calling the presenter, so later replies can find the post. Delete, like and
 * follow results are broadcast as events, and receiveEvent applies them to circleList and
 * resubmits the list to the adapter.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.garrolia.wisdomFarm.bean.res.GetPersonMessageRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.ui.main.adapter.CircleFriendAdapter;
import com.garrolia.wisdomFarm.ui.mine.present.PersonHomeContact;
import com.garrolia.wisdomFarm.ui.mine.present.PersonalHomePresent;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.garrolia.wisdomFarm.views.ShareDialog;
import com.thinkcool.circletextimageview.CircleTextImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人主页 Activity
 */
public class OtherPersonalActivity extends BaseActivity<PersonHomeContact.Presenter> implements PersonHomeContact.View, BGARefreshLayout.BGARefreshLayoutDelegate{
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.personalHeadImage)
    CircleTextImageView personalHeadImage;
    @BindView(R.id.personalName)
    TextView personalName;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.fans)
    TextView fans;
    @BindView(R.id.dynamicTitle)
    TextView dynamicTitle;
    @BindView(R.id.circleRecycle)
    MaxRecyclerView circleRecycle;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;

    /**
     * Created in init and used for every request; it is the object whose callbacks land in the
     * onResponse methods below.
     */
    private PersonalHomePresent personalHomePresent;
    /**
     * Backing list for the adapter; every change is followed by setList or loadMoreData so the
     * adapter sees it.
     */
    private List<CircleFriendRes.ResultDataBean.ListBean> circleList;
    private CircleFriendAdapter circleFriendAdapter;
    /**
     * 0 means not followed and any other value shows as followed; onResponseFollowUser toggles it
     * between 0 and 1.
     */
    private int concern = 0;            // 是否关注
    /**
     * Taken from the profile reply, then adjusted by one on each successful follow toggle without
     * refetching.
     */
    private int mFans = 0;
    /**
     * Id of the profile being shown, read from INTENT_USERID; every profile, post and follow
     * request for the page uses it.
     */
    private String dynamicUserId = "";
    /**
     * One-based page counter; a reply handled while it is 1 replaces the list, any other value
     * appends.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Int extra for the caller's follow flag; a missing extra reads as 0.
     */
    public static final String INTENT_FOLLOW = "follow";
    /**
     * String extra for the profile owner's id; init calls equals on it, so callers must supply it.
     */
    public static final String INTENT_USERID = "userId";
    /**
     * Stays -1 until a row is tapped; onResponseLove reads it to find the liked post, so it must
     * still point at the same row when the reply comes.
     */
    private int operationItem = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_otherpersonal);
        // Views must be bound before init, which writes to headTitle, follow and circleRecycle.
        ButterKnife.bind(this);
        // init creates the presenter and adapter, so it has to run before setListener and getData
        // use them.
        init();
        initRefresh();
        setListener();
        getData();
    }

    /**
     * 初始化
     */
    private void init(){
        headTitle.setText("个人主页");
        concern = getIntent().getIntExtra(INTENT_FOLLOW, 0);
        dynamicUserId = getIntent().getStringExtra(INTENT_USERID);
        dynamicTitle.setText("TA的主页");
        // 如果是自己的主页，则不显示关注的按钮
        if(dynamicUserId.equals(MyApplication.getUserId_2())){
            follow.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
            // Example: opened with follow extra 1, the button reads "已关注"; with 0 or no extra it
            // reads "关注".
            follow.setText(concern == 0 ? "关注" : "已关注");
        }
        personalHomePresent = new PersonalHomePresent(this);
        circleList = new ArrayList<>();
        circleFriendAdapter = new CircleFriendAdapter(this);
        circleRecycle.setLayoutManager(new FullLinearLayoutManager(this));
        circleRecycle.setAdapter(circleFriendAdapter);
    }

    private void setListener(){
        circleFriendAdapter.setCircleFriendListener(new CircleFriendListener() {
            @Override
            public void onClickPoint(int position) {
                // Recorded before the sheet opens; the sheet's own callbacks use the captured
                // position instead.
                operationItem = position;
                openActionSheet(position);
            }

            @Override
            public void onClickLike(int position) {
                // A logged-out user is sent to LoginActivity and no like request is made.
                if(!MyApplication.iSOnline()){
                    Intent intent = new Intent(OtherPersonalActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                operationItem = position;
                personalHomePresent.onLoveContent(circleList.get(position).getDynamicId(), "0", MyApplication.getUserId_2());
            }

            @Override
            public void onClickShare(int position) {
                if(!MyApplication.iSOnline()){
                    Intent intent = new Intent(OtherPersonalActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                operationItem = position;
                // Shares with the post's author id, which may differ from dynamicUserId.
                share(circleList.get(position).getDynamicId(), "0", circleList.get(position).getUserId());
            }
        });
    }

    // 分享对话框
    private void share(String dynamicId, String type, String dynamicUserId){
        ShareDialog build = new ShareDialog(this);
        build.setShareMessage(dynamicId, type, dynamicUserId);
        build.show();
    }

    /**
     * Builds the sheet from the post's ownership: an own post offers only delete, anyone else's
     * offers follow or unfollow (by its concerned flag) plus report.
     */
    private void openActionSheet(int position) {
        if (!MyApplication.iSOnline()){
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        List<String> items = new ArrayList<>();
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("温馨提示");
        if(circleList.get(position).getUserId().equals(MyApplication.getUserId_2())){
            items.add("删除");
        } else {
            if(circleList.get(position).getConcerned() == 0){
                items.add("关注");
            } else {
                items.add("取消关注");
            }
            items.add("举报");
        }
        for(int n = 0; n < items.size(); n++){
            dialog.addSheetItem(items.get(n), ActionSheetDialog.SheetItemColor.Blue,
                    (index)-> {
                        // For an own post any index deletes, since that sheet holds only one item.
                        if(
                                circleList.get(position).getUserId().equals(MyApplication.getUserId_2())){
                            // The position is handed to the presenter and comes back in
                            // onResponseDelete, which removes that row.
                            personalHomePresent.onDeleteContent(position, "", "",
                                    circleList.get(position).getDynamicId(), circleList.get(position).getUserId(), "0", MyApplication.getUserId_2());
                        } else if(index == 1){
                            // Follows or unfollows the post's author; the reply goes to
                            // onResponseFollowUser with that user id.
                            personalHomePresent.onFollowOrCancleUser(circleList.get(position).getUserId(), MyApplication.getUserId_2());
                        } else if(index == 2){
                            AlertEditDialog editDialog = new AlertEditDialog(this);
                            editDialog.setTitle("请输入举报内容");
                            editDialog.setReportEdit();
                            editDialog.setAlterEditInputListener((String content)->{
                                // The report is sent only when the edit dialog returns its text.
                                personalHomePresent.onReportContent("0", content, circleList.get(position).getUserId(), circleList.get(position).getDynamicId(), MyApplication.getUserId_2());
                            });
                            editDialog.show();
                        }
                    }
            );
        }
        dialog.show();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        // Makes the layout call onBGARefreshLayoutBeginRefreshing and
        // onBGARefreshLayoutBeginLoadingMore below.
        refreshLayout.setDelegate(this);
        //  使用BGANormalRefreshViewHolder
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, true);
        //设置下拉刷新和上拉加载更多的风格
        refreshLayout.setRefreshViewHolder(holder);
        //  设置是否显示上拉加载更多布局
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 1 makes the dynamic reply replace circleList instead of appending.
        pageNo = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // pageNo is advanced before the reply arrives; a failed request steps it back, so the
        // next load-more asks for the same page again.
        pageNo++;
        personalHomePresent.onGetPersonDynamic(dynamicUserId, pageNo + "", pageSize + "", "", MyApplication.getUserId_2());
        // Returning true tells the layout that a load has started.
        return true;
    }

    /**
     * 获取数据
     */
    private void getData(){
        // Refetches the profile as well as the posts, so a pull-to-refresh also updates name,
        // picture and fan count.
        personalHomePresent.onGetPersonMessage(dynamicUserId);
        personalHomePresent.onGetPersonDynamic(dynamicUserId, pageNo + "", pageSize + "", "", MyApplication.getUserId_2());
    }


    @OnClick({R.id.headLeftBack, R.id.follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.follow:
                // Toggles following the profile owner; the server reply decides the new state in
                // onResponseFollowUser.
                personalHomePresent.onFollowOrCancleUser(dynamicUserId, MyApplication.getUserId_2());
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        // Only a failed load-more steps the page back; a failed pull-to-refresh leaves pageNo at
        // 1.
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponsePersonal(String result) {
        // A null reply is dropped without stopping the refresh indicator.
        if(result == null){
            return;
        }
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        // Stops the refresh or load-more indicator before parsing, so it ends even if parsing
        // throws.
        Utils.endLoadList(refreshLayout);
        try {
            GetPersonMessageRes res = new Gson().fromJson(result, GetPersonMessageRes.class);
            if(res.isSuccess()){
                // With no picture URL the view keeps whatever image it already had.
                if(res.getResultData().getHeadPicUrl() != null && !TextUtils.isEmpty(res.getResultData().getHeadPicUrl()))
                    Glide.with(this)
                            .load(res.getResultData().getHeadPicUrl())
                            .placeholder(R.mipmap.default_headicon)
                            .error(R.mipmap.default_headicon)
                            .into(personalHeadImage);
                personalName.setText(res.getResultData().getNickName());
                mFans = res.getResultData().getFanCount();
                fans.setText("粉丝" + mFans);
            } else {
                // The server's result code is shown as the toast text.
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            // Parse failures are only printed; the page keeps its current content.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponsePersonalDynamic(String result) {
        if(result == null){
            return;
        }
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            CircleFriendRes res = new Gson().fromJson(result, CircleFriendRes.class);
            if(res.isSuccess()){
                // An empty page changes nothing: on page 1 old rows stay, and after a load-more
                // pageNo stays advanced.
                if (res.getResultData().getList() != null && res.getResultData().getList().size() > 0) {
                    if(pageNo == 1){
                        circleList.clear();
                        circleList.addAll(res.getResultData().getList());
                        circleFriendAdapter.setList(circleList);
                    } else {
                        // Example: 10 rows shown and a second page of 10 arrives, so startPosition
                        // is 10, itemCount is 10 and the list grows to 20.
                        int startPosition = circleList.size();
                        int itemCount = res.getResultData().getList().size();
                        circleList.addAll(res.getResultData().getList());
                        circleFriendAdapter.loadMoreData(circleList, startPosition, itemCount);
                    }
                }
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseFollowUser(String result, String userId) {
        if(result == null){
            return;
        }
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(result, CommonRes.class);
            if(res.isSuccess()){
                // 通知关注状态变化
                EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_Attention, dynamicUserId));
                // Flips the concerned flag of every post by userId; the button text set in this
                // loop is overwritten after the loop.
                for(int n = 0; n < circleList.size(); n++){
                    if(circleList.get(n).getUserId().equals(userId)){
                        if(circleList.get(n).getConcerned() == 0){
                            follow.setText("已关注");
                            circleList.get(n).setConcerned(1);
                        } else {
                            follow.setText("关注");
                            circleList.get(n).setConcerned(0);
                        }
                    }
                }
                circleFriendAdapter.setList(circleList);
                // 刷新粉丝
                if(concern == 0){
                    concern = 1;
                    mFans++;
                } else {
                    concern = 0;
                    mFans--;
                }
                follow.setText(concern == 0 ? "关注" : "已关注");
                fans.setText("粉丝" + mFans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseReport(String result) {
        if(result == null){
            return;
        }
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(result, CommonRes.class);
            if(res.isSuccess()){
                showToast("感谢您的提交，请耐心等待审核!");
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseDelete(String result, int position) {
        if(result == null){
            return;
        }
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(result, CommonRes.class);
            if(res.isSuccess()){
                // Guards against a position that no longer exists, such as after an event removed
                // rows.
                if(circleList.size() > position){
                    String deleteId = circleList.get(position).getDynamicId();
                    circleList.remove(position);
                    circleFriendAdapter.setList(circleList);
                    // Posted after the row is removed, so this page's own receiveEvent finds no
                    // match and removes nothing more.
                    EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_DeleteCircle, deleteId));
                }
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseLove(String result) {
        if(result == null){
            return;
        }
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(result, CommonRes.class);
            if(res.isSuccess()){
                // Uses the row recorded at tap time; the like flag and count are updated in
                // receiveEvent, not here.
                String dymamicId = circleList.get(operationItem).getDynamicId();
                // 刷新所有包含该动态的点赞状态
                EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_LoveFursh, dymamicId));
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseShare(String result) {
        if(result == null){
            return;
        }
        // 防止已销毁
        if(isFinishing()){
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(result, CommonRes.class);
            // A successful share shows nothing; only failures give a toast.
            if(!res.isSuccess()){
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this page into receiveEvent deliveries.
        return true;
    }

    @Override
    public void receiveEvent(EventBean event) {
        super.receiveEvent(event);

        // Removes only the first post whose dynamic id matches, then stops.
        if(event.getEventCode() == Config.EventBus_Code_DeleteCircle){        // 删除一条动态
            String dymamicId = (String) event.getData();
            if(circleList != null && !TextUtils.isEmpty(dymamicId)){
                for(int n = 0; n < circleList.size(); n++){
                    if(circleList.get(n).getDynamicId().equals(dymamicId)){
                        circleList.remove(n);
                        circleFriendAdapter.setList(circleList);
                        break;
                    }
                }
            }
        }
        // 页面在前台时，刷新对应动态的点赞状态
        if(event.getEventCode() == Config.EventBus_Code_LoveFursh && isForeground){
            String dymamicId = (String) event.getData();
            if(circleList != null && !TextUtils.isEmpty(dymamicId)){
                for(int n = 0; n < circleList.size(); n++){
                    if(circleList.get(n).getDynamicId().equals(dymamicId)){
                        // Example: isPraise 0 with 4 likes becomes isPraise 1 with 5; a second
                        // event for the same post turns it back to 0 with 4.
                        circleList.get(n).setIsPraise((circleList.get(n).getIsPraise() == 0 ? 1 : 0));
                        int praise = circleList.get(n).getPraiseCount();
                        if(circleList.get(n).getIsPraise() == 1){
                            circleList.get(n).setPraiseCount(praise + 1 );
                        } else {
                            circleList.get(n).setPraiseCount(praise - 1 );
                        }
                        circleFriendAdapter.setList(circleList);
                        break;
                    }
                }
            }
        }
        // 通知 更新帖子的关注状态
        if(event.getEventCode() == Config.EventBus_Code_Attention && !isForeground){
            // While in the foreground the follow reply handler has already updated the rows, so
            // this branch runs only in the background.
            String userId = (String) event.getData();
            if(circleList != null && !TextUtils.isEmpty(userId)){
                for(int n = 0; n < circleList.size(); n++){
                    // The posted data is matched against each post's user id; every match flips.
                    if(circleList.get(n).getUserId().equals(userId)){
                        circleList.get(n).setConcerned((circleList.get(n).getConcerned() == 0) ? 1 : 0);
                        circleFriendAdapter.setList(circleList);
                    }
                }
            }
        }
    }

}
