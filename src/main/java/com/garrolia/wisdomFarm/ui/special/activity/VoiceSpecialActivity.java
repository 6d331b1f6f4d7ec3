/*
 * Shows one audio special: it reads the special and an index from the launching intent, asks the
 * presenter for its audio subjects, then selects and plays the first one and loads the first page
 * of its comments. The presenter answers through the View callbacks here, which parse JSON with
 * Gson and update voiceList, commentList, the comment count and the collect buttons. specialId and
 * pageNo are shared state: picking an audio, a pull-to-refresh or a subdetail event resets pageNo
 * to 1 and reloads comments for specialId, while load-more advances it. onCreate must bind views
 * before init, and init must build the presenter and adapters before setListener and getData use
 * them.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.CircleFriendRes;
import com.garrolia.wisdomFarm.bean.res.SpecialAllRes;
import com.garrolia.wisdomFarm.bean.res.SpecialSubjectRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.ui.circle.activity.PublishActivity;
import com.garrolia.wisdomFarm.ui.circle.adapter.CommentAdapter;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.special.adapter.VoiceSpecialAdapter;
import com.garrolia.wisdomFarm.ui.special.present.VideoSepecialDetailContact;
import com.garrolia.wisdomFarm.ui.special.present.VideoSpecialDetailPresent;
import com.garrolia.wisdomFarm.ui.special.view.JzvdStdMp3X;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.garrolia.wisdomFarm.views.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view and as the refresh layout's delegate, so network results and
 * pull gestures all end up in this class.
 */
