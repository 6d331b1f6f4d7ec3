/*
 * Fetches and lists the tracking steps of one shipment, identified by the phone number, order
 * number and logistics number passed in the intent. getData posts a MyLogisticReq with the app
 * token through OkHttpUtil. On a reply with code 200, it shows the scroll view, hides the empty
 * view, sets the tracking-number line and replaces the list handed to the adapter. Pull-to-refresh
 * and load-more both repeat the same full request, so there is no paging.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.garrolia.wisdomFarm.bean.req.MyLogisticReq;
import com.garrolia.wisdomFarm.bean.res.TraceModelRes;
import com.garrolia.wisdomFarm.ui.shop.adapter.TraceListAdapter;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LogisticsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    /**
     * A key the caller leaves out gives null from getStringExtra, and the matching request field
     * stays null.
     */
    public static final String INTENT_PHONE = "phone";
    public static final String INTENT_ORDERNO = "orderno";
    public static final String INTENT_LOGISTICSNO = "logistics";

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_logistics_id)
    TextView mTvLogisticsId;

    private TraceListAdapter traceListAdapter;
    /**
     * Kept across requests and cleared before each refill, so each reply replaces the shown steps
     * rather than appending to them.
     */
    private List<TraceModelRes.RemarkBean> traceList;
    private String mPhone;
    private String mOrderNo;
    private String mLogisticsNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        init();
        initRefresh();
        getData();

    }

    protected void init() {
        headTitle.setText("物流信息");
        mPhone = getIntent().getStringExtra(INTENT_PHONE);
        mOrderNo = getIntent().getStringExtra(INTENT_ORDERNO);
        mLogisticsNo = getIntent().getStringExtra(INTENT_LOGISTICSNO);
        traceList = new ArrayList<>();
        traceListAdapter = new TraceListAdapter(this);
        recyclerView.setLayoutManager(new FullLinearLayoutManager(this));
        recyclerView.setAdapter(traceListAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The true argument enables the load-more footer, which setIsShowLoadingMoreView then
        // displays.
        BGANormalRefreshViewHolder bgaStickinessRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(bgaStickinessRefreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void getData() {
        // hideLoading and Utils.endLoadList are called in both callbacks, whether the request
        // fails or returns.
        showLoading();
        MyLogisticReq myLogisticReq = new MyLogisticReq();
        myLogisticReq.phone = mPhone;
        myLogisticReq.orderNo = mOrderNo;
        myLogisticReq.logisticsNo = mLogisticsNo;
        OkHttpUtil.doPost(myLogisticReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A reply that arrives while the screen is closing touches no views.
                if (isFinishing())
                    return;
                hideLoading();
                Utils.endLoadList(refreshLayout);
                showToast("网络连接失败...");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing())
                    return;
                if (response == null)
                    return;
                hideLoading();
                Utils.endLoadList(refreshLayout);
                try {
                    TraceModelRes res = new Gson().fromJson(response, TraceModelRes.class);
                    // Only code 200 updates the screen; any other code leaves the previous state
                    // with no toast.
                    if (res.getCode() == 200) {
                        scrollView.setVisibility(View.VISIBLE);
                        emptyLinear.setVisibility(View.GONE);
                        // getMaIno supplies the tracking number shown after the label.
                        mTvLogisticsId.setText("快递单号："+ res.getMaIno());
                        traceList.clear();
                        // A null remark list makes addAll throw after traceList was already
                        // cleared, and the catch below absorbs it.
                        traceList.addAll(res.getRemark());
                        // The adapter is only handed the list when it holds at least one step.
                        if (traceList != null && traceList.size() > 0) {
                            traceListAdapter.setList(traceList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more refetches the whole trace rather than a next page; returning true tells the
        // layout that loading has started.
        getData();
        return true;
    }
}
