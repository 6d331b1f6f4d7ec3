/*
 * Shows the user's health tasks as a paged list that can be pulled to refresh or pulled up to load
 * more. pageNo is the shared cursor: onResume and pull-to-refresh set it back to 1, load-more
 * increments it before the request, and a failed load-more steps it back. onResponse clears
 * taskList only when pageNo is 1 and otherwise appends, then passes the list to
 * HealthTaskListAdapter and toggles the empty view.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.HealthTaskListRes;
import com.garrolia.wisdomFarm.ui.mine.adapter.HealthTaskListAdapter;
import com.garrolia.wisdomFarm.ui.mine.present.HealthTaskListContact;
import com.garrolia.wisdomFarm.ui.mine.present.HealthTaskListPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康值任务：分页列出用户的任务，每个任务的“去完成”由 HealthTaskListAdapter 打开对应的页面。
 */
public class HealthTaskListActivity extends BaseActivity<HealthTaskListContact.Presenter> implements
        HealthTaskListContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    private TextView headTitle;
    private RecyclerView recycleview;
    private BGARefreshLayout refreshLayout;
    private LinearLayout emptyLinear;

    private HealthTaskListPresent present;
    private HealthTaskListAdapter taskListAdapter;
    private List<HealthTaskListRes.ResultDataBean.ListBean> taskList = new ArrayList<>();
    /**
     * The page number is 1-based, and both values are sent to the presenter as strings.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_health_tasklist);
        init();
        // Must come after init, because init is what finds refreshLayout.
        initRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 做完任务回来时完成次数可能变了，从第一页重取。
        pageNo = 1;
        getData();
    }

    private void init() {
        headTitle = findViewById(R.id.headTitle);
        recycleview = findViewById(R.id.recycleview);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyLinear = findViewById(R.id.emptyLinear);

        headTitle.setText("健康值任务");
        findViewById(R.id.headLeftBack).setOnClickListener(v -> finish());
        present = new HealthTaskListPresent(this);
        taskListAdapter = new HealthTaskListAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(taskListAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The true argument turns on the load-more footer that pulling up relies on.
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(holder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void getData() {
        present.onGetHealthTaskList(pageNo + "", pageSize + "", MyApplication.getUserId_2());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageNo = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The counter is raised before the request is made. For example, with page 1 on screen,
        // pulling up asks for page 2.
        pageNo++;
        getData();
        return true;
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        if (isFinishing()) {
            return;
        }
        // A failed load-more lowers the counter so the next pull retries the same page. For
        // example, if page 3 fails, pageNo returns to 2 and the next pull asks for 3 again.
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String response) {
        if (response == null || isFinishing()) {
            return;
        }
        // Loading is ended before parsing, so it still ends when the body fails to parse. A null
        // or late reply returns before this point and leaves it as it was.
        Utils.endLoadList(refreshLayout);
        try {
            HealthTaskListRes res = new Gson().fromJson(response, HealthTaskListRes.class);
            if (res.isSuccess()) {
                // 第一页替换列表，后面的页接在后面。
                if (pageNo == 1) {
                    taskList.clear();
                }
                // A missing resultData or list adds nothing, so an empty first page shows the
                // empty view.
                if (res.getResultData() != null && res.getResultData().getList() != null) {
                    taskList.addAll(res.getResultData().getList());
                }
                taskListAdapter.setList(taskList);
                emptyLinear.setVisibility(taskList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // When the server declines, the code is shown and the rows already loaded stay.
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
