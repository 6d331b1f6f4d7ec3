/*
 * Lists the fan entries returned for the signed-in user, paged with pull-to-refresh and load-more,
 * and lets each row be followed or unfollowed. Requests go through MineFansPresent, created in
 * init, which answers through the View callbacks. onResponsefans fills the list,
 * onFollowOrCancleUser flips the attention flag of matching rows, and onErrorCallBack handles
 * failures. pageNo is reset by refresh and advanced by load-more before getData runs. fansList is
 * the shared list the adapter shows and both click callbacks index into.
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
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.FansListRes;
import com.garrolia.wisdomFarm.ui.mine.adapter.FollowFansAdapter;
import com.garrolia.wisdomFarm.ui.mine.present.MineFansContact;
import com.garrolia.wisdomFarm.ui.mine.present.MineFansPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MineFansActivity extends BaseActivity<MineFansContact.Presenter>implements MineFansContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    /**
     * Backing list for the adapter and the index source for both click callbacks. It is cleared on
     * page 1 and appended to on later pages.
     */
    private List<FansListRes.ResultDataBean.ListBean> fansList;
    private FollowFansAdapter followFansAdapter;
    /**
     * 1-based page, sent to the presenter as a string.
     */
    private int pageNo=1;
    private int pageSize=10;
    /**
     * Created in init, before initRefresh and the first getData use it.
     */
    private MineFansPresent mineFansPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_mine_fans);
        ButterKnife.bind(this);
        init();
        initRefresh();
        getData();
    }

    private void init() {
        headTitle.setText("我的粉丝");
        mineFansPresent=new MineFansPresent(this);
        fansList=new ArrayList<>();
        followFansAdapter=new FollowFansAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(followFansAdapter);

        followFansAdapter.setOnClickItem(new FollowFansAdapter.OnClickItem() {
            @Override
            public void onClickItem(int position) {
                //点击去个人详情
                Intent intent=new Intent(MineFansActivity.this,OtherPersonalActivity.class);
                // Opens the profile for the row's fanUserId, with follow set to 1.
                intent.putExtra("follow",1);
                intent.putExtra("userId",fansList.get(position).getFanUserId());
                startActivity(intent);
            }

            // The result arrives in onFollowOrCancleUser, which matches rows by fanUserId.
            @Override
            public void onClickItemFollow(int position) {
                //点击关注/取关
                mineFansPresent.onFollowOrCancleUser(fansList.get(position).getFanUserId(),MyApplication.getUserId_2());
            }
        });
    }


    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void getData() {
        // The signed-in user id is passed as both the first and the fourth argument.
        mineFansPresent.onGetMyfans(MyApplication.getUserId_2(),""+pageNo,""+pageSize, MyApplication.getUserId_2());
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        if (isFinishing()){
            return;
        }
        // Only a failed load-more moves pageNo back. A failed refresh keeps it at 1.
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponsefans(String response) {
        if (response == null) {
            return;
        }
        if (isFinishing()){
            return;
        }
        // Ends the loading state before parsing, so it still runs when the body cannot be parsed.
        Utils.endLoadList(refreshLayout);

        try {
            Gson gson=new Gson();
            FansListRes fansListRes = gson.fromJson(response, FansListRes.class);
            if (fansListRes.isSuccess()){
                // Page 1 replaces the rows; later pages append to them.
                if (pageNo==1){
                    fansList.clear();
                }
                fansList.addAll(fansListRes.getResultData().getList());

                // The empty view follows the accumulated list, so an empty later page keeps the
                // earlier rows visible.
                if (fansList!=null&&fansList.size()!=0){
                    emptyLinear.setVisibility(View.GONE);
                }else{
                    emptyLinear.setVisibility(View.VISIBLE);
                }

                followFansAdapter.setList(fansList);

            }else{
                // On failure the server's result code is shown and the list is not changed.
                showToast(fansListRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFollowOrCancleUser(String response,String userId) {
        if (response == null) {
            return;
        }
        if (isFinishing()){
            return;
        }
        // As in onResponsefans, the loading state is ended before parsing.
        Utils.endLoadList(refreshLayout);

        try {
            Gson gson=new Gson();
           CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()){
                if (fansList!=null&&fansList.size()>0){
                    for (int i=0;i<fansList.size();i++){
                        // Every row with a matching fanUserId is toggled: an isAttention of 0
                        // becomes 1, and any other value becomes 0.
                        if (fansList.get(i).getFanUserId().equals(userId)){
                            fansList.get(i).setIsAttention(fansList.get(i).getIsAttention()==0?1:0);
                        }
                    }
                    // Passes the updated list so the changed rows redraw.
                    followFansAdapter.setList(fansList);
                }
            }else{
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so the response clears fansList before adding rows.
        pageNo=1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // pageNo is advanced before the fetch. It is rolled back on error, so the next
        // load-more asks for the same page again.
        pageNo++;
        getData();
        // Returning true tells the layout a load-more is under way.
        return true;
    }
}
