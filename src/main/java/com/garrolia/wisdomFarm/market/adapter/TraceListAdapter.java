/*
 * Shows the steps of a logistics trace as a vertical timeline, with one row per RemarkBean holding
 * its time, address and remark. getItemViewType classes a row by position as the first, the last
 * or a middle one. onBindViewHolder uses that class to choose which connecting lines are visible,
 * the text colours and the dot background. A list with one entry is handled before that check,
 * since its only row is both first and last. Every branch sets the same properties, so a recycled
 * row never keeps another row's styling.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.market.model.TraceModel;

public class TraceListAdapter extends SimpleRecAdapter<TraceModel.RemarkBean, TraceListAdapter.ViewHolder> {

    /**
     * These are the row classes from getItemViewType; getLayoutId gives the same layout id
     * whatever the class.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_BOTTOM = 2;

    public TraceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_logistics;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TraceModel.RemarkBean model = data.get(position);

        //物流只有一条数据的情况下
        if (data.size() == 1) {
            holder.mTvLogisticsTopLine.setVisibility(View.INVISIBLE);
            holder.mTvLogisticsBottomLine.setVisibility(View.INVISIBLE);
            holder.mTvLogisticsDate.setTextColor(getColor(R.color.color_555555));
            holder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_555555));
            holder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_555555));
            holder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_269b23);
        } else {
            //将第一行的顶部线条和圆点变色
            if (getItemViewType(position) == TYPE_TOP) {
                holder.mTvLogisticsTopLine.setVisibility(View.INVISIBLE);
                holder.mTvLogisticsBottomLine.setVisibility(View.VISIBLE);
                holder.mTvLogisticsDate.setTextColor(getColor(R.color.color_555555));
                holder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_555555));
                holder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_555555));
                holder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_269b23);
            } else if (getItemViewType(position) == TYPE_NORMAL) {
                holder.mTvLogisticsTopLine.setVisibility(View.VISIBLE);
                holder.mTvLogisticsBottomLine.setVisibility(View.VISIBLE);
                holder.mTvLogisticsDate.setTextColor(getColor(R.color.color_444444));
                holder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_999999));
                holder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_999999));
                holder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_bbb);

            } else if (getItemViewType(position) == TYPE_BOTTOM) {
                holder.mTvLogisticsTopLine.setVisibility(View.VISIBLE);
                holder.mTvLogisticsBottomLine.setVisibility(View.INVISIBLE);
                holder.mTvLogisticsDate.setTextColor(getColor(R.color.color_999999));
                holder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_999999));
                holder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_999999));
                holder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_bbb);
            }
        }

        // Text fields are filled the same way for every row class; only the lines, colours and dot
        // depend on position.
        holder.mTvLogisticsDate.setText(model.getAccept_time());
        holder.mTvLogisticsArriveCity.setText(model.getAccept_address());
        holder.mTvLogisticsRemark.setText(model.getRemark());

    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-entry list yields TOP and never BOTTOM. For five
        // entries only position 4 is BOTTOM.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == data.size() - 1) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_NORMAL;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_logistics_date)
        TextView mTvLogisticsDate;
        @BindView(R.id.tv_logistics_topLine)
        TextView mTvLogisticsTopLine;
        @BindView(R.id.tv_logistics_tvDot)
        TextView mTvLogisticsTvDot;
        @BindView(R.id.tv_logistics_bottomLine)
        TextView mTvLogisticsBottomLine;
        @BindView(R.id.tv_logistics_arriveCity)
        TextView mTvLogisticsArriveCity;
        @BindView(R.id.tv_logistics_remark)
        TextView mTvLogisticsRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
