/*
 * Base activity for a paged list: a RecyclerView inside a SmartRefreshLayout with pull-to-refresh,
 * load-more and the inherited status overlay. initData runs initOther, sets up the layout manager,
 * the adapter and the refresh listeners, and can start the first load. Each request goes through
 * the subclass's loadListData with a type of 0 (first load), 1 (pull refresh) or 2 (load more),
 * while currentPage holds the page wanted. Results come back through one of the getDataListSuccess
 * overloads or through getDataListFail, which update the rows, the refresh widget's state and the
 * overlay.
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

public abstract class BaseListActivity<P extends IPresent> extends BaseActivity<P> {

    @BindView(R.id.rcv_baseListActivity_list)
    protected RecyclerView mRcvBaseListActivityList;
    @BindView(R.id.srl_baseListActivity_refresh)
    protected SmartRefreshLayout mSrlBaseListActivityRefresh;

    protected MyXRecycleAdapter mMyXRecycleAdapter;
    /**
     * The subclass's own adapter. Rows are set on it and added to it, even when mMyXRecycleAdapter
     * wraps it to show headers and footers.
     */
    protected RecyclerAdapter mAdapter;
    /**
     * Holds only the last batch received; each success handler replaces it and does not add to it.
     */
    protected List mItems;

    /**
     * Page counter that starts at 1; the first load and a pull refresh reset it to 1, and
     * load-more increments it.
     */
    protected int currentPage = 1;
    /**
     * Compared with the server's total after a first load or a refresh: with 16, a total of 16
     * turns load-more off and a total of 17 turns it on.
     */
    protected int pageSize = 16;

    @Override
    public void initData(Bundle savedInstanceState) {
        // mAdapter is still null while initOther runs, because the adapter is created in the next
        // step.
        initOther();

        initAdapter();

        // When false, nothing is requested here and the subclass must start loading itself.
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
        mRcvBaseListActivityList.setLayoutManager(layoutManager);

        mAdapter = getAdapter();
        // With headers or footers the RecyclerView gets the MyXRecycleAdapter wrapper, and
        // addHeader and addFooter run after it exists so they can add to it.
        if (isNeedHeaderOrFooter()) {
            mMyXRecycleAdapter = new MyXRecycleAdapter(mAdapter);
            mRcvBaseListActivityList.setAdapter(mMyXRecycleAdapter);

            addHeader();
            addFooter();
        } else {
            mRcvBaseListActivityList.setAdapter(mAdapter);
        }

        if (isNeedAddItemDecoration()) addItemDecoration();

        mSrlBaseListActivityRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failed load-more shows the error layout, whose
                // retry starts again from page 1.
                currentPage += 1;
                loadListData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh restarts paging from the first page.
                currentPage = 1;
                loadListData(1);
            }
        });

        initAdapterListener();
    }

    /**
     * The refresh layout is the view the status manager swaps for its loading, empty and error
     * screens.
     */
    @Override
    protected View getStatusLayout() {
        return mSrlBaseListActivityRefresh;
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
        // If getAdapter returned null, no item clicks are wired.
        if (mAdapter != null) {
            mAdapter.setRecItemClick(new RecyclerItemCallback() {
                @Override
                public void onItemClick(int position, Object model, int tag, Object extraData) {
                    // Keeps the base callback's behaviour, then passes the click to the subclass.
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
        // Used by the retry paths: a retry always reloads page 1 as a first load (type 0), so a
        // success brings back the success layout.
        currentPage = 1;
        loadListData(0);
    }

    /**
     * 加载列表数据（0：首次加载，1：下拉刷新，2：加载更多）
     * @param refreshType
     */
    protected abstract void loadListData(int refreshType);

    /**
     * Paged result handler. An empty list on page 1 shows the empty overlay; otherwise refreshType
     * decides how the rows are applied. Example: on load-more with currentPage 3, the returned
     * items are appended, and an isMore of 0 ends load-more for good.
     */
    public void getDataListSuccess(ResultDataListModel resultDataListModel, int refreshType) {

        mItems = resultDataListModel.getResultData().getList();

        // The currentPage check limits the empty screen to page 1; an empty later page goes on to
        // case 2, appends nothing, and the isMore flag decides how load-more finishes.
        if (currentPage == 1 && mItems.isEmpty()) {
            // Only a pull refresh has a spinner to stop; a first load is covered by the empty
            // overlay instead.
            if (refreshType == 1) {
                mSrlBaseListActivityRefresh.finishRefresh();
            }
            if (mStatusLayoutManager != null) {
                mStatusLayoutManager.showEmptyLayout();
            }
        } else {
            // A refreshType outside 0 to 2 matches no case and changes nothing.
            switch (refreshType) {
                case 0:
                    if (mStatusLayoutManager != null) {
                        mStatusLayoutManager.showSuccessLayout();
                    }

                    mAdapter.setData(mItems);

                    // Load-more stays on only when the total is more than one page.
                    if (resultDataListModel.getResultData().getTotalNum() <= pageSize) {
                        mSrlBaseListActivityRefresh.setEnableLoadMore(false);
                    } else {
                        mSrlBaseListActivityRefresh.setEnableLoadMore(true);
                    }

                    if (isNeedHeaderOrFooter()) {
                        showHeaderOrFooterData(resultDataListModel);
                    }
                    break;
                case 1:
                    // Replaces all rows and stops the pull spinner, but does not reset the
                    // overlay, which a refresh leaves as it was.
                    mAdapter.setData(mItems);

                    mSrlBaseListActivityRefresh.finishRefresh();

                    if (resultDataListModel.getResultData().getTotalNum() <= pageSize) {
                        mSrlBaseListActivityRefresh.setEnableLoadMore(false);
                    } else {
                        mSrlBaseListActivityRefresh.setEnableLoadMore(true);
                    }

                    if (isNeedHeaderOrFooter()) {
                        showHeaderOrFooterData(resultDataListModel);
                    }
                    break;
                case 2:
                    // Appends to the existing rows, and leaves the overlay, the header data and
                    // the load-more switch alone.
                    mAdapter.addData(mItems);

                    // An isMore of 0 marks the last page; SmartRefreshLayout then shows its
                    // no-more-data state and stops offering load-more.
                    if (resultDataListModel.getResultData().getIsMore() == 0) {
                        mSrlBaseListActivityRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mSrlBaseListActivityRefresh.finishLoadMore();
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
        // Unpaged handler: it stops an active pull refresh, then either shows the empty overlay or
        // replaces all rows. It does not change the load-more setting.
        if (mSrlBaseListActivityRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListActivityRefresh.finishRefresh();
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
        // Same flow as the overload above, except that the result data is the list itself and not
        // a wrapper holding it.
        if (mSrlBaseListActivityRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListActivityRefresh.finishRefresh();
        }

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

        // Only the gesture now in progress is finished. Either way the error overlay replaces the
        // list, and its retry reloads page 1.
        if (mSrlBaseListActivityRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListActivityRefresh.finishRefresh();
        } else if (mSrlBaseListActivityRefresh.getState() == RefreshState.Loading) {
            mSrlBaseListActivityRefresh.finishLoadMore();
        }

        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    /**
     * The layout must hold the two list ids bound above and also the title-bar views, because the
     * superclass binding requires them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
