/*
 * Shows a list of shop orders, one row per order, and turns each row's buttons into calls on a
 * listener supplied by the screen. For each order, the binder fills the order number and totals,
 * and nests a MarketOrderGoodsAdapter for the order's products. It then picks the status text,
 * price label and up to three button labels from the order status. The button click handlers read
 * the label currently shown and map it to a listener call, so the labels set in the status switch
 * and the strings matched in the handlers must stay identical. Tapping the row or any of its
 * products opens OrderDetailActivity for that order.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.MarketOrderRes;
import com.garrolia.wisdomFarm.ui.shop.activity.OrderDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.interfaces.MarketOrderOperationListener;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;

/**
 * 描述：所有订单适配器
 */
public class MarketOrderAdapter extends CommonRecyclerAdapter<MarketOrderRes.ResultDataBean> {

    /**
     * Receives the order actions. The click handlers call it with no null check, so it has to be
     * set through the setter before any button is tapped.
     */
    private MarketOrderOperationListener mMarketOrderOperationListener;
    public void setmMarketOrderOperationListener(MarketOrderOperationListener marketOrderOperationListener) {
        mMarketOrderOperationListener = marketOrderOperationListener;
    }

    public MarketOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_market_order,parent,false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, which leaves the row partly filled
        // instead of crashing the list.
        try {
            if (holder instanceof MyViewHolder){
                MyViewHolder holder1 = (MyViewHolder) holder;
                final MarketOrderRes.ResultDataBean bean = mList.get(position);
                // Rows are recycled, so all three buttons are hidden first and the status switch
                // shows only the ones it needs. Otherwise a button from a previously bound order
                // could stay visible.
                holder1.mTvMarketOrderBtn1.setVisibility(View.GONE);
                holder1.mTvMarketOrderBtn2.setVisibility(View.GONE);
                holder1.mTvMarketOrderBtn3.setVisibility(View.GONE);
                holder1.mTvMarketOrderOrder.setText("订单编号："+bean.getOrderNo());
                // A new layout manager and goods adapter are created on every bind, replacing
                // whatever the recycled row held before.
                holder1.mRcvMarketOrderList.setLayoutManager(new FullLinearLayoutManager(mContext));
                MarketOrderGoodsAdapter adapter = new MarketOrderGoodsAdapter(mContext);
                holder1.mRcvMarketOrderList.setAdapter(adapter);
                adapter.setList(bean.getProduct());
                holder1.mTvMarketOrderNum.setText("共"+bean.getCount()+"件");
                holder1.mTvMarketOrderPrice.setText("¥"+bean.getOrderAmountShow());
                // Clicking any product opens the detail of the enclosing order. The lambda uses
                // the outer order position and ignores the product position position1.
                adapter.setOnRecyclerItemClickListener((view, position1) -> {
                    toDetailActivity(position);
                });

                // Status codes 1 to 6 each set the status text, the price label and the button
                // labels. For example, status 3 shows three buttons: "确认收货", "查看物流" and "申请售后".
                // Any other code matches no case, so all three buttons stay hidden.
                switch (bean.getOrderStatus()){
                    case 1:
                        holder1.mTvMarketOrderStatus.setText("待付款");
                        holder1.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn1.setText("取消订单");
                        holder1.mTvMarketOrderBtn2.setText("去付款");
                        holder1.mTvMarketOrderPriceTag.setText("应付总额：");
                        break;
                    case 2:
                        holder1.mTvMarketOrderStatus.setText("待发货");
                        holder1.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn1.setText("申请售后");
                        holder1.mTvMarketOrderPriceTag.setText("实付总额：");
                        break;
                    case 3:
                        holder1.mTvMarketOrderStatus.setText("待收货");
                        holder1.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn3.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn1.setText("确认收货");
                        holder1.mTvMarketOrderBtn2.setText("查看物流");
                        holder1.mTvMarketOrderBtn3.setText("申请售后");
                        holder1.mTvMarketOrderPriceTag.setText("实付总额：");
                        break;
                    case 4:

                        holder1.mTvMarketOrderStatus.setText("售后处理中");
                        holder1.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn1.setText("取消售后");
                        holder1.mTvMarketOrderBtn2.setText("我的售后");
                        holder1.mTvMarketOrderPriceTag.setText("实付总额：");
                        break;
                    case 5:
                        holder1.mTvMarketOrderStatus.setText("交易成功");
                        holder1.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn2.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn1.setText("删除订单");
                        holder1.mTvMarketOrderBtn2.setText("查看物流");
                        holder1.mTvMarketOrderPriceTag.setText("实付总额：");
                        break;
                    case 6:
                        holder1.mTvMarketOrderStatus.setText("交易关闭");
                        holder1.mTvMarketOrderBtn1.setVisibility(View.VISIBLE);
                        holder1.mTvMarketOrderBtn1.setText("删除订单");
                        holder1.mTvMarketOrderPriceTag.setText("应付总额：");
                        break;
                }


                // Listeners are attached again on every bind so that they capture this row's bean.
                // The label is first mapped to an action index and then dispatched. For example,
                // status 6 sets "删除订单", which maps to 4 and calls delete. A label with no match
                // leaves the index at -1, and nothing is called.
                holder1.mTvMarketOrderBtn1.setOnClickListener(view -> {
                    String btn = holder1.mTvMarketOrderBtn1.getText().toString();
                    int item = -1;
                    switch (btn){
                        case "取消售后":
                            item=3;
                            break;
                        case "申请售后":
                            item=1;
                            break;
                        case "取消订单":
                            item=0;
                            break;
                        case "确认收货":
                            item=2;
                            break;
                        case "删除订单":
                            item=4;
                            break;
                    }
                    switch (item) {
                        case 0:
                            mMarketOrderOperationListener.cancelOrder(bean);
                            break;
                        case 1:
                            mMarketOrderOperationListener.applyAfterMarket(bean);
                            break;
                        case 2:
                            mMarketOrderOperationListener.confirmReceipt(bean);
                            break;
                        case 3:
                            mMarketOrderOperationListener.cancelAfterMarket(bean);
                            break;
                        case 4:
                            mMarketOrderOperationListener.delete(bean);
                            break;
                    }
                });

                // Button 2 has its own index mapping. Status 1 leads to pay, statuses 3 and 5 lead
                // to checkLogistics, and status 4 leads to myAfterMarket.
                holder1.mTvMarketOrderBtn2.setOnClickListener(view -> {
                    String btn = holder1.mTvMarketOrderBtn2.getText().toString();
                    int item = -1;
                    switch (btn){
                        case "去付款":
                            item=0;
                            break;
                        case "查看物流":
                            item=1;
                            break;
                        case "我的售后":
                            item=2;
                            break;
                    }
                    switch (item) {
                        case 0:
                            mMarketOrderOperationListener.pay(bean);
                            break;
                        case 1:
                            mMarketOrderOperationListener.checkLogistics(bean);
                            break;
                        case 2:
                            mMarketOrderOperationListener.myAfterMarket(bean);
                            break;
                    }
                });

                // Button 3 is shown only for status 3. There its label "申请售后" maps to
                // applyAfterMarket, the same action button 1 triggers for status 2.
                holder1.mTvMarketOrderBtn3.setOnClickListener(view -> {
                    String btn = holder1.mTvMarketOrderBtn3.getText().toString();
                    int item = -1;
                    switch (btn){
                        case "申请售后":
                            item=0;
                            break;
                    }
                    switch (item) {
                        case 0:
                            mMarketOrderOperationListener.applyAfterMarket(bean);
                            break;
                    }
                });


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 进入订单详情
     */
    private void toDetailActivity(int i) {
        // The order number is passed under the "orderdetail" extra. The index i is an adapter
        // position into mList, so it must be within the list.
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("orderdetail",mList.get(i).getOrderNo());
        mContext.startActivity(intent);
    }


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
            // Fills the annotated fields from itemView. This must happen before
            // commonBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
            // The position is read at click time rather than at creation, so a recycled or moved
            // row opens the order it currently shows.
            itemView.setOnClickListener(view -> toDetailActivity(getLayoutPosition()));
        }
    }

}
