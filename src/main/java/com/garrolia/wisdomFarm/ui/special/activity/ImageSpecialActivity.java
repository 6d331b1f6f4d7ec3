/*
 * Shows one image-text column: its cover, title and description at the top and its articles in a
 * vertical list. The launching screen supplies an index and a subject id as extras. init reads
 * them, getData sends them to the presenter together with "1", and pull-to-refresh repeats that
 * request. onResponse parses the JSON, fills the header and replaces subList with the server's
 * article list. The item click handler then reads that list by position to open the article detail
 * screen.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.SpecialSubjectRes;
import com.garrolia.wisdomFarm.ui.special.adapter.ImageSpecialAdapter;
import com.garrolia.wisdomFarm.ui.special.present.ImageSepecialContact;
import com.garrolia.wisdomFarm.ui.special.present.ImageSpecialPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.garrolia.wisdomFarm.views.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageSpecialActivity extends BaseActivity<ImageSepecialContact.Presenter> implements ImageSepecialContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.specialImage)
    RoundImageView specialImage;
    @BindView(R.id.specialTitle)
    TextView specialTitle;
    @BindView(R.id.specialDescrible)
    TextView specialDescrible;
    @BindView(R.id.recycleview)
    MaxRecyclerView recycleview;
    private ImageSpecialPresent specialPresent;
    private ImageSpecialAdapter specialAdapter;
    /**
     * Read from INTENT_INDEX in init, defaulting to 0, and sent as a string, so index 2 goes out
     * as "2".
     */
    private int index=0;
    /**
     * Overwritten in init by the INTENT_SUBJECTID extra; when that extra is absent, getStringExtra
     * returns null, so the empty default does not survive.
     */
    private String subjectId="";
    /**
     * Both INTENT_ keys are public so callers such as AllSpecialActivity can set the extras this
     * screen reads.
     */
    public static final String INTENT_INDEX="index";
    private List<SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean.TxtSampleDOListBean> subList;
    public static final String INTENT_SUBJECTID="subjectId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_special_image);
        ButterKnife.bind(this);
        init();
        initRefresh();
        getData();
    }

    private void init() {
        headTitle.setText("图文专栏");
        specialPresent=new ImageSpecialPresent(this);
        index=getIntent().getIntExtra(INTENT_INDEX,0);
        subjectId=getIntent().getStringExtra(INTENT_SUBJECTID);
        subList=new ArrayList<>();
        specialAdapter=new ImageSpecialAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(specialAdapter);
        // Reads subList at tap time, so it sees the list the latest response stored, matching the
        // positions the adapter shows.
        specialAdapter.setOnRecyclerItemClickListener((itemView, position) -> {
            //跳转专栏详情
            Intent intent=new Intent(ImageSpecialActivity.this,ImageSpecialDetailActivity.class);
            intent.putExtra("specialImageBean",subList.get(position));
            startActivity(intent);
        });
    }
    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(false);
    }
    private void getData(){
        // The third argument is always "1", and the subject id may be null if the extra was
        // missing.
        specialPresent.onGetImageSpecial(""+index,subjectId,"1");
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Skips view updates once the activity is closing, since a late callback would otherwise
        // touch discarded views.
        if (isFinishing()) {
            return;
        }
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
        try{
            Gson gson = new Gson();
            SpecialSubjectRes res=gson.fromJson(result,SpecialSubjectRes.class);
            if(res.isSuccess()){
                // Without the subject object there is nothing to show, so the header and list are
                // left as they were.
                if(res.getResultData().getImageTxtSubjectDO()==null){
                    return;
                }
                SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean specialBean=res.getResultData().getImageTxtSubjectDO();
                // The default image is shown while the cover loads and again if loading fails.
                Glide.with(this).load(specialBean.getFatherSubjectCoverUrl()).placeholder(R.mipmap.default_image).error(R.mipmap.default_image).into(specialImage);
                specialTitle.setText(specialBean.getFatherSubjectName());
                specialDescrible.setText(specialBean.getFatherSubjectDesc());
                // subList is replaced rather than cleared, so the click handler and the adapter
                // share this response's list; a null or empty list hides the recycler.
                subList=specialBean.getTxtSampleDOList();
                if(subList==null||subList.size()<=0){
                    recycleview.setVisibility(View.GONE);
                }else{
                    recycleview.setVisibility(View.VISIBLE);
                    specialAdapter.setList(subList);
                }
            }else {
                // The server's result code is shown as the toast text.
                showToast(res.getResultCode());
            }
        }catch (Exception e){
            // Parse failures are only printed, so the screen keeps its previous content.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.headLeftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more; the article list is fetched whole.
        return false;
    }
}
