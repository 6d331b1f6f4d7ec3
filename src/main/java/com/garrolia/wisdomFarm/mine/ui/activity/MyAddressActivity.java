/*
 * Shows the shipping addresses for the app's getUserId_2 value as a vertical list with dividers,
 * filling BaseListActivity's hooks for adapter, layout manager, decoration and loading. Each load
 * asks MyAddressPresenter for the whole list and ignores the page number. The title's right button
 * and each item's edit listener open EditAddressActivity with request code 100, and a result of
 * 200 for that request reloads the list. Opened with addressType 1, a tap on an item returns that
 * AddressModel under "addressModel" with result code 200 and closes the page.
 */
package com.garrolia.wisdomFarm.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity;
import com.garrolia.wisdomFarm.mine.adapter.MyAddressAdapter;
import com.garrolia.wisdomFarm.mine.interfaces.OnEditAddressListener;
import com.garrolia.wisdomFarm.mine.model.AddressModel;
import com.garrolia.wisdomFarm.mine.presenter.MyAddressPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;

/**
 * 我的收货地址列表
 */

public class MyAddressActivity extends BaseListActivity<MyAddressPresenter> {

    // 1：选择地址后返回
    private int mType;

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_my_address_title, true, R.string.activity_my_address_add, -1);
    }

    @Override
    protected void getIntentData() {
        // A missing extra gives -1, so pick-and-return mode in doItemClick is on only when a
        // launcher passed type 1.
        mType = getIntent().getIntExtra("addressType", -1);
    }

    @Override
    protected void rightClick() {
        // A null model opens the editor for a new address; 100 is the request code
        // onActivityResult checks before reloading.
        EditAddressActivity.launch(context, null, 100);
    }

    @Override
    protected void initOther() {
        mSrlBaseListActivityRefresh.setEnablePureScrollMode(true);
    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new MyAddressAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void addItemDecoration() {
        // The divider is dp_0_5 thick, with getDimension's float cut to an int, and uses
        // color_E1E1E3.
        mRcvBaseListActivityList.addItemDecoration(new DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL,
                (int) context.getResources().getDimension(R.dimen.dp_0_5),
                context.getResources().getColor(R.color.color_E1E1E3)));
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected boolean isNeedHeaderOrFooter() {
        return false;
    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return true;
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    protected void loadListData(int page) {
        // The page argument is not used: every load requests the full list for the same user id.
        getP().myAddressList(AppUtils.getApp(context).getUserId_2());
    }

    @Override
    protected void showHeaderOrFooterData(Object result) {

    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_address;
    }

    @Override
    protected void doItemClick(int flag, Object model, int adapterPos, Object view) {
        // In any other mode a tap does nothing here; editing goes through the adapter's edit
        // listener instead.
        if (mType == 1) {
            Intent intent = new Intent();
            intent.putExtra("addressModel", (AddressModel) model);
            // 200 is the code a caller must test for; finish() right after hands control back to
            // it.
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public MyAddressPresenter newP() {
        return new MyAddressPresenter();
    }

    @Override
    protected void initAdapterListener() {
        super.initAdapterListener();
        // The instanceof check keeps the cast valid if getAdapter ever returns a different adapter
        // type.
        if (mAdapter instanceof MyAddressAdapter) {
            ((MyAddressAdapter) mAdapter).setOnEditAddressListener(new OnEditAddressListener() {
                @Override
                public void editAddress(AddressModel address) {
                    // The same request code 100 is used, so a 200 result from an edit also reloads
                    // the list.
                    EditAddressActivity.launch(context, address, 100);
                }
            });
        }
    }


    /**
     * 页面跳转
     *
     * @param type        1:选择地址后返回
     * @param requestCode
     */
    public static void launch(Activity activity, int requestCode, int type) {
        // Use this variant when the caller needs the picked address back: with type 1 the address
        // arrives in the caller's onActivityResult with code 200.
        Router.newIntent(activity)
                .putInt("addressType", type)
                .to(MyAddressActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * With no request code the page suits browsing and editing; picking needs the variant above so
     * the 200 result can reach the caller.
     */
    public static void launch(Activity activity, int type) {
        Router.newIntent(activity)
                .putInt("addressType", type)
                .to(MyAddressActivity.class)
                .launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result for request 100 reloads; backing out of the editor gives
        // RESULT_CANCELED and leaves the list unchanged.
        if (requestCode == 100 && resultCode == 200) {
            loadData();
        }
    }
}
