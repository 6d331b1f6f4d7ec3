/*
 * Lists farm self-mention orders, one row per FarmSelfMentionOrderRes.ResultDataBean in mList, and
 * turns taps into actions. Binding a row fills its name, picture and product count with unit, then
 * maps the order status to a state label and button texts. Each button's click handler reads back
 * its own text to choose which method of the listener set through
 * setFarSelfMentionOrderOperationListener to call with the row's bean. Tapping the row itself
 * opens FarmSelfMentionDetailActivity with the bean as a Serializable extra. The listener must be
 * set before any button is clicked, because the handlers call it without a null check.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.FarmSelfMentionOrderRes;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSelfMentionDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.interfaces.FarmSelfMentionOrderOperationListener;

import java.io.Serializable;

public class FarmSelfMentionOrderAdapter extends CommonRecyclerAdapter<FarmSelfMentionOrderRes.ResultDataBean> {
    /**
     * Receives the button actions. It is null until the setter is called.
     */
    private FarmSelfMentionOrderOperationListener mFarmSelfMentionOrderOperationListener;

    public FarmSelfMentionOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_farm_selfmention_order, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding, such as from a getter or a null status in the
        // switch, is printed and swallowed, which leaves the row partly filled.
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder viewholder = (MyViewHolder) holder;
                FarmSelfMentionOrderRes.ResultDataBean current = mList.get(position);
                // Button 2 is hidden at the start of every bind because a recycled holder may
                // still show it from a status "2" row. Only status "2" makes it visible again.
                viewholder.mTvFarmGoodsSelfMentionOrderBtn2.setVisibility(View.GONE);
                viewholder.mTvFarmGoodsSelfMentionOrderName.setText(current.getFosterProductName());
                // The picture is loaded only for a non-empty URL, else the placeholder is shown. The
                // placeholder and error images cover loading time and failed loads.
                if (current.getPictureUrl() != null && !TextUtils.isEmpty(current.getPictureUrl()))
                    Glide.with(mContext)
                            .load(current.getPictureUrl())
                            .placeholder(R.mipmap.default_image_small)
                            .error(R.mipmap.default_image_small)
                            .into(viewholder.mIvFarmGoodsSelfMentionOrderPic);
                else {
                    // Clearing first cancels any load still pending for a recycled view, so an
                    // earlier row's image cannot arrive after the placeholder is set.
                    Glide.with(mContext).clear(viewholder.mIvFarmGoodsSelfMentionOrderPic);
                    viewholder.mIvFarmGoodsSelfMentionOrderPic.setImageResource(R.mipmap.default_image_small);
                }
                viewholder.mTvFarmGoodsSelfMentionOrderOutput.setText(current.getProductCountShow() + current.getProductUnit());
                // Statuses other than "1", "2", "3" and "5" clear the state text and button 1
                // label, so no action runs for them.
                switch (current.getOrderStatus()) {
                    case "1"://待发货
                        viewholder.mTvFarmGoodsSelfMentionOrderState.setText("待发货");
                        viewholder.mTvFarmGoodsSelfMentionOrderBtn1.setText("取消自提");
                        break;
                    case "2"://待收货
                        viewholder.mTvFarmGoodsSelfMentionOrderState.setText("待收货");
                        viewholder.mTvFarmGoodsSelfMentionOrderBtn1.setText("确认收货");
                        viewholder.mTvFarmGoodsSelfMentionOrderBtn2.setText("查看物流");
                        viewholder.mTvFarmGoodsSelfMentionOrderBtn2.setVisibility(View.VISIBLE);
                        break;
                    case "3"://交易完成
                        viewholder.mTvFarmGoodsSelfMentionOrderState.setText("交易完成");
                        viewholder.mTvFarmGoodsSelfMentionOrderBtn1.setText("删除");
                        break;
                    case "5":
                        viewholder.mTvFarmGoodsSelfMentionOrderState.setText("交易关闭");
                        viewholder.mTvFarmGoodsSelfMentionOrderBtn1.setText("删除");
                        break;
                    default:
                        viewholder.mTvFarmGoodsSelfMentionOrderState.setText("");
                        viewholder.mTvFarmGoodsSelfMentionOrderBtn1.setText("");
                        break;
                }
                // The handler acts on the label set above, not on the status, so any change to a
                // label string in the switch must be matched here. An empty label, or one not
                // listed, calls nothing. The lambda captures current from this bind and is
                // replaced when the holder is bound again.
                viewholder.mTvFarmGoodsSelfMentionOrderBtn1.setOnClickListener(v -> {
                    switch (viewholder.mTvFarmGoodsSelfMentionOrderBtn1.getText().toString()) {
                        case "取消自提":
                            mFarmSelfMentionOrderOperationListener.cancelSelfMention(current);
                            break;
                        case "确认收货":
                            mFarmSelfMentionOrderOperationListener.confirmReceipt(current);
                            break;
                        case "删除":
                            mFarmSelfMentionOrderOperationListener.delete(current);
                            break;
                    }
                });
                // Only the "查看物流" label, which is set just for status "2", triggers a call. The
                // button is hidden for every other status.
                viewholder.mTvFarmGoodsSelfMentionOrderBtn2.setOnClickListener(v -> {
                    switch (viewholder.mTvFarmGoodsSelfMentionOrderBtn2.getText().toString()) {
                        case "查看物流":
                            mFarmSelfMentionOrderOperationListener.checkLogistics(current);
                            break;
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the listener that both button handlers call. A later call replaces it for all rows,
     * including rows already bound.
     */
    public void setFarSelfMentionOrderOperationListener(FarmSelfMentionOrderOperationListener farSelfMentionOrderOperationListener) {
        mFarmSelfMentionOrderOperationListener = farSelfMentionOrderOperationListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_farmGoodsSelfMentionOrder_state)
        TextView mTvFarmGoodsSelfMentionOrderState;
        @BindView(R.id.iv_farmGoodsSelfMentionOrder_pic)
        ImageView mIvFarmGoodsSelfMentionOrderPic;
        @BindView(R.id.tv_farmGoodsSelfMentionOrder_name)
        TextView mTvFarmGoodsSelfMentionOrderName;
        @BindView(R.id.tv_farmGoodsSelfMentionOrder_output)
        TextView mTvFarmGoodsSelfMentionOrderOutput;
        @BindView(R.id.tv_farmGoodsSelfMentionOrder_btn_1)
        TextView mTvFarmGoodsSelfMentionOrderBtn1;
        @BindView(R.id.tv_farmGoodsSelfMentionOrder_btn_2)
        TextView mTvFarmGoodsSelfMentionOrderBtn2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read when the row is tapped rather than captured at bind time, so a
            // moved row opens its current bean. A tap ends here while the holder has no position.
            itemView.setOnClickListener(v -> {
                if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(mContext, FarmSelfMentionDetailActivity.class);
                // The cast requires the bean type to implement Serializable; otherwise the tap
                // throws a ClassCastException.
                intent.putExtra("mentionbean", (Serializable) mList.get(getLayoutPosition()));
                mContext.startActivity(intent);
            });
        }
    }
}
