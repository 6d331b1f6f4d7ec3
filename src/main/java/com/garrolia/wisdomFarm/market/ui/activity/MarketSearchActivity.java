/*
 * Provides a live product search. Each edit of the search box stores the text and reloads the
 * list, and clearing the box empties the list. Nothing loads when the screen opens, because
 * isNeedLoadData returns false, and loadListData sends only the typed product name to the
 * presenter's mall query. Tapping an item opens the product detail, and the cart button adds one
 * unit through the presenter, which answers via addShopCartSuccess or addShopCartFail. Both
 * leaving the screen and opening a detail first close the keyboard if it is showing.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.garrolia.wisdomFarm.market.presenter.MarketSearchPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.KeyBoardUtils;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;

/**
 * 商城 - 查询
 */
public class MarketSearchActivity extends BaseListActivity<MarketSearchPresenter> {
    @BindView(R.id.edtTxt_market_search)
    EditText mEdtTxtMarketSearch;

    /**
     * Holds the latest non-empty search text; it is null until the user first types.
     */
    private String mProductName;

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_market_search;
    }

    @Override
    protected void initOther() {
        // Makes the search box focusable and focused before opening the keyboard, so input goes to
        // it at once.
        mEdtTxtMarketSearch.setCursorVisible(true);
        mEdtTxtMarketSearch.setFocusable(true);
        mEdtTxtMarketSearch.setFocusableInTouchMode(true);
        mEdtTxtMarketSearch.requestFocus();
        KeyBoardUtils.openInput(context, mEdtTxtMarketSearch);
        mEdtTxtMarketSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves text calls loadData, so typing "apple" one letter at a
                // time calls it five times. mProductName is set first so loadListData passes the
                // new text.
                if (s.length() != 0) {
                    mProductName = s.toString();
                    loadData();
                } else {
                    // When the box is emptied, the status layout goes back to the content view and
                    // the adapter is cleared, so old results and any empty-state view disappear.
                    // The last mProductName is kept.
                    mStatusLayoutManager.showSuccessLayout();
                    mAdapter.clearData();
                }
            }
        });
    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new MarketGoodsAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    @Override
    protected void getIntentData() {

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
        MarketProductModel model = (MarketProductModel) data;
        // Closes the keyboard if it is open before the detail screen starts.
        if (KeyBoardUtils.isKeyBoardShow(mEdtTxtMarketSearch)) {
            KeyBoardUtils.hideInput(context, mEdtTxtMarketSearch);
        }
        MarketGoodsDetailActivity.launch(context,model.getProductId());
    }

    @Override
    protected void showHeaderOrFooterData(Object object) {

    }

    @Override
    protected void initAdapterListener() {
        super.initAdapterListener();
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
        // No load happens at start; the list fills only after the user types.
        return false;
    }

    @Override
    protected void loadListData(int pageNum) {
        // Only the product name filter is set, and pageNum is ignored.
        getP().queryShoppingMallList(null,null,null,null,mProductName,null,null);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void rightClick() {

    }

    @Override
    public MarketSearchPresenter newP() {
        return new MarketSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_search;
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(MarketSearchActivity.class).launch();
    }

    /**
     * The back icon closes the keyboard if it is open, then finishes the activity.
     */
    @OnClick(R.id.iv_marketSearch_back)
    public void onViewClicked() {
        if (KeyBoardUtils.isKeyBoardShow(mEdtTxtMarketSearch)) {
            KeyBoardUtils.hideInput(context, mEdtTxtMarketSearch);
        }
        finish();
    }

    public void addShopCartSuccess(){
        // Posts the same tag 105 event as the filtered list screen, followed by a success toast.
        BusProvider.getBus().post(new IBus.AbsEvent() {
            @Override
            public int getTag() {
                return 105;
            }
        });
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_success));
    }


    public void addShopCartFail(NetError error){
        getvDelegate().toastShort(getString(R.string.all_add_shop_car_fail)+error.getMessage());
    }
}
