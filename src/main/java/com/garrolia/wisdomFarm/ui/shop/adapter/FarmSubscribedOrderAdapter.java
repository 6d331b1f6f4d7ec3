/*
 * Shows a list of subscribed-order records as rows, each inflated from one layout and filled from
 * the record at its position. The order status code picks the status text and the labels of up to
 * two buttons. Each button's tap handler reads its own label back to choose which call to make on
 * the operation listener. Tapping elsewhere on the row opens the order detail screen with that
 * row's order number. The handlers call the listener directly, so it must be set before any button
 * is tapped.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.FarmSubScribleOrderRes;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubscribedDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.interfaces.FarmSubscribedOrderOperationListener;

public class FarmSubscribedOrderAdapter extends CommonRecyclerAdapter<FarmSubScribleOrderRes.ResultDataBean> {

    /**
     * Receives every button action. The tap handlers read this field when tapped, not when bound,
     * so setting it later still takes effect.
     */
    private FarmSubscribedOrderOperationListener mFarmSubscribedOrderOperationListener;

    public FarmSubscribedOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_farm_goods_subscribed_order, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_farmGoodsSubscribedOrder_state)
        TextView mTvFarmGoodsSubscribedOrderState;
        @BindView(R.id.iv_farmGoodsSubscribedOrder_pic)
        ImageView mIvFarmGoodsSubscribedOrderPic;
        @BindView(R.id.tv_farmGoodsSubscribedOrder_name)
        TextView mTvFarmGoodsSubscribedOrderName;
        @BindView(R.id.tv_farmGoodsSubscribedOrder_serviceCharge)
        TextView mTvFarmGoodsSubscribedOrderServiceCharge;
        @BindView(R.id.tv_farmGoodsSubscribedOrder_periodsNum)
        TextView mTvFarmGoodsSubscribedOrderPeriodsNum;
        @BindView(R.id.tv_farmGoodsSubscribedOrder_serviceAllCharge)
        TextView mTvFarmGoodsSubscribedOrderServiceAllCharge;
        @BindView(R.id.tv_farmGoodsSubscribedOrder_btn_2)
        TextView mTvFarmGoodsSubscribedOrderBtn2;
        @BindView(R.id.tv_farmGoodsSubscribedOrder_btn_1)
        TextView mTvFarmGoodsSubscribedOrderBtn1;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This listener is set once per holder and reads the position at tap time, so a
            // recycled holder opens whichever order it currently shows.
            itemView.setOnClickListener(v -> {
                // getLayoutPosition can be -1 (NO_POSITION) during layout changes, so such taps
                // are ignored.
                int position = getLayoutPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(mContext, FarmSubscribedDetailActivity.class);
                // The detail screen receives only the order number, under the key "orderno".
                intent.putExtra("orderno", mList.get(position).getOrderNo());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder viewHoder, int position) {
        if (viewHoder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHoder;
            FarmSubScribleOrderRes.ResultDataBean item = mList.get(position);
            // Holders are reused, so the second button is hidden here first. Only statuses 1 and 3
            // make it visible again; without this reset a row could keep a button left over from
            // an earlier order.
            holder.mTvFarmGoodsSubscribedOrderBtn2.setVisibility(View.GONE);
            holder.mTvFarmGoodsSubscribedOrderServiceCharge.setText("￥" + item.getSubscribeAmount());
            Glide.with(mContext)
                    .load(item.getSmallPic())
                    .placeholder(R.mipmap.default_image_small)
                    .error(R.mipmap.default_image)
                    .into(holder.mIvFarmGoodsSubscribedOrderPic);
            holder.mTvFarmGoodsSubscribedOrderName.setText(item.getProductName());
            // The period count is prefixed with X; for example, 3 periods display as X3.
            holder.mTvFarmGoodsSubscribedOrderPeriodsNum.setText("X" + item.getSubscribePeriods());
            // The total shows the same subscribe amount as the unit field, but as a bare number
            // with no ￥ prefix.
            holder.mTvFarmGoodsSubscribedOrderServiceAllCharge.setText(item.getSubscribeAmount() + "");

            // Each status code sets a status text and a first-button label. For example, status 1
            // shows 待付款 (awaiting payment) with 去支付 (go pay) plus a visible 取消认购 (cancel
            // subscription). Status 3 shows 取消售后 (cancel after-sales) plus 我的售后 (my after-sales).
            switch (item.getOrderStatus()) {
                case 1:
                    holder.mTvFarmGoodsSubscribedOrderState.setText("待付款");
                    holder.mTvFarmGoodsSubscribedOrderBtn1.setText("去支付");
                    holder.mTvFarmGoodsSubscribedOrderBtn2.setText("取消认购");
                    holder.mTvFarmGoodsSubscribedOrderBtn2.setVisibility(View.VISIBLE);
                    break;
                // Statuses 2 and 6 share the 申请售后 label, so both lead to the same after-sales
                // request call.
                case 2:
                    holder.mTvFarmGoodsSubscribedOrderState.setText("生效中");
                    holder.mTvFarmGoodsSubscribedOrderBtn1.setText("申请售后");
                    break;
                case 3:
                    holder.mTvFarmGoodsSubscribedOrderState.setText("售后处理中");
                    holder.mTvFarmGoodsSubscribedOrderBtn1.setText("取消售后");
                    holder.mTvFarmGoodsSubscribedOrderBtn2.setVisibility(View.VISIBLE);
                    holder.mTvFarmGoodsSubscribedOrderBtn2.setText("我的售后");
                    break;
                // Statuses 4, 5 and 7 all end with 删除 (delete), so all three route to the delete
                // call.
                case 4:
                    holder.mTvFarmGoodsSubscribedOrderState.setText("已失效");
                    holder.mTvFarmGoodsSubscribedOrderBtn1.setText("删除");
                    break;
                case 5:
                    holder.mTvFarmGoodsSubscribedOrderState.setText("交易关闭");
                    holder.mTvFarmGoodsSubscribedOrderBtn1.setText("删除");
                    break;
                case 6:
                    holder.mTvFarmGoodsSubscribedOrderState.setText("待分配");
                    holder.mTvFarmGoodsSubscribedOrderBtn1.setText("申请售后");
                    break;
                case 7:
                    holder.mTvFarmGoodsSubscribedOrderState.setText("被拒");
                    holder.mTvFarmGoodsSubscribedOrderBtn1.setText("删除");
                    break;
            }
            // The action is picked from the button's current label
            holder.mTvFarmGoodsSubscribedOrderBtn1.setOnClickListener(v -> {
                // The label is read at tap time, so these strings must match the ones set in the
                // status switch exactly. A label that matches no case does nothing.
                String strBtnText = holder.mTvFarmGoodsSubscribedOrderBtn1.getText().toString();
                switch (strBtnText) {
                    case "去支付":
                        mFarmSubscribedOrderOperationListener.pay(item);
                        break;
                    case "申请售后":
                        mFarmSubscribedOrderOperationListener.applyAfterMarket(item);
                        break;
                    case "取消售后":
                        mFarmSubscribedOrderOperationListener.cancelAfterMarket(item);
                        break;
                    case "删除":
                        mFarmSubscribedOrderOperationListener.delete(item);
                        break;
                }
            });
            // Both button handlers are reassigned on every bind and capture this row's item, so a
            // reused holder acts on the order it now shows.
            holder.mTvFarmGoodsSubscribedOrderBtn2.setOnClickListener(v -> {
                String strBtnText = holder.mTvFarmGoodsSubscribedOrderBtn2.getText().toString();
                switch (strBtnText) {
                    case "取消认购":
                        mFarmSubscribedOrderOperationListener.cancelSubscribe(item);
                        break;
                    case "我的售后":
                        mFarmSubscribedOrderOperationListener.myAfterMarket(item);
                        break;
                }
            });
        }
    }

    /**
     * Call this before any button can be tapped. A new listener replaces the previous one.
     */
    public void setFarSubscribedOrderOperationListener(FarmSubscribedOrderOperationListener farmSubscribedOrderOperationListener) {
        this.mFarmSubscribedOrderOperationListener = farmSubscribedOrderOperationListener;
    }
}
