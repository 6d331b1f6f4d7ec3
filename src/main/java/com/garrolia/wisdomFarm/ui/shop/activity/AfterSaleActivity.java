/*
 * Screen that lists the current user's after-sale records. onCreate binds views, sets up the list
 * and pull-to-refresh layout, registers the item listener, then fetches. Each fetch posts a
 * request keyed by the stored user id and token. On a successful parsed response it replaces the
 * contents of the shared dataBeanList and passes that list to the adapter. Pull-down refresh and
 * load-more both rerun the same fetch, so each one re-requests the whole list and replaces what is
 * shown.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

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
import com.garrolia.wisdomFarm.bean.req.QueryUserAfterSaleListReq;
import com.garrolia.wisdomFarm.bean.res.MySaleAfterRes;
import com.garrolia.wisdomFarm.ui.shop.adapter.AfterSaleAdapter;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 售后
 */
public class AfterSaleActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;

    private AfterSaleAdapter afterSaleAdapter;
    /**
     * Holds the last successful result; it is cleared and refilled on each successful fetch, and
     * the same list object is passed to the adapter every time.
     */
    private List<MySaleAfterRes.ResultDataBean> dataBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_sale_after);
        ButterKnife.bind(this);
        // Order matters: init creates the adapter that setListener registers on, and ButterKnife
        // must have bound the views before either touches them.
        init();
        initRefresh();
        setListener();
        getData();

    }


    private void init() {
        headTitle.setText("我的售后");
        dataBeanList = new ArrayList<>();
        afterSaleAdapter = new AfterSaleAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(afterSaleAdapter);
    }


    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // The true flag enables the library's load-more footer; together with the next lines,
        // scrolling to the end calls onBGARefreshLayoutBeginLoadingMore.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);

    }


    private void setListener() {
        afterSaleAdapter.setOnRecyclerItemClickListener((itemView, position) -> {

        });


    }


    private void getData() {
        showLoading();
        QueryUserAfterSaleListReq req = new QueryUserAfterSaleListReq();
        req.userId = MyApplication.getUserId_2();
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The network callback can arrive after the user has left; returning early avoids
                // touching the views of a finishing activity.
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                // Ends whichever refresh or load-more animation started this fetch.
                Utils.endLoadList(refreshLayout);
                showToast("网络连接失败...");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) {
                    return;
                }
                if (response == null) {
                    return;
                }
                hideLoading();
                Utils.endLoadList(refreshLayout);
                try {
                    MySaleAfterRes afterRes = new Gson().fromJson(response, MySaleAfterRes.class);
                    // On failure the server's result code becomes the toast text and the current
                    // list is left unchanged.
                    if (afterRes.isSuccess()) {
                        dataBeanList.clear();
                        dataBeanList.addAll(afterRes.getResultData());
                        // The empty placeholder is hidden once at least one record has arrived.
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            emptyLinear.setVisibility(View.GONE);
                        }
                        afterSaleAdapter.setList(dataBeanList);
                    } else {
                        showToast(afterRes.getResultCode());
                    }
                } catch (Exception e) {
                    // Any parse error is only printed; no toast is shown for it.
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
        // Returning true tells the layout a load-more is in progress; the fetch callbacks call
        // Utils.endLoadList when the request returns to end it.
        getData();
        return true;
    }
}
