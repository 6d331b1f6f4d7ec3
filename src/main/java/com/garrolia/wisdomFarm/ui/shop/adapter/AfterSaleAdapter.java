/*
 * Shows a list of after-sale records, one row per MySaleAfterRes.ResultDataBean in mList.
 * commonCreateViewHolder inflates a row, whose holder binds its views in its constructor, and
 * commonBindViewHolder fills it. Each row shows the record's application time, id, type, remark
 * and order number behind fixed Chinese labels, plus a handling result picked from its status
 * code.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.MySaleAfterRes;

public class AfterSaleAdapter extends CommonRecyclerAdapter<MySaleAfterRes.ResultDataBean> {
    public AfterSaleAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_after_market, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewholder = (MyViewHolder) holder;
            MySaleAfterRes.ResultDataBean current = mList.get(position);
            // Each value is joined onto its label, so a null value would show as the text "null".
            viewholder.mTvAfterMarketTime.setText("申请时间：" + current.getCreateTime());
            viewholder.mTvAfterMarketId.setText("售后编号：" + current.getId());
            viewholder.mTvAfterMarketType.setText("售后类型：" + current.getAfterSaleType());
            viewholder.mTvAfterMarketRemark.setText("备注：" + current.getRemark());
            viewholder.mTvAfterMarketOrderNo.setText("订单编号：" + current.getOrderNo());
            // Status 1 reads as unhandled, 2 as refund agreed and 3 as refund refused. Any other
            // code, such as 0 or 4, falls to default and reads as handled.
            switch (current.getHandleStatus()) {
                case 1:
                    viewholder.mTvAfterMarketResult.setText("处理结果：未处理");
                    break;
                case 2:
                    viewholder.mTvAfterMarketResult.setText("处理结果：同意退款");
                    break;
                case 3:
                    viewholder.mTvAfterMarketResult.setText("处理结果：拒绝退款");
                    break;
                default:
                    viewholder.mTvAfterMarketResult.setText("处理结果：已处理");
                    break;
            }
        }
    }

    /**
     * Row holder whose six text fields stay null until ButterKnife.bind runs in the constructor.
     */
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
