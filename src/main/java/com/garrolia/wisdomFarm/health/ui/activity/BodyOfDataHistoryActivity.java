/*
 * Lists the history of one body measurement for one user on top of BaseListActivity. The intent
 * supplies userId and bodyType. loadListData asks BodyOfDataHistoryPresenter for the whole list of
 * that type, and the adapter receives the same bodyType. getDataListSuccess ends a running
 * refresh, then shows either the empty layout or the returned rows. initData sets the column-unit
 * label according to bodyType.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.health.adapter.BodyOfDataHistoryAdapter;
import com.garrolia.wisdomFarm.health.presenter.BodyOfDataHistoryPresenter;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class BodyOfDataHistoryActivity extends BaseListActivity<BodyOfDataHistoryPresenter> {
    @BindView(R.id.tv_bodyOfDataHistory_unit)
    TextView mTvBodyOfDataHistoryUnit;
    /**
     * Both values come from the intent extras in getIntentData. They are used as query keys, and
     * bodyType also picks the unit label.
     */
    private String mUserId;
    private String mBodyType;

    @Override
    protected RecyclerAdapter getAdapter() {
        return new BodyOfDataHistoryAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected void addItemDecoration() {
        // Adds a vertical divider, dp_0_5 thick, in color_E1E1E3, between list rows.
        mRcvBaseListActivityList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen.dp_0_5), getResources().getColor(R.color.color_E1E1E3)));
    }

    @Override
    protected void initAdapterListener() {
        super.initAdapterListener();
        // The adapter is given the body type so it can lay out rows for that type. The check skips
        // this if getAdapter returns a different adapter class.
        if (mAdapter instanceof BodyOfDataHistoryAdapter){
            ((BodyOfDataHistoryAdapter)mAdapter).setBodyType(mBodyType);
        }
    }

    /**
     * The page number is ignored, so each load asks for the full list for this user and type.
     */
    @Override
    protected void loadListData(int page) {
        getP().queryBodyDataList(mUserId, mBodyType);
    }

    @Override
    protected void initTitle() {
        showTitle(R.string.all_all_data, true, -1, -1);
    }

    @Override
    protected void getIntentData() {
        mUserId = getIntent().getStringExtra("userId");
        mBodyType = getIntent().getStringExtra("bodyType");
    }

    @Override
    protected void doItemClick(int position, @Nullable Object itemData, int clickType, Object childData) {

    }

    @Override
    protected boolean isNeedHeaderOrFooter() {
        return false;
    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return true;
    }

    /**
     * Shown by getDataListSuccess when the result is null or empty.
     */
    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_body_data;
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    protected void showHeaderOrFooterData(Object headerOrFooterData) {

    }

    @Override
    protected void initOther() {

    }

    @Override
    protected void rightClick() {

    }

    @Override
    public BodyOfDataHistoryPresenter newP() {
        return new BodyOfDataHistoryPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The parent's initData runs first, and only then is the unit label set.
        super.initData(savedInstanceState);
        // bodyType must be present, because switching on a null String throws
        // NullPointerException. Any value outside "1" to "7" leaves the label unchanged.
        switch (mBodyType){
            case "1":
                mTvBodyOfDataHistoryUnit.setText("体重(kg)");
                break;
            case "2":
                mTvBodyOfDataHistoryUnit.setText("身高(m)");
                break;
            case "3":
                mTvBodyOfDataHistoryUnit.setText("体重指数)");
                break;
            case "4":
                mTvBodyOfDataHistoryUnit.setText("步数(步)");
                break;
            case "5":
                mTvBodyOfDataHistoryUnit.setText("心率(bpm)");
                break;
            case "6":
                mTvBodyOfDataHistoryUnit.setText("高压/低压(mmHg)");
                break;
            case "7":
                mTvBodyOfDataHistoryUnit.setText("血糖(mmol/L)");
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen with the userId and bodyType extras that getIntentData reads.
     */
    public static void launch(Activity activity, String userId, String bodyType) {
        Router.newIntent(activity)
                .putString("userId", userId)
                .putString("bodyType", bodyType)
                .to(BodyOfDataHistoryActivity.class)
                .launch();
    }

    @Override
    public void getDataListSuccess(ResultListModel resultListModel) {
        // The refresh is finished only when one is running, so a first load does not call
        // finishRefresh.
        if (mSrlBaseListActivityRefresh.getState() == RefreshState.Refreshing) {
            mSrlBaseListActivityRefresh.finishRefresh();
        }
        // The whole result replaces mItems. Rows are not appended across pages.
        mItems = resultListModel.getResultData();
        // A null or empty result shows the empty layout without calling setData, so the adapter
        // keeps whatever rows it already had. The status manager is null-checked on both branches.
        if (null == mItems || mItems.isEmpty()) {
            if (null != mStatusLayoutManager) {
                mStatusLayoutManager.showEmptyLayout();
            }
        } else {
            if (null != mStatusLayoutManager) {
                mStatusLayoutManager.showSuccessLayout();
            }
            mAdapter.setData(mItems);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_of_data_history;
    }
}
