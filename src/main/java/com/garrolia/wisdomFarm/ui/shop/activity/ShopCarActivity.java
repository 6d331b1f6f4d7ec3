/*
 * Shows the current user's shopping cart, lets them select items and change quantities on the
 * device, and then either settles or deletes the selected items. Requests go out through
 * ShopCarPresent. The list reply comes back in onResponse, and the other two replies in
 * onResponseSettment and onResponseDelete, each as a JSON string parsed with Gson. shopCarList
 * feeds the adapter, the price total and the id string, and every selection or quantity change
 * writes to it, passes it back with setList and calls statistics. shopCarStatus decides whether
 * the pay button settles (0) or deletes (1).
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.MarketSettmentRes;
import com.garrolia.wisdomFarm.bean.res.ShopCarListRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.shop.adapter.ShoppingCarAdapter;
import com.garrolia.wisdomFarm.ui.shop.present.ShopCarContact;
import com.garrolia.wisdomFarm.ui.shop.present.ShopCarPresent;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.NormalDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the refresh delegate, so both pull-down and load-more land
 * in the two delegate methods at the end.
 */
public class ShopCarActivity extends BaseActivity<ShopCarContact.Presenter> implements ShopCarContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightSure)
    TextView headRightSure;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.tv_shoppingCar_allSelect)
    TextView tvShoppingCarAllSelect;
    @BindView(R.id.tv_shoppingCar_price)
    TextView tvShoppingCarPrice;
    @BindView(R.id.tv_shoppingCar_logistics)
    TextView tvShoppingCarLogistics;
    @BindView(R.id.tv_shoppingCar_pay)
    TextView tvShoppingCarPay;

    private ShoppingCarAdapter shoppingCarAdapter;
    /**
     * Created once in init and never replaced. The adapter gets it again through setList after
     * each change, and the listener callbacks index it by adapter position.
     */
    private List<ShopCarListRes.ResultDataBean> shopCarList;
    /**
     * Created in init, and every request in this screen goes through it.
     */
    private ShopCarPresent shopCarPresent;
    /**
     * Only assigned inside statistics, as the sum of price times count over the selected items.
     * The settle branch of the pay click reads it.
     */
    private BigDecimal totalPrice;

    private int shopCarStatus = 0;      //0购物车状态 1编辑状态

    private String ids;                 //选中商品的id串，结算和删除都会用

    /**
     * Reloads the cart when an EventBean with the cart-refresh code arrives. Delivery depends on
     * isRegisterEventBus returning true.
     */
    @Override
    public void receiveEvent(EventBean bean) {
        super.receiveEvent(bean);
        if (bean.getEventCode() == Config.EventBus_Code_FrushShopcar) {
            getData();
        }
    }

    /**
     * ButterKnife.bind must fill the view fields before init and initRefresh touch them, and init
     * must create shopCarPresent before getData uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_shopcar);
        ButterKnife.bind(this);
        init();
        initRefresh();
        getData();
    }

    private void init() {
        headTitle.setText("购物车");
        headRightSure.setText("编辑");
        headRightSure.setVisibility(View.VISIBLE);

        shopCarList = new ArrayList<>();
        shopCarPresent = new ShopCarPresent(this);
        shoppingCarAdapter = new ShoppingCarAdapter(this);
        recycleview.setFocusable(false);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(shoppingCarAdapter);
        shoppingCarAdapter.setShopCarListener(new ShoppingCarAdapter.ShopCarListener() {
            @Override
            public void onChangeAmount(int position, int optionType) {                      //改变商品数量 0:-  1:+
                // Quantity changes stay on the device: the new count lives only in shopCarList
                // until a settle click sends it inside ids. Minus stops at 1, so a count of 1
                // stays 1. Plus has no upper bound, and any other optionType leaves the count
                // unchanged.
                int goodsCount = shopCarList.get(position).getProductCount();
                if (optionType == 0 && goodsCount > 1) {
                    goodsCount--;
                }
                if (optionType == 1) {
                    goodsCount++;
                }
                shopCarList.get(position).setProductCount(goodsCount);
                shoppingCarAdapter.setList(shopCarList);
                statistics();
            }

            @Override
            public void onSelectGoods(int position) {                                       //选择该商品
                // Toggles the item, then rescans the whole list. The all-select button ends up
                // selected only if every item is selected, e.g. selecting the last unselected item
                // of three turns it on.
                shopCarList.get(position).setSelect(!shopCarList.get(position).isSelect());

                boolean isAll = true;
                for (int i = 0; i < shopCarList.size(); i++) {
                    if (!shopCarList.get(i).isSelect()) {
                        isAll = false;
                        break;
                    }
                }

                tvShoppingCarAllSelect.setSelected(isAll);
                shoppingCarAdapter.setList(shopCarList);
                statistics();
            }

            @Override
            public void onSelectItem(int postion) {                                         //点击商品条目-跳入商品详情
                // Opens the product page, passing the item's shop product id under the "productId"
                // extra.
                Intent intent = new Intent(ShopCarActivity.this, GoodsDetailActivity.class);
                intent.putExtra("productId", shopCarList.get(postion).getShopProductId());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化列表刷新控件
     */
    private void initRefresh() {
        // Both gestures call the delegate methods below, and each of them reloads the full cart.
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true); // 是否有底部刷新和加载的动画
    }

    /**
     * 获取购物车数据
     */
    private void getData() {
        // Asks for the whole cart of the current user id; onResponse replaces shopCarList with the
        // reply.
        shopCarPresent.onGetShopCarList(MyApplication.getUserId_2());
    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.headLeftBack, R.id.headRightSure, R.id.tv_shoppingCar_allSelect, R.id.tv_shoppingCar_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.headRightSure:
                // Only the mode and the two labels change here; selection and the shown total are
                // kept across the switch.
                if (shopCarStatus == 0) {                   //0购物车状态
                    shopCarStatus = 1;
                    headRightSure.setText("完成");
                    tvShoppingCarPay.setText("删除");
                } else {                                    //1编辑状态
                    shopCarStatus = 0;
                    headRightSure.setText("编辑");
                    tvShoppingCarPay.setText("结算");
                }
                break;
            case R.id.tv_shoppingCar_allSelect:             //全选
                // Flips the button first, then copies its new state to every item, so a partly
                // selected cart becomes fully selected. With an empty list only the button
                // changes, and statistics shows ¥0.00.
                tvShoppingCarAllSelect.setSelected(!tvShoppingCarAllSelect.isSelected());
                if (shopCarList != null && shopCarList.size() > 0) {
                    for (ShopCarListRes.ResultDataBean bean : shopCarList) {
                        bean.setSelect(tvShoppingCarAllSelect.isSelected());
                    }
                    shoppingCarAdapter.setList(shopCarList);
                }
                statistics();
                break;
            case R.id.tv_shoppingCar_pay:
                // ids is rebuilt on every press. In cart mode each selected item adds "id;count,",
                // e.g. items 12 (count 2) and 15 (count 1) give "12;2,15;1,". In edit mode the
                // same items give "12,15,", and the trailing comma is kept in both modes.
                ids = "";
                for (int i = 0; i < shopCarList.size(); i++) {
                    ShopCarListRes.ResultDataBean bean = shopCarList.get(i);
                    if (bean.isSelect()) {
                        if (shopCarStatus == 0) {           //0购物车状态
                            ids = ids + bean.getShopProductId() + ";" + bean.getProductCount() + ",";
                        } else {                            //1编辑状态
                            ids = ids + bean.getShopProductId() + ",";
                        }
                    }
                }
                // An empty string means nothing is selected, so no request is sent.
                if (TextUtils.isEmpty(ids)) {
                    showToast("未选中任何商品");
                } else {
                    if (shopCarStatus == 0) {               //0购物车状态
                        // The total is rounded to two places half-up, the same rounding the price
                        // label uses.
                        shopCarPresent.onSettmentGoods(ids, MyApplication.getUserId_2(), "0.00", totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    } else {                                //1编辑状态
                        deleteGoods();
                    }
                }
                break;
        }
    }

    /**
     * 删除商品
     */
    private void deleteGoods() {
        // Asks for confirmation first. On OK it sends the ids field the pay click built; cancel
        // leaves the cart untouched.
        NormalDialog dialog = new NormalDialog(this);
        dialog.setTitleText("提示");
        dialog.setContentText("是否继续删除选中的商品？");
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                shopCarPresent.onDeleteGoods(ids, MyApplication.getUserId_2());
            }

            @Override
            public void onCancel(NormalDialog dialog) {
            }
        });
        dialog.show();
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Returns at once while the activity is finishing, so no toast or view call reaches a
        // closing screen.
        if (isFinishing()) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String response) {
        // The settlement and delete callbacks use the same two guards, and a null response returns
        // before endLoadList is called.
        if (isFinishing()) {
            return;
        }
        if (response == null) {
            return;
        }
        // Utils.endLoadList runs before parsing, so it covers both the success branch and the
        // error branch.
        Utils.endLoadList(refreshLayout);
        try {
            // Parse failures are caught and only printed, leaving the current list on screen.
            ShopCarListRes res = new Gson().fromJson(response, ShopCarListRes.class);
            if (res.isSuccess()) {
                // The all-select button is cleared because the list is about to be replaced whole.
                tvShoppingCarAllSelect.setSelected(false);
                shopCarList.clear();
                // If getResultData() is null, the cart is shown as empty.
                if (res.getResultData() != null) {
                    shopCarList.addAll(res.getResultData());
                }
                setLayout();
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseSettment(String response) {
        if (isFinishing()) {
            return;
        }
        if (response == null) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            MarketSettmentRes res = new Gson().fromJson(response, MarketSettmentRes.class);
            if (res.isSuccess()) {
                Intent intent = new Intent(this, SureOrderActivity.class);
                // Passes the settlement result on under "intent_order"; the cart itself is not
                // changed here.
                intent.putExtra("intent_order", res.getResultData());
                startActivity(intent);
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断布局是否为空布局
     */
    public void setLayout() {
        // The empty text is only set on the non-empty path.
        shoppingCarAdapter.setList(shopCarList);
        // Passes the list to the adapter first, then shows the empty placeholder only when the
        // list has no items.
        if (shopCarList == null || shopCarList.size() == 0) {
            emptyLinear.setVisibility(View.VISIBLE);
        } else {
            emptyTv.setText("您还没有添加任何商品呢~");
            emptyLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseDelete(String response) {
        if (isFinishing()) {
            return;
        }
        if (response == null) {
            return;
        }
        Utils.endLoadList(refreshLayout);
        try {
            CommonRes res = new Gson().fromJson(response, CommonRes.class);
            if (res.isSuccess()) {
                // On success the list is trimmed on the device instead of being fetched again.
                reviewRecycle();                    //刷新列表
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新列表
     */
    private void reviewRecycle() {
        // Drops the selected items from shopCarList and refreshes the adapter, the placeholder and
        // the total.
        headRightSure.performLongClick();
        tvShoppingCarAllSelect.setSelected(false);
        // Walks backwards, so removing index i does not shift items still to be visited. Going
        // forwards would skip the item after each removal.
        for (int i = shopCarList.size() - 1; i >= 0; i--) {
            if (shopCarList.get(i).isSelect()) {
                shopCarList.remove(i);
            }
        }
        shoppingCarAdapter.setList(shopCarList);
        if (shopCarList == null || shopCarList.size() == 0) {
            emptyLinear.setVisibility(View.VISIBLE);
        } else {
            emptyLinear.setVisibility(View.GONE);
        }
        // The selected items are gone, so nothing remains selected and the total shows ¥0.00.
        statistics();
    }

    /**
     * 价格统计
     */
    public void statistics() {
        // Sums in BigDecimal over the selected items only. For example, price 9.9 with count 3
        // adds 29.7, shown as "¥29.70". An empty cart, or one with nothing selected, shows
        // "¥0.00".
        totalPrice = new BigDecimal(0.0);
        for (int i = 0; i < shopCarList.size(); i++) {
            ShopCarListRes.ResultDataBean bean = shopCarList.get(i);
            if (bean.isSelect()) {
                BigDecimal price1 = BigDecimal.valueOf(bean.getDiscountPrice());
                BigDecimal price2 = BigDecimal.valueOf(bean.getProductCount());
                totalPrice = totalPrice.add(price1.multiply(price2));
            }
        }
        tvShoppingCarPrice.setText("¥" + totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Pull-down reloads the full cart.
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Load-more also reloads the full cart rather than a next page. Returning true tells the
        // layout that loading has started.
        getData();
        return true;
    }
}
