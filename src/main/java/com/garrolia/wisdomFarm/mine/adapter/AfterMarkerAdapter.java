/*
 * Fills a RecyclerView with after-sale records taken from the base adapter's data list.
 * getLayoutId names the row layout, and newViewHolder wraps an inflated row in a holder whose
 * fields KnifeKit binds. onBindViewHolder writes the labelled record fields into the holder's text
 * views. It then rebuilds the row's timeline container from scratch.
 */
package com.garrolia.wisdomFarm.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.mine.model.AfterMarketModel;
import com.garrolia.wisdomFarm.weight.UnderLineLinearLayout;

public class AfterMarkerAdapter extends SimpleRecAdapter<AfterMarketModel, AfterMarkerAdapter.MyViewHolder> {
    public AfterMarkerAdapter(Context context) {
        super(context);
    }

    @Override
    public AfterMarkerAdapter.MyViewHolder newViewHolder(View view) {
        return new AfterMarkerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AfterMarkerAdapter.MyViewHolder holder, int position) {
        // Holders are reused across positions, so the timeline is emptied first. Without this,
        // each rebind would add two more entries on top of the ones left from the last bind.
        holder.mUllAfterMarketTimeLine.removeAllViews();
        AfterMarketModel resultDataBean = data.get(position);
        // Each label is a fixed prefix joined to the model value. A null value is concatenated by
        // Java as the text "null".
        holder.mTvAfterMarketId.setText("售后编号：" + resultDataBean.getId());
        holder.mTvAfterMarketTime.setText(resultDataBean.getCreateTime());
        holder.mTvAfterMarketType.setText("售后类型：" + resultDataBean.getAfterSaleType());
        holder.mTvAfterMarketRemark.setText("备注：" + resultDataBean.getRemark());
        holder.mTvAfterMarketOrderNo.setText("订单编号：" + resultDataBean.getOrderNo());
        // Exactly two item_time_line views are added on every bind, whatever the record holds.
        // Inflating with a null root means the root layout_ attributes of item_time_line are not
        // turned into layout params.
        for (int i = 0; i < 2; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_time_line, null);
            holder.mUllAfterMarketTimeLine.addView(view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_after_market;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_afterMarket_time)
        TextView mTvAfterMarketTime;
        @BindView(R.id.tv_afterMarket_id)
        TextView mTvAfterMarketId;
        @BindView(R.id.tv_afterMarket_type)
        TextView mTvAfterMarketType;
        @BindView(R.id.tv_afterMarket_remark)
        TextView mTvAfterMarketRemark;
        @BindView(R.id.tv_afterMarket_orderNo)
        TextView mTvAfterMarketOrderNo;
        @BindView(R.id.tv_afterMarket_result)
        TextView mTvAfterMarketResult;
        @BindView(R.id.tv_afterMarket_returnType)
        TextView mTvAfterMarketReturnType;
        @BindView(R.id.ull_afterMarket_timeLine)
        UnderLineLinearLayout mUllAfterMarketTimeLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