public class VoiceSpecialActivity extends BaseActivity<VideoSepecialDetailContact.Presenter> implements VideoSepecialDetailContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.headTitle)
    TextView headTitle;

    @BindView(R.id.playerViewShow)
    JzvdStdMp3X playerViewShow;

    @BindView(R.id.videoTitle)
    TextView videoTitle;

    @BindView(R.id.videoDetail)
    TextView videoDetail;

    @BindView(R.id.subRecycle)
    RecyclerView subRecycle;

    @BindView(R.id.commentSize)
    TextView commentSize;

    @BindView(R.id.commentRecycle)
    MaxRecyclerView commentRecycle;

    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;

    @BindView(R.id.collect)
    TextView collect;

    @BindView(R.id.cancleCollect)
    TextView cancleCollect;

    /**
     * Created in init; every request on this screen goes through this instance, and its results
     * arrive in the View callbacks below.
     */
    private VideoSpecialDetailPresent detailPresent;

    private VoiceSpecialAdapter specialAdapter;
    private CommentAdapter commentAdapter;

    /**
     * Extra keys a caller must fill: the Serializable special bean, and an int index that defaults
     * to 0 when absent.
     */
    public final static String INTENT_SPECIALBEAN = "specialbean";
    public final static String INTENT_INDEX = "index";

    /**
     * Supplies the title, the description and the starting collect state, the pid used to load the
     * audio list, and the subjectId sent when toggling collect.
     */
    private SpecialAllRes.ResultDataBean.SpecialBean specialBean;

    /**
     * Comment adapter callbacks pass positions that index straight into this list, so it must stay
     * in step with what the adapter shows.
     */
    private List<CircleFriendRes.ResultDataBean.ListBean> commentList;
    /**
     * Audio subjects for the horizontal strip; after a tap exactly one entry has its select flag
     * set.
     */
    private List<SpecialSubjectRes.ResultDataBean.SubjectListBean> voiceList;

    //页面的数量和大小
    private int pageNo=1,pageSize=10;

    /**
     * 1 means collected; setFollow treats any other value as not collected.
     */
    private int mCollect=0;


    private int index=0;

    /**
     * Taken from the server total on page 1 and lowered by one per local delete, e.g. 12 becomes
     * 11 and the header reads 热评(11).
     */
    private int totalCommentSize=0;

    /**
     * Subject id of the selected audio; comment loads, deletes and new posts all use it, and it
     * stays empty until the audio list arrives.
     */
    private String specialId="";

    @Override
    public void receiveEvent(EventBean bean) {
        super.receiveEvent(bean);
        // On a subdetail event the first comment page is requested again for the current audio.
        if(bean.getEventCode()== Config.EventBus_Code_Subdetail){
            pageNo=1;
            getComment();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_video_special);
        // Binding has to come before init, which writes to the bound views at once.
        ButterKnife.bind(this);
        init();
        initRefresh();
        setListener();
        getData();
    }

    private void init() {
        headTitle.setText("详情");
        detailPresent=new VideoSpecialDetailPresent(this);

        index=getIntent().getIntExtra(INTENT_INDEX,0);

        // init reads this bean without checking it, so the intent is expected to carry it.
        specialBean=(SpecialAllRes.ResultDataBean.SpecialBean) getIntent().getSerializableExtra(INTENT_SPECIALBEAN);

        videoTitle.setText(specialBean.getFatherSubjectName());
        videoDetail.setText(specialBean.getFatherSubjectDesc());

        mCollect=specialBean.getIsCollect();

        // Shows the collect or cancel-collect button from the bean's state, but only when a user
        // is online.
        setFollow();


        commentList=new ArrayList<>();
        commentAdapter=new CommentAdapter(this);
        commentRecycle.setLayoutManager(new FullLinearLayoutManager(this));
        commentRecycle.setAdapter(commentAdapter);


        voiceList=new ArrayList();
        specialAdapter=new VoiceSpecialAdapter(VoiceSpecialActivity.this);
        // Audio items scroll sideways in a single row.
        subRecycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        subRecycle.setHasFixedSize(true);
        subRecycle.setAdapter(specialAdapter);



    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The true flag keeps load-more enabled, while the next call hides the loading-more view
        // itself.
        BGANormalRefreshViewHolder holder=new BGANormalRefreshViewHolder(this,true);
        refreshLayout.setRefreshViewHolder(holder);
        refreshLayout.setIsShowLoadingMoreView(false);
    }

    private void setListener() {
        //音频点击事件
        specialAdapter.setOnRecyclerItemClickListener((view, position) -> {

            // Sets select only on the tapped position, e.g. tapping 2 in a list of 4 clears items
            // 0, 1 and 3; the items go into a temporary list and return to voiceList in the same
            // order.
            List<SpecialSubjectRes.ResultDataBean.SubjectListBean> list=new ArrayList<>();
            for(int i=0;i<voiceList.size();i++){
                if(i==position){
                    voiceList.get(i).setSelect(true);
                }else {
                    voiceList.get(i).setSelect(false);
                }
                list.add(voiceList.get(i));
            }
            voiceList.clear();
            voiceList.addAll(list);

            specialAdapter.setList(voiceList);

            // specialId must be updated before getComment, which reads it, so the comments follow
            // the newly chosen audio from page 1.
            playVoice(voiceList.get(position).getSubjectUrl());
            pageNo=1;
            specialId=voiceList.get(position).getSubjectId();
            getComment();

        });
        commentAdapter.setCircleFriendListener(new CircleFriendListener() {
            @Override
            public void onClickPoint(int position) {
                openActionSheet(position);
            }

            @Override
            public void onClickLike(int position) {
                // Liking needs a login; offline users go to the login screen and no request is
                // sent.
                if(!MyApplication.iSOnline()){
                    Intent intent=new Intent(VoiceSpecialActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                detailPresent.onLoveContent(commentList.get(position).getCommentId(),"1",MyApplication.getUserId_2());
            }

            @Override
            public void onClickShare(int position) {
                // Shares the comment by its id with type "0", using the comment's author as the
                // forward user.
                share(commentList.get(position).getCommentId(),"0",commentList.get(position).getUserId());
            }
        });
    }


    /**
     * Offline users are sent to login. The sheet for one's own comment holds only delete; for
     * anyone else's it holds follow or unfollow (chosen by the concerned flag) and then report.
     */
    private void openActionSheet(final int position) {
        if(!MyApplication.iSOnline()){
            Intent intent=new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        List<String> list=new ArrayList<>();
        ActionSheetDialog dialog = new ActionSheetDialog(VoiceSpecialActivity.this);
        dialog.builder();
        dialog.setTitle("温馨提示");
        if(commentList.get(position).getUserId().equals(MyApplication.getUserId_2())){//自己的评论
            list.add("删除");
        }else {
            if(commentList.get(position).getConcerned()==0){
                list.add("关注");
            }else {
                list.add("取消关注");
            }
            list.add("举报");
        }
        // Every item gets the same callback; it checks ownership again and, for other users'
        // comments, picks the action by which.
        for( String item:list ){
            dialog.addSheetItem(item, ActionSheetDialog.SheetItemColor.Blue, which -> {
                if(commentList.get(position).getUserId().equals(MyApplication.getUserId_2())){//自己的评论
                    // Deleting uses specialId, the selected audio's subject id.
                    detailPresent.onDeleteContent(position,commentList.get(position).getCommentId(),specialId,MyApplication.getUserId_2());
                }else {
                    // which 1 is the first item added (follow or unfollow, both handled by one
                    // toggle call) and 2 is the report item.
                    switch (which) {
                        case 1:
                            //关注
                            detailPresent.onFollowOrCancleUser(commentList.get(position).getUserId(),MyApplication.getUserId_2());
                            break;
                        case 2:
                            //举报
                            AlertEditDialog dialog1=new AlertEditDialog(VoiceSpecialActivity.this);
                            dialog1.setTitle("请输入举报内容");
                            dialog1.setReportEdit();
                            // The report is sent only after the user confirms text in the edit
                            // dialog, as type "2" with the comment's author and id.
                            dialog1.setAlterEditInputListener(content -> {
                                //举报人, 被举报人
                                detailPresent.onReportContent("2", content,commentList.get(position).getUserId(), commentList.get(position).getCommentId(), MyApplication.getUserId_2());
                            });
                            dialog1.show();
                            break;

                    }
                }

            });
        }

        dialog.show();

    }

    private void share(String id,String type,String forwardUserId) {
        ShareDialog dialog = new ShareDialog(this);
        dialog.setShareMessage(id,type,forwardUserId);
        dialog.show();

    }

    private void getData() {
        // Requests the audio list with the index as a string, the special's pid and a fixed "0";
        // the reply arrives in onResponse.
        detailPresent.onGetImageSpecial(index+"",specialBean.getPid(),"0");

    }

    private void getComment() {
        // Page number and size go out as strings, e.g. page 2 of size 10 is sent as "2" and "10".
        detailPresent.onGetComment(specialId,pageNo+"",pageSize+"",MyApplication.getUserId_2());
    }


    //播放音频
    private void playVoice(String url) {
        // Only sets the player's source; onPause stops playback.
        playerViewShow.setUrl(url);
    }

    @OnClick({R.id.collect, R.id.cancleCollect, R.id.headLeftBack,R.id.talkLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect:
            // Both buttons make the same toggle request; which one shows is updated only after
            // success, in onResponseAttentionSub.
            case R.id.cancleCollect:
                if(!MyApplication.iSOnline()){
                    Intent intent=new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                detailPresent.onCancleOrFollowSub(specialBean.getSubjectId(),MyApplication.getUserId_2());
                break;
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.talkLinear:
                if(!MyApplication.iSOnline()){
                    Intent intent=new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Opens the publish screen with type 3 and the selected audio's id, so a new
                // comment belongs to that audio.
                Intent intent1=new Intent(this, PublishActivity.class);
                intent1.putExtra("type",3);
                intent1.putExtra("subId",specialId);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // The page rollback applies only to load-more, e.g. a failed page 3 returns pageNo to 2 so
        // the next attempt asks for page 3 again.
        if (isFinishing()) return;
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String result) {
        if (isFinishing()) return;
        if(result==null) return;
        Utils.endLoadList(refreshLayout);
        try {
            SpecialSubjectRes res = new Gson().fromJson(result, SpecialSubjectRes.class);
            if (res.isSuccess()) {
                // Clearing first makes a repeated load replace the strip instead of adding to it.
                voiceList.clear();
                // Throws if the result data is null; the catch below only logs it. A missing or
                // empty list skips play and the comment load.
                if(res.getResultData().getSubjectList()!=null){
                    voiceList.addAll(res.getResultData().getSubjectList());
                }
                if(voiceList!=null&&voiceList.size()>0){
                    specialAdapter.setList(voiceList);
                    // Whenever the list is loaded, the first audio is selected, played and has its
                    // comments fetched.
                    voiceList.get(0).setSelect(true);
                    playVoice(voiceList.get(0).getSubjectUrl());
                    specialId=voiceList.get(0).getSubjectId();
                    getComment();
                }

            } else {
                // On failure the server's result code is shown as the toast text.
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseComment(String result) {
        if (isFinishing()) return;
        if(result==null) return;
        Utils.endLoadList(refreshLayout);
        try {
            CircleFriendRes circleFriendRes=new Gson().fromJson(result, CircleFriendRes.class);
            if(circleFriendRes.isSuccess()){
                if(circleFriendRes.getResultData().getList()!=null){
                    // Page 1 replaces the list and the total; later pages append and give the
                    // adapter the old size and the count added, e.g. 10 held plus 10 new gives
                    // loadMoreData(list, 10, 10). A null list changes nothing.
                    if(pageNo==1){
                        totalCommentSize=circleFriendRes.getResultData().getTotal();
                        commentSize.setText("热评("+totalCommentSize+")");
                        //页码为1
                        commentList.clear();
                        commentList.addAll(circleFriendRes.getResultData().getList());
                        commentAdapter.setList(commentList);

                    }else {
                        int oldSize=commentList.size();
                        int newSize=circleFriendRes.getResultData().getList().size();
                        commentList.addAll(circleFriendRes.getResultData().getList());
                        commentAdapter.loadMoreData(commentList,oldSize,newSize);
                    }
                }
            }else {
                showToast(circleFriendRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResponseAttentionSub(String result) {
        if (isFinishing()) return;
        if(result==null) return;
        try {
            CommonRes commonRes=new Gson().fromJson(result, CommonRes.class);
            if(commonRes.isSuccess()){
                // Flips 1 to 0 and any other value to 1, then refreshes the buttons and posts a
                // collect event.
                mCollect=mCollect==1?0:1;
                setFollow();
                EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_Collect));
            }else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFollow() {
        // Offline, both buttons keep the visibility they had.
        if(!MyApplication.iSOnline()) return;
        if(mCollect==1){
            collect.setVisibility(View.GONE);
            cancleCollect.setVisibility(View.VISIBLE);
        }else {
            collect.setVisibility(View.VISIBLE);
            cancleCollect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseFollowUser(String result, String userId) {
        if(result==null) return;
        if(isFinishing()) return;
        try{
            CommonRes commonRes=new Gson().fromJson(result,CommonRes.class);
            if(commonRes.isSuccess()){
                // After a successful follow toggle an attention event with the user id is posted,
                // and the concerned flag flips on every held comment by that user, since one user
                // may have several.
                EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_Attention,userId));
                //本地持有的
                for(int i=0;i<commentList.size();i++){
                    if(commentList.get(i).getUserId().equals(userId)){
                        if(commentList.get(i).getConcerned()==0){
                            commentList.get(i).setConcerned(1);
                        }else {
                            commentList.get(i).setConcerned(0);
                        }
                    }
                }
                commentAdapter.setList(commentList);

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseReport(String result) {
        if(result==null) return;
        if(isFinishing()) return;
        try{
            CommonRes commonRes=new Gson().fromJson(result,CommonRes.class);
            if(commonRes.isSuccess()){
                showToast("感谢您的提交，请耐心等待审核!");
            }else {
                showToast(commonRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseDelete(String result, int commentPosition) {
        if(result==null) return;
        if(isFinishing()) return;
        try{
            CommonRes commonRes=new Gson().fromJson(result,CommonRes.class);
            if(commonRes.isSuccess()){
                //更新评论数量
                if(commentList.size()>commentPosition){
                    commentList.remove(commentPosition);
                    commentAdapter.setList(commentList);

                    totalCommentSize-=1;
                    commentSize.setText("热评("+totalCommentSize+")");
                }
            }else {
                showToast(commonRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResponseLove(String result) {
        if(result==null) return;
        if(isFinishing()) return;
        try{
            CommonRes commonRes=new Gson().fromJson(result,CommonRes.class);
            // Only a failure shows anything; success changes no local state.
            if(!commonRes.isSuccess()){
                showToast(commonRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseShare(String result) {
        if(result==null) return;
        if(isFinishing()) return;
        try{
            CommonRes commonRes=new Gson().fromJson(result,CommonRes.class);
            // Like the like reply, only a failure is shown.
            if(!commonRes.isSuccess()){
                showToast(commonRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts from page 1 of the current audio's comments.
        pageNo=1;
        getComment();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is bumped before the request and rolled back in onErrorCallBack if it fails.
        pageNo++;
        getComment();
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        playerViewShow.stopPlay();
    }


    /**
     * 注册EventBus以接收事件
     */
    @Override
    public boolean isRegisterEventBus() {
        // Returning true is what lets receiveEvent receive the subdetail event.
        return true;
    }


}
