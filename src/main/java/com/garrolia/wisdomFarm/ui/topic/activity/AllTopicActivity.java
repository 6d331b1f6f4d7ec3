/*
 * Lists topics in pages of 30, with pull-to-refresh and load-more, fetched through
 * AllTopicPresent. Results come back to onResponse or onErrorCallBack, which share pageNo with the
 * refresh callbacks to decide whether to replace or extend topicList. The int extra "topic" sets
 * the mode: 1 makes a tap return the chosen topic to the caller, and any other value opens its
 * detail screen.
 */
package com.garrolia.wisdomFarm.ui.topic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.HotTopicRes;
import com.garrolia.wisdomFarm.ui.topic.adapter.ChooseTopicAdapter;
import com.garrolia.wisdomFarm.ui.topic.present.AllTopicContact;
import com.garrolia.wisdomFarm.ui.topic.present.AllTopicPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题
 */

public class AllTopicActivity extends BaseActivity<AllTopicContact.Presenter> implements AllTopicContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setToppicStates(this);
    setContentView(R.layout.activity_choose_topic);
    // Binding has to follow setContentView and come before init, which reads headTitle and
    // recycle.
    ButterKnife.bind(this);
    init();
    initRefresh();
    getData();
}

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycle)
    MaxRecyclerView recycle;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;


    /**
     * Holds every page loaded so far; adapter positions index straight into it.
     */
    private List<HotTopicRes.ResultDataBean.ListBean> topicList;
    private AllTopicPresent allTopicPresent;
    private ChooseTopicAdapter chooseTopicAdapter;

    //Intent
    public static final String INTENT_TOPIC = "topic";


    //默认值
    private int pageNo = 1;
    private int pageSize = 30;

    //话题类型 0 默认 1 选择話題
    private int topicType = 0;

    private void init() {
        headTitle.setText("全部话题");
        Intent intent = getIntent();
        // With no extra, the mode defaults to 0, the browsing mode.
        topicType = intent.getIntExtra(INTENT_TOPIC, 0);

        allTopicPresent = new AllTopicPresent(this);
        topicList = new ArrayList<>();
        chooseTopicAdapter = new ChooseTopicAdapter(this);
        FullLinearLayoutManager mLayoutManager = new FullLinearLayoutManager(this);
        recycle.setLayoutManager(mLayoutManager);
        recycle.setAdapter(chooseTopicAdapter);

        chooseTopicAdapter.setOnRecyclerItemClickListener((v, position) -> {
            // In selection mode the whole topic goes back under the same "topic" key with
            // RESULT_OK, and the screen closes.
            if (topicType == 1) {
                Intent intent1 = new Intent();
                intent1.putExtra(INTENT_TOPIC, topicList.get(position));
                setResult(Activity.RESULT_OK, intent1);
                finish();
            } else {
                // In any other mode only the topic's id and title are passed on to the detail
                // screen.
                Intent intent2 = new Intent(this, TopicDetailActivity.class);
                intent2.putExtra("topicId",topicList.get(position).getTopicId());
                intent2.putExtra("topicIdcontent",topicList.get(position).getTitle());
                startActivity(intent2);
            }
        });

    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        // Shows the load-more footer so that onBGARefreshLayoutBeginLoadingMore can fire.
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void getData() {
        // Paging values go as strings, e.g. the second page sends "2" and "30".
        allTopicPresent.onGetTopic(pageNo + "", pageSize + "", MyApplication.getUserId_2(), "2");
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 1 makes onResponse clear the list instead of appending.
        pageNo = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // pageNo is raised before the request and rolled back on failure, so a failed load asks
        // for that page again on the next try.
        pageNo++;
        getData();
        // Returning true tells the layout a load has started, so its loading-more state stays on.
        return true;
    }

    @Override
    public void onErrorCallBack(Exception ex) {
        super.onErrorCallBack(ex);
        // Once the activity is closing, no view is touched.
        if (isFinishing()){
            return;
        }

        // Only a load-more failure rolls back; a failed refresh leaves pageNo at 1.
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String string) {
        if (string == null) return;
        if (isFinishing()){
            return;
        }
        // The loading state ends before parsing, so a parse error still ends it.
        Utils.endLoadList(refreshLayout);
        try {
            HotTopicRes hotTopicRes = new Gson().fromJson(string, HotTopicRes.class);
            if (hotTopicRes.isSuccess()) {
                if (hotTopicRes.getResultData() != null) {
                    // the first page replaces the list instead of appending to it
                    if (pageNo == 1) {
                        topicList.clear();
                    }
                    topicList.addAll(hotTopicRes.getResultData().getList());
                    // The adapter gets the whole list, e.g. 30 items after page 1 and 60 after
                    // page 2.
                    chooseTopicAdapter.setList(topicList);
                }
            } else {
                // On failure the result code itself is shown as the message.
                showToast(hotTopicRes.getResultCode());
            }
        } catch (Exception e) {
            // Parse errors and a null page list are only printed, leaving the current list as it
            // was.
            e.printStackTrace();
        }
    }
}
