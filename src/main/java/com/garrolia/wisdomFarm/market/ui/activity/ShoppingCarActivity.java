/*
 * Shows the user's shopping cart as a swipeable list, keeps a running total of the checked items,
 * and sends count changes, deletions and checkout to ShoppingCarPresenter. loadListData fetches
 * the whole cart, and the public *Success and *Fail methods update the screen with the outcome of
 * each request. Check state lives on each MarketProductModel in mItems, and statistics,
 * isAllCheck, batchDelete and settleAccounts all walk that list. deleteSuccess posts a bus event
 * with tag 105, which bindEvent answers by reloading the list. The title's right button toggles an
 * edit mode in which the pay button deletes instead of settling.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.market.adapter.ShoppingCarAdapter;
import com.garrolia.wisdomFarm.market.interfaces.CheckInterface;
import com.garrolia.wisdomFarm.market.interfaces.ModifyCountInterface;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.MarketSettlementModel;
import com.garrolia.wisdomFarm.market.presenter.ShoppingCarPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.AlertDialog;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 购物车
 */
public class ShoppingCarActivity extends BaseListActivity<ShoppingCarPresenter> {

    /**
     * These views are bound by ShoppingCarActivity_ViewBinding, which also gives the all-select
     * and pay views click listeners that call onViewClicked.
     */
    @BindView(R.id.tv_shoppingCar_allSelect)
    TextView mTvShoppingCarAllSelect;
    @BindView(R.id.tv_shoppingCar_price)
    TextView mTvShoppingCarPrice;
    @BindView(R.id.tv_shoppingCar_logistics)
    TextView mTvShoppingCarLogistics;
    @BindView(R.id.tv_shoppingCar_pay)
    TextView mTvShoppingCarPay;
    @BindView(R.id.tv_shoppingCar_priceTag)
    TextView mTvShoppingCarPriceTag;
    @BindView(R.id.ll_shoppingCar_content)
    LinearLayout mLlShoppingCarContent;

