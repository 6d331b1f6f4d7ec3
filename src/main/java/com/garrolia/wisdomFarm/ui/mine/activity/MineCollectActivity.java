/*
 * Shows the signed-in user's collected items as a paged list with pull-to-refresh and load-more.
 * onCreate binds the views, sets up the adapter and refresh layout, then requests page 1. Refresh
 * resets pageNo to 1, load-more increments it, and a collect event received from elsewhere also
 * reloads from page 1. All four paths go through getData, whose callback either replaces the list
 * (page 1) or appends to it, toggles the empty view and passes the shared collectList to the
 * adapter. Tapping a row opens either an image detail screen or a voice subject screen, chosen by
 * the item's ispic flag.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.garrolia.wisdomFarm.bean.req.GetCollectInfoReq;
import com.garrolia.wisdomFarm.bean.res.GetCollectInfoRes;
import com.garrolia.wisdomFarm.bean.res.SpecialAllRes;
import com.garrolia.wisdomFarm.bean.res.SpecialSubjectRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.mine.adapter.MineCollectAdapter;
import com.garrolia.wisdomFarm.ui.special.activity.ImageSpecialDetailActivity;
import com.garrolia.wisdomFarm.ui.special.activity.VoiceSpecialActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MineCollectActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{


    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    private MineCollectAdapter mineCollectAdapter;
    /**
     * Backing list for the adapter: page 1 replaces its contents and later pages append. Item
     * clicks index into it by adapter position, so it must stay in step with what the adapter
     * shows.
     */
    private List<GetCollectInfoRes.ResultDataBean> collectList;
    /**
     * 1-based page requested by getData. It is changed only by refresh, load-more, the collect
     * event and the load-more error rollback.
     */
    private int pageNo=1;
    /**
     * Items per request; sent as a string together with pageNo.
     */
    private int pageSize=10;

    @Override
    public void receiveEvent(EventBean eventBean) {
        super.receiveEvent(eventBean);
        // A collect change made elsewhere triggers a full reload from page 1, so added or removed
        // items appear without a manual refresh.
        if (eventBean.getEventCode() == Config.EventBus_Code_Collect) {
            pageNo = 1;
            getData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_mine_collect);
        // Views must be bound before init and initRefresh touch headTitle, recycleview and
        // refreshLayout.
        ButterKnife.bind(this);
        init();
        initRefresh();
        // First load. pageNo is still 1 here, so the response fills the empty list.
        getData();
    }

    private void init() {
        headTitle.setText("我的收藏");
        collectList=new ArrayList<>();
        mineCollectAdapter=new MineCollectAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mineCollectAdapter);
        // position is the adapter position and is used directly as an index into collectList, the
        // same list handed to the adapter through setList.
        mineCollectAdapter.setOnRecyclerItemClickListener((view, position) -> {
            //点击事件 去专题详情
            if (collectList.get(position).getIspic()==1){
                // The collected item is copied field by field into the bean type that the image
                // detail screen receives as the specialImageBean extra. The single cover URL fills
                // both the cover and coverUrl fields.
                SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean.TxtSampleDOListBean txtSampleDOListBean = new SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean.TxtSampleDOListBean();
                txtSampleDOListBean.setTitle(collectList.get(position).getTitle());
                txtSampleDOListBean.setClickCount(collectList.get(position).getClickCount());
                txtSampleDOListBean.setCreateTime(collectList.get(position).getCreateTime());
                txtSampleDOListBean.setArticleId(collectList.get(position).getArticleId());
                txtSampleDOListBean.setCover(collectList.get(position).getCoverUrl());
                txtSampleDOListBean.setCoverUrl(collectList.get(position).getCoverUrl());
                txtSampleDOListBean.setDescription(collectList.get(position).getDescription());
                txtSampleDOListBean.setFatherSubjectCoverUrl(collectList.get(position).getFatherSubjectDesc());
                txtSampleDOListBean.setFatherSubjectDesc(collectList.get(position).getFatherSubjectDesc());
                txtSampleDOListBean.setFatherSubjectCoverUrl(collectList.get(position).getFatherSubjectCoverUrl());
                txtSampleDOListBean.setName(collectList.get(position).getName());
                txtSampleDOListBean.setPid(collectList.get(position).getPid());
                txtSampleDOListBean.setTabPic(collectList.get(position).getTabPicUrl());
                txtSampleDOListBean.setSubjectId(collectList.get(position).getSubjectId());
                txtSampleDOListBean.setPicAreicleContent(collectList.get(position).getPicAreicleContent());
                txtSampleDOListBean.setIsCollect(collectList.get(position).getIsCollect());

                Intent intent=new Intent(this, ImageSpecialDetailActivity.class);
                intent.putExtra("specialImageBean",txtSampleDOListBean);
                startActivity(intent);
            }else{
                // Only subject-level fields are copied. isCollect is set to 1 because the row
                // comes from the collection list, and index 0 is passed alongside it.
                SpecialAllRes.ResultDataBean.SpecialBean specialBean = new  SpecialAllRes.ResultDataBean.SpecialBean();
                specialBean.setSubjectId(collectList.get(position).getSubjectId());
                specialBean.setFatherSubjectName(collectList.get(position).getFatherSubjectName());
                specialBean.setFatherSubjectDesc(collectList.get(position).getFatherSubjectDesc());
                specialBean.setFatherSubjectCoverUrl(collectList.get(position).getFatherSubjectCoverUrl());
                specialBean.setPid(collectList.get(position).getPid());
                specialBean.setIsCollect(1);
                Intent intent=new Intent(this, VoiceSpecialActivity.class);
                intent.putExtra("index", 0);
                intent.putExtra("specialbean", specialBean);
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The true argument enables the load-more footer, which pairs with
        // setIsShowLoadingMoreView below.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fetches page pageNo. The result is applied only on success, and a load-more failure steps
     * pageNo back.
     */
    private void getData() {
        // Shown for every request, whether it comes from the first load, a refresh, a load-more or
        // a collect event.
        showLoading();
        GetCollectInfoReq getCollectInfoReq=new GetCollectInfoReq();
        getCollectInfoReq.pageNum=""+pageNo;
        getCollectInfoReq.pageSize=""+pageSize;
        // The request carries the user id, and the token is passed to doGet separately.
        getCollectInfoReq.userId= MyApplication.getUserId_2();
        OkHttpUtil.doGet(getCollectInfoReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Callbacks can arrive after the user has left the screen. Returning early keeps a
                // finishing activity's views from being touched.
                if (isFinishing()){
                    return;
                }
                hideLoading();
                // Example: on page 2, load-more makes pageNo 3. If that request fails, pageNo
                // returns to 2, so the next load-more asks for page 3 again. A failed refresh
                // leaves pageNo at 1.
                if (refreshLayout.isLoadingMore()) pageNo--;
                Utils.endLoadList(refreshLayout);
                showToast("网络连接失败...");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()){
                    return;
                }
                if (response == null) {
                    return;
                }
                hideLoading();
                // Called before parsing, so it still runs when parsing throws or the result is not
                // a success.
                Utils.endLoadList(refreshLayout);
                try {
                    Gson gson=new Gson();
                    GetCollectInfoRes getCollectInfoRes = gson.fromJson(response, GetCollectInfoRes.class);
                    // On a non-success result the list is left as it was, and the server's result
                    // code is shown as a toast.
                    if (getCollectInfoRes.isSuccess()){
                        // Page 1 means the first load, a refresh or an event reload, so the old
                        // rows are dropped. Any later page is appended after them.
                        if (pageNo==1){
                            collectList.clear();
                        }
                        collectList.addAll(getCollectInfoRes.getResultData());

                        // The empty view follows the accumulated list, not the page just received.
                        // For example, an empty page 3 still hides it when pages 1 and 2 had rows.
                        if (collectList!=null&&collectList.size()>0){
                            emptyLinear.setVisibility(View.GONE);
                        }else{
                            emptyLinear.setVisibility(View.VISIBLE);
                        }
                        // The whole accumulated list is handed to the adapter after every
                        // successful page.
                        mineCollectAdapter.setList(collectList);

                    }else{
                        showToast(getCollectInfoRes.getResultCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, so the response replaces the list.
        pageNo=1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        pageNo++;
        getData();
        // Returning true tells BGARefreshLayout that a load-more is under way, so the footer stays
        // shown until loading ends.
        return true;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Answers true. receiveEvent's reload on a collect event depends on this activity
        // receiving events.
        return true;
    }
}
