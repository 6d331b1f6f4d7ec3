/*
 * Shows a filtered list of market products and lets the user open a product or add it to the
 * shopping cart. launch() packs four filter ids into the intent, and getIntentData reads them back
 * under the same keys. loadListData passes those ids to the presenter's mall query each time the
 * base list asks for data. Adding to the cart also goes through the presenter, which reports back
 * through addShopCartSuccess or addShopCartFail.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity;
import com.garrolia.wisdomFarm.market.adapter.MarketGoodsAdapter;
import com.garrolia.wisdomFarm.market.interfaces.OnAddShoppingCarListener;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.presenter.MarketScreenPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;

/**
 * 商城 - 筛选
 */
public class MarketScreenActivity extends BaseListActivity<MarketScreenPresenter>{

    /**
     * Filter values read from the intent. A missing extra stays null and is sent to the query as
     * null.
     */
    private String mIds;
    private String mOneLevelId;
    private String mTwoLevelId;
    private String mVarietiesId;

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_market_search;
    }

    @Override
    protected void initOther() {
        // Puts the base list's refresh layout into pure scroll mode, so pulling only scrolls the
        // list and does not start a refresh or a page load.
        mSrlBaseListActivityRefresh.setEnablePureScrollMode(true);
    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new MarketGoodsAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Turns off vertical scrolling in the list's own layout manager.
        return new LinearLayoutManager(context){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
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
    protected void addItemDecoration() {
        mRcvBaseListActivityList.addItemDecoration(new DividerItemDecoration(context, 1,
                (int) getResources().getDimension(R.dimen.dp_0_5), getResources().getColor(R.color.color_E1E1E3)));
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected void doItemClick(int section, Object data, int position, Object object) {
        // The item data is cast to MarketProductModel, the type MarketGoodsAdapter supplies. Any
        // other type would throw ClassCastException. The product id is what opens the detail
        // screen.
        MarketProductModel model = (MarketProductModel) data;
        MarketGoodsDetailActivity.launch(context,model.getProductId());
    }

    @Override
    protected void showHeaderOrFooterData(Object object) {

    }

    @Override
    protected void initAdapterListener() {
        super.initAdapterListener();
        // The listener is attached only when the adapter is a MarketGoodsAdapter, which getAdapter
        // always returns here. Each add requests a quantity of "1" for the current user id.
        if (mAdapter instanceof MarketGoodsAdapter){
            ((MarketGoodsAdapter)mAdapter).setOnAddShoppingCarListener(new OnAddShoppingCarListener() {
                @Override
                public void add(String id) {
                    getP().addShopCart(id, AppUtils.getApp(context).getUserId_2(),"1");
                }
            });
        }
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    protected void loadListData(int pageNum) {
        // pageNum is not used, so every load repeats the same query. The three trailing null
        // arguments leave those query parameters unset.
        getP().queryShoppingMallList(mIds,mOneLevelId,mTwoLevelId,mVarietiesId,null,null,null);
    }

    @Override
    protected void initTitle() {
        showTitle(R.string.all_screen,true,-1,-1);
    }

    @Override
    protected void getIntentData() {
        mIds = getIntent().getStringExtra("ids");
        mOneLevelId = getIntent().getStringExtra("oneLevelId");
        mTwoLevelId = getIntent().getStringExtra("twoLevelId");
        mVarietiesId = getIntent().getStringExtra("varietiesId");
    }

    @Override
    protected void rightClick() {

    }

    @Override
    public MarketScreenPresenter newP() {
        return new MarketScreenPresenter();
    }



    public static void launch(Activity activity,String ids,String oneLevelId,String twoLevelId,String varietiesId){
        // These extra keys must match the keys read in getIntentData.
        Router.newIntent(activity)
                .putString("ids", ids)
                .putString("oneLevelId", oneLevelId)
                .putString("twoLevelId", twoLevelId)
                .putString("varietiesId", varietiesId)
                .to(MarketScreenActivity.class).launch();
    }


    public void addShopCartSuccess(){
        // Posts a bus event with tag 105 so that subscribers to that tag can react to the cart
        // change, then confirms with a toast.
        BusProvider.getBus().post(new IBus.AbsEvent() {
            @Override
            public int getTag() {
                return 105;
            }
        });
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_success));
    }


    public void addShopCartFail(NetError error){
        // The error's message is appended to the failure text shown in the toast.
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_fail)+error.getMessage());
    }
}
