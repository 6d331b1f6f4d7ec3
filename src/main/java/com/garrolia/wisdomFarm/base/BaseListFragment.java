/*
 * Fragment version of the paged list base: a RecyclerView inside a SmartRefreshLayout with
 * pull-to-refresh, load-more and the status overlay from BaseLazyFragment. initData first runs the
 * parent setup, which reads the arguments and wraps the refresh layout in the status manager. It
 * then runs initOther, builds the adapter and listeners, and can request page 1. Requests go
 * through loadListData with a type of 0, 1 or 2, while currentPage holds the page wanted. Results
 * come back through getDataListSuccess or getDataListFail, which update the rows, the refresh
 * widget and the overlay.
 */
package com.garrolia.wisdomFarm.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerItemCallback;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.weight.MyXRecycleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListFragment<P extends IPresent> extends BaseLazyFragment<P> {

    @BindView(R.id.rcv_baseListFragment_list)
    protected RecyclerView mRcvBaseListFragmentList;
    @BindView(R.id.srl_baseListFragment_refresh)
    protected SmartRefreshLayout mSrlBaseListFragmentRefresh;

    protected MyXRecycleAdapter mMyXRecycleAdapter;
    /**
     * Rows are always set on or added to this adapter, even when the wrapper below it shows
     * headers and footers.
     */
    protected RecyclerAdapter mAdapter;
    /**
     * Holds only the last batch received; it is replaced on every success, never added to.
     */
    protected List mItems;

    /**
     * Page counter that starts at 1; the first load and a pull refresh reset it, and load-more
     * increments it.
     */
    protected int currentPage = 1;
    /**
     * After a first load or a refresh, a total above this value turns load-more on: a total of 16
     * turns it off and 17 turns it on.
     */
    protected int pageSize = 16;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first: it reads the arguments and builds mStatusLayoutManager around the
        // refresh layout, which the result handlers below use to switch screens.
        super.initData(savedInstanceState);

        // mAdapter is still null here; it is created only in initAdapter.
        initOther();

        initAdapter();

        // When false, no request is made here, and the subclass must call loadData itself.
        if (isNeedLoadData()) loadData();
    }

    /**
     * 加载其它的数据（头部，搜索以及其它不在请求列表里面的数据）
     */
    protected abstract void initOther();

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRcvBaseListFragmentList.setLayoutManager(layoutManager);

        mAdapter = getAdapter();
        // With headers or footers, the wrapper is set on the RecyclerView first, so addHeader and
        // addFooter can add to it.
        if (isNeedHeaderOrFooter()) {
            mMyXRecycleAdapter = new MyXRecycleAdapter(mAdapter);
            mRcvBaseListFragmentList.setAdapter(mMyXRecycleAdapter);

            addHeader();
            addFooter();
        } else {
            mRcvBaseListFragmentList.setAdapter(mAdapter);
        }

        if (isNeedAddItemDecoration()) addItemDecoration();

        mSrlBaseListFragmentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failed load-more shows the error layout, whose
                // retry starts again from page 1.
                currentPage += 1;
                loadListData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh always restarts from page 1.
                currentPage = 1;
                loadListData(1);
            }
        });

        initAdapterListener();
    }

    /**
     * Returning the refresh layout makes it the view that the loading, empty and error screens
     * stand in for.
     */
    @Override
    protected View getStatusLayout() {
        return mSrlBaseListFragmentRefresh;
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract RecyclerAdapter getAdapter();

    /**
     * 是否需要头部或者尾部
     * @return
     */
    protected abstract boolean isNeedHeaderOrFooter();

    /**
     * 添加头部
     */
    protected abstract void addHeader();

    /**
     * 添加底部
     */
    protected abstract void addFooter();

    /**
     * 是否需要添加ItemDecoration
     * @return
     */
    protected abstract boolean isNeedAddItemDecoration();

    /**
     * 添加ItemDecoration
     */
    protected abstract void addItemDecoration();

    /**
     * 初始化adapter的监听
     */
    protected void initAdapterListener() {
        // No click callback is set when getAdapter gave null.
        if (mAdapter != null) {
            mAdapter.setRecItemClick(new RecyclerItemCallback() {
                @Override
                public void onItemClick(int position, Object model, int tag, Object extraData) {
                    // Lets the base callback run before the subclass handles the click.
                    super.onItemClick(position, model, tag, extraData);

                    doItemClick(position, model, tag, extraData);
                }
            });
        }
    }

    protected abstract void doItemClick(int position, Object model, int tag, Object extraData);

    /**
     * 是否需要加载数据
     * @return
     */
    protected abstract boolean isNeedLoadData();

    @Override
    protected void loadNetData() {
        // Reached through loadData, including from the empty and error retries, so every retry is
        // a fresh first load of page 1 (type 0).
        currentPage = 1;
        loadListData(0);
    }

    /**
     * 加载列表数据（0：首次加载，1：下拉刷新，2：加载更多）
     * @param refreshType
     */
    protected abstract void loadListData(int refreshType);

    /**
     * Paged result handler. Example: after a pull refresh with a total of 40 and pageSize 16, the
     * rows are replaced, the spinner stops and load-more is turned on; a later load-more that
     * returns an isMore of 0 appends its rows and ends paging.
     */
    public void getDataListSuccess(ResultDataListModel resultDataListModel, int refreshType) {

        mItems = resultDataListModel.getResultData().getList();

        // Only page 1 can show the empty screen; an empty later page still goes to case 2, which
        // appends nothing and finishes load-more.
        if (currentPage == 1 && mItems.isEmpty()) {
            // A first load has no spinner to stop, because the loading overlay covers it; only a
            // refresh needs finishRefresh.
            if (refreshType == 1) {
                mSrlBaseListFragmentRefresh.finishRefresh();
            }
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showEmptyLayout();
            }
        } else {
            // Any refreshType other than 0, 1 or 2 falls through with no effect.
            switch (refreshType) {
                case 0:
                    if (mStatusLayoutManager != null) {
                        mStatusLayoutManager.showSuccessLayout();
                    }

                    mAdapter.setData(mItems);

                    if (resultDataListModel.getResultData().getTotalNum() <= pageSize) {
                        mSrlBaseListFragmentRefresh.setEnableLoadMore(false);
                    } else {
                        mSrlBaseListFragmentRefresh.setEnableLoadMore(true);
                    }

                    if (isNeedHeaderOrFooter()) {
                        showHeaderOrFooterData(resultDataListModel);
                    }
                    break;
                case 1:
                    // A refresh does not call showSuccessLayout, so the overlay stays as it was
                    // before the refresh.
                    mAdapter.setData(mItems);

                    mSrlBaseListFragmentRefresh.finishRefresh();

                    if (resultDataListModel.getResultData().getTotalNum() <= pageSize) {
                        mSrlBaseListFragmentRefresh.setEnableLoadMore(false);
                    } else {
                        mSrlBaseListFragmentRefresh.setEnableLoadMore(true);
                    }

                    if (isNeedHeaderOrFooter()) {
                        showHeaderOrFooterData(resultDataListModel);
                    }
                    break;
                case 2:
                    // addData keeps the rows already shown; the overlay and the header data are
                    // left unchanged.
                    mAdapter.addData(mItems);

                    // An isMore of 0 means this was the last page, so SmartRefreshLayout shows
                    // no-more-data and offers no further load-more.
                    if (resultDataListModel.getResultData().getIsMore() == 0) {
                        mSrlBaseListFragmentRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mSrlBaseListFragmentRefresh.finishLoadMore();
                    }
                    break;
            }
        }
    }

    /**
     * 显示头部或者尾部的数据
     * @param model
     */
    protected abstract void showHeaderOrFooterData(Object model);

    /**
     * 请求成功
     * @param resultDataListModel
     */
    public void getDataListSuccess(ResultDataListModel resultDataListModel) {
        // Handler for unpaged results: it stops an active pull refresh, then shows either the
        // empty overlay or the full list. It never changes the load-more setting.
        if (mSrlBaseListFragmentRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListFragmentRefresh.finishRefresh();
        }

        mItems = resultDataListModel.getResultData().getList();

        if (mItems.isEmpty()) {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showEmptyLayout();
            }
        } else {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showSuccessLayout();
            }

            mAdapter.setData(mItems);
        }
    }

    /**
     * 请求成功
     * @param resultListModel
     */
    public void getDataListSuccess(ResultListModel resultListModel) {
        if (mSrlBaseListFragmentRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListFragmentRefresh.finishRefresh();
        }

        // Here the result data is itself the list, so no nested getList call is needed.
        mItems = resultListModel.getResultData();

        if (mItems.isEmpty()) {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showEmptyLayout();
            }
        } else {
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showSuccessLayout();
            }

            mAdapter.setData(mItems);
        }
    }

    public void getDataListFail(NetError error) {

        // Finishes whichever gesture is running, refresh or load-more, before the error overlay
        // hides the list.
        if (mSrlBaseListFragmentRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListFragmentRefresh.finishRefresh();
        } else if (mSrlBaseListFragmentRefresh.getState() == RefreshState.Loading) {
            mSrlBaseListFragmentRefresh.finishLoadMore();
        }

        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }
}
