/*
 * A list screen showing the current user's after-sale records. It fills in the BaseListActivity
 * template with an AfterMarkerAdapter, a LinearLayoutManager and a thin divider. It supplies its
 * own empty-state layout for when there are no records. Data comes from AfterMarkerPresenter,
 * which is asked for the list of the user id held by the app object. Load-more paging is switched
 * off, and headers, footers, item clicks and intent data are left as empty hooks.
 */
package com.garrolia.wisdomFarm.mine.ui.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity;
import com.garrolia.wisdomFarm.mine.adapter.AfterMarkerAdapter;
import com.garrolia.wisdomFarm.mine.presenter.AfterMarkerPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;

public class AfterMarkerActivity extends BaseListActivity<AfterMarkerPresenter> {

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    protected boolean isNeedHeaderOrFooter() {
        return false;
    }

    @Override
    protected void initOther() {
        // With load-more disabled, the list is requested as a single page, which matches
        // loadListData ignoring its loadType.
        mSrlBaseListActivityRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {
    }

    @Override
    protected void showHeaderOrFooterData(Object data) {

    }

    @Override
    protected void doItemClick(int position, Object model, int tag, Object extra) {

    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_after_market;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new AfterMarkerAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return true;
    }

    @Override
    protected void addItemDecoration() {
        // Passes 1 as the divider's second argument. The divider height is the dp_0_5 dimension
        // converted to pixels by getDimension, then truncated to int, so a fractional pixel value
        // is rounded down.
        mRcvBaseListActivityList.addItemDecoration(new DividerItemDecoration(context, 1,
                (int) context.getResources().getDimension(R.dimen.dp_0_5),
                context.getResources().getColor(R.color.color_E1E1E3)));
    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void initTitle() {
        showTitle(R.string.fragment_mine_aftermarket, true, -1, -1);
    }

    @Override 
    protected void loadListData(int loadType) {
        // loadType is not read, so a refresh and any other load type send the same request for the
        // whole list of this user.
        getP().queryUserAfterSaleList(AppUtils.getApp(context).getUserId_2());
    }

    @Override
    public AfterMarkerPresenter newP() {
        return new AfterMarkerPresenter();
    }

    /**
     * Needs no extras, because the screen takes everything it shows from the logged-in user's id.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AfterMarkerActivity.class)
                .launch();
    }

}
