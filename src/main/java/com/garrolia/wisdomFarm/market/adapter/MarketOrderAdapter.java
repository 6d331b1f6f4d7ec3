/*
 * Binds order models to rows of an order list. Each row shows the order number, a horizontal
 * nested list of its products, the item count, the amount, a status text and up to three action
 * buttons. onBindViewHolder picks the status text, price caption and button labels from the order
 * status. The button handlers pick the MarketOrderOperationListener call by reading the button's
 * current label, so the labels in the status switch and in the handlers must match exactly. Row
 * taps and taps on any product in the nested list both reach the SimpleRecAdapter item callback
 * with the order's position and tag 0.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerItemCallback;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.market.interfaces.MarketOrderOperationListener;
import com.garrolia.wisdomFarm.market.model.MarketOrderModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;

public class MarketOrderAdapter extends SimpleRecAdapter<MarketOrderModel, MarketOrderAdapter.MyViewHolder> {

    /**
     * Target of every button action; the handlers call it without a null check, so it must be set
     * before any button can be tapped.
     */
    private MarketOrderOperationListener mMarketOrderOperationListener;

    public MarketOrderAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_market_order;
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MarketOrderModel marketOrderModel = data.get(position);

        // Recycled holders keep their earlier visibility, so all buttons start hidden and each
        // status case shows only its own.
        holder.mTvMarketOrderBtn1.setVisibility(View.GONE);
        holder.mTvMarketOrderBtn2.setVisibility(View.GONE);
        holder.mTvMarketOrderBtn3.setVisibility(View.GONE);

        holder.mTvMarketOrderOrder.setText("订单编号：" + marketOrderModel.getOrderNo());

        // A new horizontal layout manager and a new product adapter are made on every bind,
        // replacing those of the previous order; vertical scrolling is turned off for the nested
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRcvMarketOrderList.setLayoutManager(linearLayoutManager);
        MarketOrderGoodsAdapter marketOrderGoodsAdapter = new MarketOrderGoodsAdapter(context);
        holder.mRcvMarketOrderList.setAdapter(marketOrderGoodsAdapter);
        marketOrderGoodsAdapter.setData(marketOrderModel.getProduct());

        // For a count of 3 this shows 共3件.
        holder.mTvMarketOrderNum.setText("共" + marketOrderModel.getCount() + "件");
        holder.mTvMarketOrderPrice.setText("¥" + marketOrderModel.getOrderAmountShow());

        // Statuses 1 to 6 each set the status text, price caption and buttons. Any other value
        // leaves the status and caption texts from the holder's previous order and all three
        // buttons hidden. Statuses 1 and 6 use the 应付 caption; the others use the 实付 caption.
        switch (marketOrderModel.getOrderStatus()) {
            case 1:
                holder.mTvMarketOrderStatus.setText("待付款");
                holder.mTvMarketOrderPriceTag.setText("应付总额：");

                holder.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                holder.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);

                holder.mTvMarketOrderBtn1.setText("去付款");
                holder.mTvMarketOrderBtn2.setText("取消订单");
                break;
            case 2:
                holder.mTvMarketOrderStatus.setText("待发货");
                holder.mTvMarketOrderPriceTag.setText("实付总额：");

                holder.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);

                holder.mTvMarketOrderBtn1.setText("申请售后");
                break;
            case 3:
                holder.mTvMarketOrderStatus.setText("待收货");
                holder.mTvMarketOrderPriceTag.setText("实付总额：");

                holder.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                holder.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);
                holder.mTvMarketOrderBtn3.setVisibility(View.VISIBLE);

                holder.mTvMarketOrderBtn1.setText("确认收获");
                holder.mTvMarketOrderBtn2.setText("查看物流");
                holder.mTvMarketOrderBtn3.setText("申请售后");
                break;
            case 4:
                holder.mTvMarketOrderStatus.setText("售后处理中");
                holder.mTvMarketOrderPriceTag.setText("实付总额：");

                holder.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                holder.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);

                holder.mTvMarketOrderBtn1.setText("取消售后");
                holder.mTvMarketOrderBtn2.setText("我的售后");
                break;
            case 5:
                holder.mTvMarketOrderStatus.setText("交易成功");
                holder.mTvMarketOrderPriceTag.setText("实付总额：");

                holder.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                holder.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);

                holder.mTvMarketOrderBtn1.setText("删除订单");
                holder.mTvMarketOrderBtn2.setText("查看物流");
                break;
            case 6:
                holder.mTvMarketOrderStatus.setText("交易关闭");
                holder.mTvMarketOrderPriceTag.setText("应付总额：");

                holder.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);

                holder.mTvMarketOrderBtn1.setText("删除订单");
                break;
        }

        holder.mTvMarketOrderBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch by label: 去付款 on status 1 pays, 删除订单 on 5 and 6 deletes, 取消售后 on 4,
                // 申请售后 on 2 and 确认收获 on 3; a label with no case does nothing.
                switch (holder.mTvMarketOrderBtn1.getText().toString()) {
                    case "去付款":
                        mMarketOrderOperationListener.pay(marketOrderModel);
                        break;
                    case "删除订单":
                        mMarketOrderOperationListener.delete(marketOrderModel);
                        break;
                    case "取消售后":
                        mMarketOrderOperationListener.cancelAfterMarket(marketOrderModel);
                        break;
                    case "申请售后":
                        mMarketOrderOperationListener.applyAfterMarket(marketOrderModel);
                        break;
                    case "确认收获":
                        mMarketOrderOperationListener.confirmReceipt(marketOrderModel);
                        break;
                }
            }
        });

        holder.mTvMarketOrderBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same scheme for the second button: 取消订单 on status 1, 我的售后 on 4, and 查看物流 on 3
                // and 5.
                switch (holder.mTvMarketOrderBtn2.getText().toString()) {
                    case "取消订单":
                        mMarketOrderOperationListener.cancelOrder(marketOrderModel);
                        break;
                    case "我的售后":
                        mMarketOrderOperationListener.myAfterMarket(marketOrderModel);
                        break;
                    case "查看物流":
                        mMarketOrderOperationListener.checkLogistics(marketOrderModel);
                        break;
                }
            }
        });

        holder.mTvMarketOrderBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 3 shows this button, with the 申请售后 label.
                switch (holder.mTvMarketOrderBtn3.getText().toString()) {
                    case "申请售后":
                        mMarketOrderOperationListener.applyAfterMarket(marketOrderModel);
                        break;
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order, the position captured at this bind and tag 0 to the callback
                // set on the adapter.
                getRecItemClick().onItemClick(position, marketOrderModel, 0, holder);
            }
        });

        // Taps on a product in the nested list are sent on to this row's click, so they report the
        // order, not the product.
        marketOrderGoodsAdapter.setRecItemClick(new RecyclerItemCallback<MarketProductModel, MarketOrderGoodsAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, MarketProductModel model, int tag, MarketOrderGoodsAdapter.MyViewHolder holder1) {
                //商品点击加一个监听来处理
                holder.itemView.performClick();
            }
        });
    }

    /**
     * Replaces the single listener shared by every row's buttons.
     */
    public void setMarketOrderOperationListener(MarketOrderOperationListener marketOrderOperationListener) {
        mMarketOrderOperationListener = marketOrderOperationListener;
    }

    /**
     * Row holder whose annotated fields, including the nested product list, KnifeKit.bind fills at
     * construction.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_marketOrder_order)
        TextView mTvMarketOrderOrder;
        @BindView(R.id.tv_marketOrder_status)
        TextView mTvMarketOrderStatus;
        @BindView(R.id.rcv_marketOrder_list)
        RecyclerView mRcvMarketOrderList;
        @BindView(R.id.tv_marketOrder_num)
        TextView mTvMarketOrderNum;
        @BindView(R.id.tv_marketOrder_price)
        TextView mTvMarketOrderPrice;
        @BindView(R.id.tv_marketOrder_btn1)
        TextView mTvMarketOrderBtn1;
        @BindView(R.id.tv_marketOrder_btn2)
        TextView mTvMarketOrderBtn2;
        @BindView(R.id.tv_marketOrder_btn3)
        TextView mTvMarketOrderBtn3;
        @BindView(R.id.tv_marketOrder_priceTag)
        TextView mTvMarketOrderPriceTag;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
