/*
 * Shows every special column grouped into video, voice and image-text sections. Each section is a
 * two-column grid whose container is hidden when its list is empty. onCreate binds views, then
 * init builds the presenter, lists and adapters, initRefresh sets up pull-to-refresh, and getData
 * asks the presenter for all columns; a pull repeats that request. Replies arrive at onResponse or
 * onErrorCallBack, which end the refresh animation, and onResponse rebuilds the three lists from
 * the parsed JSON. Voice and image items open their own screens, passing the tapped item's data by
 * position.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.SpecialAllRes;
import com.garrolia.wisdomFarm.ui.special.adapter.AllSpecialAdapter;
import com.garrolia.wisdomFarm.ui.special.present.AllSepecialContact;
import com.garrolia.wisdomFarm.ui.special.present.AllSpecialPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.FullyGridLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllSpecialActivity extends BaseActivity<AllSepecialContact.Presenter> implements AllSepecialContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.videoRecycle)
    MaxRecyclerView videoRecycle;
    /**
     * Created in init with this activity as its view and used by getData.
     */
    private AllSpecialPresent allSpecialPresent;
    private AllSpecialAdapter videoAdapter;
    private AllSpecialAdapter voiceAdapter;
    private AllSpecialAdapter imageAdapter;
    /**
     * These three lists are kept across refreshes and handed to the adapters. The click handlers
     * index into them by adapter position, so they must hold the same order as what each adapter
     * shows.
     */
    private List<SpecialAllRes.ResultDataBean.SpecialBean> videoList;
    private List<SpecialAllRes.ResultDataBean.SpecialBean> voiceList;
    private List<SpecialAllRes.ResultDataBean.SpecialBean> imageList;
    @BindView(R.id.voiceRecycle)
    MaxRecyclerView voiceRecycle;
    @BindView(R.id.imageRecycle)
    MaxRecyclerView imageRecycle;
    @BindView(R.id.videoLinear)
    LinearLayout videoLinear;
    @BindView(R.id.voiceLinear)
    LinearLayout voiceLinear;
    @BindView(R.id.imageLinear)
    LinearLayout imageLinear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        // setContentView must come before ButterKnife.bind so the bound ids exist, and bind must
        // precede init, which touches the bound views.
        setContentView(R.layout.activity_allspecial);
        ButterKnife.bind(this);
        init();
        initRefresh();
        getData();
    }

    private void init() {
        headTitle.setText("全部专栏");
        allSpecialPresent = new AllSpecialPresent(this);
        videoList=new ArrayList<>();
        voiceList=new ArrayList<>();
        imageList=new ArrayList<>();
        videoAdapter = new AllSpecialAdapter(this);
        // Video and voice cards show the play icon; image-text cards do not.
        videoAdapter.setIsShowPlayIcon(true);
        videoRecycle.setLayoutManager(new FullyGridLayoutManager(this, 2));
        videoRecycle.setAdapter(videoAdapter);
        videoAdapter.setOnRecyclerItemClickListener((itemView, position) -> {
        });

        voiceAdapter = new AllSpecialAdapter(this);
        voiceAdapter.setIsShowPlayIcon(true);
        voiceRecycle.setLayoutManager(new FullyGridLayoutManager(this, 2));
        voiceRecycle.setAdapter(voiceAdapter);
        voiceAdapter.setOnRecyclerItemClickListener((itemView, position) -> {
            //进入页面
            Intent intent=new Intent(AllSpecialActivity.this,VoiceSpecialActivity.class);
            // Index 2 and the whole tapped bean are passed as extras for the voice screen.
            intent.putExtra("index",2);
            intent.putExtra("specialbean",voiceList.get(position));
            startActivity(intent);
        });


        imageAdapter = new AllSpecialAdapter(this);
        imageAdapter.setIsShowPlayIcon(false);
        imageRecycle.setLayoutManager(new FullyGridLayoutManager(this, 2));
        imageRecycle.setAdapter(imageAdapter);
        imageAdapter.setOnRecyclerItemClickListener((itemView, position) -> {
            //进入页面
            Intent intent=new Intent(AllSpecialActivity.this,ImageSpecialActivity.class);
            // Uses the keys ImageSpecialActivity reads, passing index 2 and the tapped column's
            // father subject id, which becomes that screen's subjectId in its request.
            intent.putExtra(ImageSpecialActivity.INTENT_INDEX,2);
            intent.putExtra(ImageSpecialActivity.INTENT_SUBJECTID,imageList.get(position).getFatherSubjectId());
            startActivity(intent);

        });
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Only pull-down refresh is used; onBGARefreshLayoutBeginLoadingMore returns false, so
        // there is no paging.
        refreshLayout.setIsShowLoadingMoreView(false);
    }

    private void getData(){
        allSpecialPresent.onGetAllSpecial();
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Returning here avoids touching the views of an activity that is already closing when a
        // late callback arrives.
        if (isFinishing()) {
            return;
        }
        // Stops the refresh animation so a failed pull does not leave the header spinning.
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String result) {
        if (isFinishing()) {
            return;
        }
        if(result==null){
            return;
        }
        Utils.endLoadList(refreshLayout);
        // Malformed JSON or a missing resultData throws inside this block and is only printed,
        // with no toast shown.
        try{
            Gson gson = new Gson();
            SpecialAllRes res=gson.fromJson(result,SpecialAllRes.class);
            if(res.isSuccess()){
                // Clearing before adding makes each refresh replace the sections rather than
                // append to them; a null section from the server leaves that list empty.
                videoList.clear();
                voiceList.clear();
                imageList.clear();
                if(res.getResultData().getVideo()!=null){
                    videoList.addAll(res.getResultData().getVideo());
                }
                if(res.getResultData().getVoice()!=null){
                    voiceList.addAll(res.getResultData().getVoice());
                }
                if(res.getResultData().getImgTxt()!=null){
                    imageList.addAll(res.getResultData().getImgTxt());
                }
                // Example: a reply with two videos and no voice items shows the video grid with
                // two cards and hides the whole voice section.
                if(videoList==null||videoList.size()==0){
                    videoLinear.setVisibility(View.GONE);
                }else{
                    videoLinear.setVisibility(View.VISIBLE);
                    videoAdapter.setList(videoList);
                }

                if(voiceList==null||voiceList.size()==0){
                    voiceLinear.setVisibility(View.GONE);
                }else{
                    voiceLinear.setVisibility(View.VISIBLE);
                    voiceAdapter.setList(voiceList);
                }

                if(imageList==null||imageList.size()==0){
                    imageLinear.setVisibility(View.GONE);
                }else{
                    imageLinear.setVisibility(View.VISIBLE);
                    imageAdapter.setList(imageList);
                }


            }else {
                // On a failed status, the result code itself is shown as the toast text.
                showToast(res.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.headLeftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull repeats the same full request that onCreate makes.
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
