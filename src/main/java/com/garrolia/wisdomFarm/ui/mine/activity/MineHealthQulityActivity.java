/*
 * Shows the user's health value and a paged list of health records that one of three tabs filters.
 * Whenever the screen resumes, it resets to page 1 and asks MineHealthPresent for both the record
 * page and the user info. The presenter answers with raw JSON strings in onResponse and
 * onResponseUserInfo, which Gson parses. The fields tag and pageNo are shared state that each list
 * request reads. Tab clicks and pull-to-refresh reset pageNo to 1, load-more advances it, and
 * onResponse clears the accumulated list only for page 1, so later pages are appended in order.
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
import com.garrolia.wisdomFarm.bean.res.UserHealthRecordRes;
import com.garrolia.wisdomFarm.bean.res.UserInfoRes;
import com.garrolia.wisdomFarm.ui.mine.adapter.HealthQulityAdapter;
import com.garrolia.wisdomFarm.ui.mine.present.MineHealthContact;
import com.garrolia.wisdomFarm.ui.mine.present.MineHealthPresent;
import com.garrolia.wisdomFarm.ui.shop.activity.MarketActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view and the refresh layout's delegate, so network results and
 * pull gestures both arrive in this class.
 */
public class MineHealthQulityActivity extends BaseActivity<MineHealthContact.Presenter> implements MineHealthContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.healthAmount)
    TextView healthAmount;
    @BindView(R.id.allRecordLine)
    View allRecordLine;
    @BindView(R.id.allRecord)
    LinearLayout allRecord;
    @BindView(R.id.userRecordLine)
    View userRecordLine;
    @BindView(R.id.userRecord)
    LinearLayout userRecord;
    @BindView(R.id.getRecordLine)
    View getRecordLine;
    @BindView(R.id.getRecord)
    LinearLayout getRecord;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.allRecordTv)
    TextView allRecordTv;
    @BindView(R.id.userRecordTv)
    TextView userRecordTv;
    @BindView(R.id.getRecordTv)
    TextView getRecordTv;

    /**
     * Filter sent with each list request: "" for the allRecord tab, "1" for userRecord and "0" for
     * getRecord.
     */
    private String tag = "";
    private MineHealthPresent present;
    /**
     * One-based page index, sent to the presenter as a string together with pageSize.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Holds every page loaded so far for the current tab, and is the list handed to the adapter
     * after each response.
     */
    private List<UserHealthRecordRes.ResultDataBean.ListBean> healthList;
    private HealthQulityAdapter qulityAdapter;
    public static final String INTENT_VALUE = "healthValue";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_health_qulity);
        // Binding has to come before init and initRefresh, because both use the @BindView fields,
        // which stay null until bound.
        ButterKnife.bind(this);
        init();
        initRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the return from HealthTaskListActivity or MarketActivity, reloads
        // the first page and the health value, so both show current data.
        pageNo = 1;
        getData();
        getHealthCount();
    }

    private void init() {
        headTitle.setText("我的健康值");
        // The all-records tab starts selected, which matches the initial empty tag.
        allRecord.setSelected(true);
        allRecordLine.setVisibility(View.VISIBLE);
        present = new MineHealthPresent(this);
        healthList = new ArrayList<>();
        qulityAdapter = new HealthQulityAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(qulityAdapter);
        allRecord.setSelected(true);
        setTextBold(allRecordTv);
        setTextNormal(userRecordTv);
        setTextNormal(getRecordTv);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder holder =
                new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(holder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void getHealthCount() {
        // Fetches the user info. Its result arrives in onResponseUserInfo, which shows the health
        // value from it.
        present.onGetUserInfo(MyApplication.getUserId_2());
    }

    private void getData() {
        // Reads the current tag and pageNo, so callers set those first. For example, the second
        // page of the "1" tab sends "1", "2" and "10".
        present.onGetHealthList(tag, pageNo + "", pageSize + "", MyApplication.getUserId_2());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Going back to page 1 makes onResponse clear the list, so a refresh replaces it instead
        // of appending.
        pageNo = 1;
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Incremented before the request and rolled back in onErrorCallBack if the request fails.
        pageNo++;
        getData();
        // Returning true tells the layout that a load is in progress, so its footer stays visible
        // until the load is ended.
        return true;
    }

    @Override
    public void onErrorCallBack(Exception message) {
        super.onErrorCallBack(message);
        // Results can arrive after the screen has begun finishing, and the views are then left
        // untouched.
        if (isFinishing()) {
            return;
        }
        // The loading-more state is checked before the loading is ended. For example, a failed
        // request for page 3 puts pageNo back to 2, so the next load-more asks for page 3 again. A
        // failed refresh leaves pageNo alone.
        if (refreshLayout.isLoadingMore()) pageNo--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseUserInfo(String data) {
        if (data == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            // A malformed body, or one without resultData, throws inside the try. The error is
            // only printed, and the previous value stays on screen.
            UserInfoRes res = new Gson().fromJson(data, UserInfoRes.class);
            if (res.isSuccess()) {
                // Appending an empty string turns the value into text, so setText receives
                // characters.
                healthAmount.setText(res.getResultData().getHealthValue() + "");
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResponse(String data) {
        if (isFinishing()) {
            return;
        }
        if (data == null) {
            return;
        }
        // Loading is ended before parsing, so the refresh or load-more indicator stops even if
        // parsing throws.
        Utils.endLoadList(refreshLayout);
        try {
            UserHealthRecordRes res =
                    new Gson().fromJson(data, UserHealthRecordRes.class);
            if (res.isSuccess()) {
                // A success without a list changes nothing, so the current rows and the empty view
                // keep their state.
                if (res.getResultData().getList() != null) {
                    // Page 1 replaces the contents and later pages append. For example, after a
                    // tab switch, page 1 with 4 items leaves exactly those 4.
                    if (pageNo == 1) {
                        healthList.clear();
                    }
                    if (res.getResultData().getList() != null) {
                        emptyLinear.setVisibility(View.GONE);
                        healthList.addAll(res.getResultData().getList());
                        qulityAdapter.setList(healthList);
                        // The empty view appears only when the accumulated list is still empty
                        // after appending, for example when page 1 returns zero items.
                        if (healthList == null || healthList.size() == 0) {
                            emptyLinear.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all six clickable views. The three tab cases set the tag, restyle the
     * tabs and reload from page 1.
     */
    @OnClick({R.id.headLeftBack, R.id.allRecord, R.id.getHealthAmount, R.id.userRecord, R.id.getRecord, R.id.selectGoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;

            case R.id.allRecord:
                tag = "";
                allRecord.setSelected(true);
                setTextBold(allRecordTv);
                setTextNormal(userRecordTv);
                setTextNormal(getRecordTv);
                allRecordLine.setVisibility(View.VISIBLE);
                userRecordLine.setVisibility(View.INVISIBLE);
                getRecordLine.setVisibility(View.INVISIBLE);
                pageNo = 1;
                getData();
                break;

            case R.id.getHealthAmount:
                startActivity(new Intent(this, HealthTaskListActivity.class));
                break;

            case R.id.userRecord:
                // The userRecord tab sends tag "1".
                tag = "1";
                userRecord.setSelected(true);
                setTextBold(userRecordTv);
                setTextNormal(allRecordTv);
                setTextNormal(getRecordTv);
                allRecordLine.setVisibility(View.INVISIBLE);
                userRecordLine.setVisibility(View.VISIBLE);
                getRecordLine.setVisibility(View.INVISIBLE);
                pageNo = 1;
                getData();
                break;

            case R.id.getRecord:
                // The getRecord tab sends tag "0".
                tag = "0";
                getRecord.setSelected(true);
                setTextBold(getRecordTv);
                setTextNormal(allRecordTv);
                setTextNormal(userRecordTv);
                allRecordLine.setVisibility(View.INVISIBLE);
                userRecordLine.setVisibility(View.INVISIBLE);
                getRecordLine.setVisibility(View.VISIBLE);
                pageNo = 1;
                getData();
                break;

            case R.id.selectGoods:
                startActivity(new Intent(this, MarketActivity.class));
                break;
        }
    }

    /**
     * The selected tab text gets 18 sp with fake bold drawn by its Paint. setTextNormal gives the
     * other tabs 16 sp without bold. postInvalidate asks for a redraw because the Paint change
     * alone does not trigger one.
     */
    private void setTextBold(TextView bold) {
        bold.setTextSize(18);
        bold.getPaint().setFakeBoldText(true);
        bold.postInvalidate();
    }

    private void setTextNormal(TextView normal) {
        normal.setTextSize(16);
        normal.getPaint().setFakeBoldText(false);
        normal.postInvalidate();
    }
}