    /**
     * Sum of discount price times count over the checked items, rebuilt from zero by statistics;
     * settleAccounts sends its last value rounded to two places.
     */
    private BigDecimal totalPrice = new BigDecimal("0");
    /**
     * Edit mode flag, false at start, so the pay button settles accounts until the title button is
     * pressed.
     */
    private boolean isEdit;
    /**
     * Selection string built by batchDelete or settleAccounts; the confirm dialog in batchDelete
     * reads this field when its positive button is pressed.
     */
    String ids = "";

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(ShoppingCarActivity.class)
                .launch();
    }

    @Override
    protected void initOther() {
        // The swipe menu and its click listener are attached only when the base list view is a
        // SwipeRecyclerView; otherwise rows have no swipe delete.
        if (mRcvBaseListActivityList instanceof SwipeRecyclerView) {
            ((SwipeRecyclerView) mRcvBaseListActivityList).setSwipeMenuCreator(swipeMenuCreator);
            ((SwipeRecyclerView) mRcvBaseListActivityList).setOnItemMenuClickListener(mMenuItemClickListener);
        }
    }

    /**
     * RecyclerView的Item的Menu创建器。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_90);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // A single delete button as wide as dp_90 and as tall as the row is added, and only to
            // the right menu.
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.drawable.selector_red)
                    .setText(R.string.all_delete)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first so the row slides back whether or not a delete follows.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // A right-menu tap goes through childDelete, so the user must confirm before the row's
            // item is deleted.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                childDelete(adapterPosition);
            } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(context, "list第" + adapterPosition + "; " + "左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected boolean isNeedHeaderOrFooter() {
        return false;
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return true;
    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new ShoppingCarAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void addItemDecoration() {
        // Draws a divider half a dp thick in color_E1E1E3 between rows.
        mRcvBaseListActivityList.addItemDecoration(new DividerItemDecoration(context, 1,
                (int) (context.getResources().getDimension(R.dimen.dp_0_5)), context.getResources().getColor(R.color.color_E1E1E3)));
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_shopping_car;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void showHeaderOrFooterData(Object headerOrFooterData) {

    }

    @Override
    protected void doItemClick(int which, Object item, int position, Object data) {
        MarketProductModel productModel = (MarketProductModel) item;
        // The detail screen is opened by the shop product id of the tapped item.
        MarketGoodsDetailActivity.launch(context, productModel.getShopProductId());
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    protected void loadListData(int page) {
        // The page argument is not used; the whole cart for the current user is fetched on every
        // load.
        getP().queryShopCartList(AppUtils.getApp(context).getUserId_2());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_shopping_car_title, true, R.string.all_edit, -1);
    }

    @Override
    protected void rightClick() {
        // Entering edit mode hides price, price tag and logistics and relabels the pay button as
        // delete; leaving it restores them. onViewClicked reads isEdit to choose batchDelete or
        // settleAccounts.
        isEdit = !isEdit;
        if (isEdit) {
            mTvTitleRight.setText(R.string.all_done);
            mTvShoppingCarPrice.setVisibility(View.GONE);
            mTvShoppingCarPriceTag.setVisibility(View.GONE);
            mTvShoppingCarLogistics.setVisibility(View.GONE);
            mTvShoppingCarPay.setText(R.string.all_delete);
        } else {
            mTvTitleRight.setText(R.string.all_edit);
            mTvShoppingCarPrice.setVisibility(View.VISIBLE);
            mTvShoppingCarPriceTag.setVisibility(View.VISIBLE);
            mTvShoppingCarLogistics.setVisibility(View.VISIBLE);
            mTvShoppingCarPay.setText(R.string.activity_shopping_car_pay);
        }

    }

    @Override
    public ShoppingCarPresenter newP() {
        return new ShoppingCarPresenter();
    }

    @Override
    protected View getStatusLayout() {
        return mLlShoppingCarContent;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initAdapterListener() {
        // Base listeners are set first; the count and check callbacks are added only when the
        // adapter is a ShoppingCarAdapter.
        super.initAdapterListener();
        if (mAdapter instanceof ShoppingCarAdapter) {
            ((ShoppingCarAdapter) mAdapter).setModifyCountInterface(new ModifyCountInterface() {
                @Override
                public void doIncrease(MarketProductModel productModel, View v, int position) {
                    // The model's count is not changed here; the new count goes to the presenter
                    // with the model and view, and updateShopCartSuccess, which takes those same
                    // arguments, writes it back. For example, a count of 3 requests 4.
                    int cnt = productModel.getProductCount();
                    cnt++;
                    getP().updateShopCart(cnt, productModel.getProductId(), AppUtils.getApp(context).getUserId_2(), productModel, v);
                }

                @Override
                public void doDecrease(MarketProductModel productModel, View v, int position) {
                    int cnt = productModel.getProductCount();
                    // At count 1 a decrease would reach zero, so it becomes a confirmed delete of
                    // the row instead of a count update.
                    if (cnt == 1) {
                        childDelete(position);
                        return;
                    }
                    // 同理，这里如果当前商品的数量为1的时候，还要执行-1的话，我们就认为要删除该商品了
                    // 所以这里我们不能在往下走了，需要弹出一个dialog，询问用户是否删除该商品
                    cnt--;
                    getP().updateShopCart(cnt, productModel.getProductId(), AppUtils.getApp(context).getUserId_2(), productModel, v);
                }
            });

            ((ShoppingCarAdapter) mAdapter).setCheckInterface(new CheckInterface() {
                @Override
                public void checkGroup( MarketProductModel model, boolean isChecked) {
                    model.setCheck(isChecked);
                    // 遍历所有的商品，看是否都选中了，如果是，则把全选按钮改为selected状态
                    if (isAllCheck())
                        mTvShoppingCarAllSelect.setSelected(true);
                    else
                        mTvShoppingCarAllSelect.setSelected(false);

                    // 选择框选中的状态改变之后，总的价格也要重新计算
                    statistics();
                }
            });
        }
    }

    @Override
    @OnClick({R.id.tv_shoppingCar_allSelect, R.id.tv_shoppingCar_pay})
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.tv_shoppingCar_allSelect:
                // 全选按钮点击，让当前全选按钮取反
                mTvShoppingCarAllSelect.setSelected(!mTvShoppingCarAllSelect.isSelected());
                // 遍历list集合，如果全选按钮被勾选，则所有的商品也都会被勾选
                for (int i = 0; i < mItems.size(); i++) {
                    // Every item takes the button's new state, so pressing it while only some
                    // items are checked checks them all.
                    MarketProductModel productModel = (MarketProductModel) mItems.get(i);
                    productModel.setCheck(mTvShoppingCarAllSelect.isSelected());
                }
                // The total is recomputed before the adapter refresh so the price label matches
                // the redrawn checkboxes.
                statistics();
                // 最后不要忘了通知更新数据
                mAdapter.notifyDataSetChanged();

                break;

            case R.id.tv_shoppingCar_pay:
                // The pay button's action depends on edit mode: bulk delete while editing,
                // checkout otherwise.
                if (isEdit) {
                    batchDelete();
                } else {
                    settleAccounts();
                }
                break;
        }
    }

    /**
     * 计算选中商品的总金额。
     */
    public void statistics() {
        // 这里重新计算之前，先清空之前的
        totalPrice = new BigDecimal("0");
        for (int i = 0; i < mItems.size(); i++) {
            MarketProductModel productModel = (MarketProductModel) mItems.get(i);
            // Example: checked items at 12.50 × 2 and 3.333 × 3 add to 34.999, and the label shows
            // ¥35.00 after HALF_UP rounding. Unchecked items add nothing, so with none checked the
            // label reads ¥0.00.
            if (productModel.isCheck())
                totalPrice = totalPrice.add(productModel.getDiscountPrice().multiply(new BigDecimal(productModel.getProductCount())));
        }

        mTvShoppingCarPrice.setText("¥" + totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * 是否全选
     */
    private boolean isAllCheck() {
        // An empty list has no unchecked item, so this returns true.
        for (int i = 0; i < mItems.size(); i++) {
            Object object = mItems.get(i);
            MarketProductModel productModel = (MarketProductModel) object;
            // 如果遍历的过程中，出现了一个未勾选的，则返回false,表示未全选
            if (!productModel.isCheck())
                return false;
        }

        return true;
    }

    /**
     * 删除操作，确认后请求删除该商品
     *
     * @param position 所删除的数据在集合中的位置
     */
    public void childDelete(final int position) {
        // Only the positive button sends a request; cancel just closes the dialog.
        new AlertDialog(context)
                .builder()
                .setMsg(getString(R.string.activity_shopping_car_delete_tips))
                .setTitle(getString(R.string.activity_shopping_car_alter_title))
                .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up by position when the user confirms, not when the
                        // dialog opens, and a single shop product id is sent.
                        MarketProductModel productModel = (MarketProductModel) mItems.get(position);
                        getP().deleteShopping(productModel.getShopProductId(), AppUtils.getApp(context).getUserId_2());
                    }
                })
                .show();
    }

    /**
     * 批量删除勾选的商品
     */
    public void batchDelete() {
        // ids is reset so an earlier selection does not carry over.
        this.ids = "";

        List<MarketProductModel> deleteData = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            MarketProductModel productModel = (MarketProductModel) mItems.get(i);
            // 遍历全部商品，收集勾选中的商品
            // 新建一个临时的集合，不要操作原集合的数据
            if (productModel.isCheck()) {
                // Each id gets a trailing comma: ids 7 and 9 give "7,9,".
                this.ids += productModel.getShopProductId()+",";
                deleteData.add(productModel);
            }
        }
        // 遍历结束，查看临时集合中是否有值，有的话，证明有被勾选中的，执行移除
        // 如果没有被勾选中的，则弹出Toast提示用户勾选一个商品
        if (deleteData.isEmpty()) {
            // With nothing checked no dialog is shown and no request is made.
            getvDelegate().toastShort(getString(R.string.activity_shopping_car_no_select_goods));
        } else {
            new AlertDialog(context)
                    .builder()
                    .setMsg(getString(R.string.activity_shopping_car_delete_tips_batch))
                    .setTitle(getString(R.string.activity_shopping_car_alter_title))
                    .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the field ids, which holds the list built above unless
                            // settleAccounts or another batchDelete has rebuilt it before the user
                            // confirms.
                            getP().deleteShopping(ids, AppUtils.getApp(context).getUserId_2());
                        }
                    })
                    .show();
        }
    }

    /**
     * 结算操作
     */
    private void settleAccounts() {
        // ids is reset and rebuilt here, overwriting any string left by batchDelete.
        this.ids = "";

        List<MarketProductModel> deleteData = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            MarketProductModel productModel = (MarketProductModel) mItems.get(i);
            // 遍历全部商品，收集勾选中的商品id和数量
            if (productModel.isCheck()) {
                // Each entry is the id, a semicolon, the count and a comma: id 7 with 2 pieces and
                // id 9 with 1 give "7;2,9;1,".
                this.ids += productModel.getShopProductId()+";"+ productModel.getProductCount() +",";
                deleteData.add(productModel);
            }
        }
        // 有被勾选中的商品则提交结算
        // 如果没有被勾选中的，则弹出Toast提示用户勾选一个商品
        if (deleteData.isEmpty()) {
            getvDelegate().toastShort(getString(R.string.activity_shopping_car_no_select_goods));
        } else {
            // Sends the selection, the user id, a fixed "0.00" and the total from the last
            // statistics run rounded to two places; checkGroup, the select-all click and
            // updateShopCartSuccess keep that total current.
            getP().settlement(ids, AppUtils.getApp(context).getUserId_2(), "0.00", totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
    }

    /**
     * Posts tag 105, the tag bindEvent listens for, so the cart is reloaded from the server rather
     * than edited in place.
     */
    public void deleteSuccess() {
        // 通知列表重新加载
        BusProvider.getBus().post(new IBus.AbsEvent() {
            @Override
            public int getTag() {
                return 105;
            }
        });
    }

    public void deleteFail(NetError error) {
        getvDelegate().toastShort(getString(R.string.all_delete_fail) + error.getMessage());
    }

    /**
     * Only after the update succeeds are the model's count and the count TextView set; the total
     * is then recomputed because the count is part of it. v must be a TextView.
     */
    public void updateShopCartSuccess(int cnt, MarketProductModel productModel, View v) {
        //更新UI
        productModel.setProductCount(cnt);
        ((TextView) v).setText(String.valueOf(cnt));
        statistics();
    }

    public void updateShopCartFail(NetError error) {
        getvDelegate().toastShort(getString(R.string.all_update_fail) + error.getMessage());
    }

    /**
     * Opens the order editing screen with the settlement data returned by the server.
     */
    public void settlementSuccess(ResultDataModel<MarketSettlementModel> model) {
        //跳转结算界面
        MarketEditOrderActivity.launch(context, model.getResultData());
    }

    public void settlementFail(NetError error) {
        getvDelegate().toastShort(getString(R.string.activity_shopping_car_settlement_fail) + error.getMessage());
    }

    @Override
    public void bindEvent() {
        super.bindEvent();

        // 收到刷新事件后重新加载购物车
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent event) {
                // Only tag 105 events call loadData; other bus events are ignored.
                if (event.getTag() == 105) {
                    loadData();
                }
            }
        });
    }
}
