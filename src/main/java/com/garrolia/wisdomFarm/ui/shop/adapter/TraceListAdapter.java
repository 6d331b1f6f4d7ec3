/*
 * Lists the steps of a shipment trace as a vertical timeline in a RecyclerView. getItemViewType
 * classifies each position as first, middle or last. onBindViewHolder uses that role to hide the
 * connector line above the first dot and below the last one and to choose colours, with the first
 * entry highlighted; a list with a single entry hides both lines. setList swaps in a new list
 * without notifying RecyclerView, so callers must call a notify method afterwards for the change
 * to appear.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.bean.res.TraceModelRes;

import java.util.ArrayList;
import java.util.List;

public class TraceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row roles in the timeline, computed from the position alone and not from the data.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_BOTTOM = 2;
    /**
     * Starts empty so getItemCount returns 0 before setList is called; setList stores its argument
     * by reference, so the argument must not be null.
     */
    private List<TraceModelRes.RemarkBean> mList = new ArrayList<>();
    private Context context;

    public TraceListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<TraceModelRes.RemarkBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_logistics, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                TraceModelRes.RemarkBean bean = mList.get(position);
                // A single entry is both first and last, so it is handled before the type checks;
                // getItemViewType would call it TYPE_TOP and leave the bottom line visible.
                if (mList.size() == 1) {
                    viewHolder.mTvLogisticsTopLine.setVisibility(View.INVISIBLE);
                    viewHolder.mTvLogisticsBottomLine.setVisibility(View.INVISIBLE);
                    viewHolder.mTvLogisticsDate.setTextColor(getColor(R.color.color_555555));
                    viewHolder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_555555));
                    viewHolder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_555555));
                    viewHolder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_maincolor);
                } else {
                    // Every branch sets both lines, all three text colours and the dot, because
                    // holders are recycled and would otherwise keep another row's styling.
                    if (getItemViewType(position) == TYPE_TOP) {
                        viewHolder.mTvLogisticsTopLine.setVisibility(View.INVISIBLE);
                        viewHolder.mTvLogisticsBottomLine.setVisibility(View.VISIBLE);
                        // The top entry gets darker text and the main-colour dot; middle rows dim
                        // address and remark, and the last row dims all three texts.
                        viewHolder.mTvLogisticsDate.setTextColor(getColor(R.color.color_555555));
                        viewHolder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_555555));
                        viewHolder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_555555));
                        viewHolder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_maincolor);
                    } else if (getItemViewType(position) == TYPE_NORMAL) {
                        viewHolder.mTvLogisticsTopLine.setVisibility(View.VISIBLE);
                        viewHolder.mTvLogisticsBottomLine.setVisibility(View.VISIBLE);
                        viewHolder.mTvLogisticsDate.setTextColor(getColor(R.color.color_444444));
                        viewHolder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_999999));
                        viewHolder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_999999));
                        viewHolder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_bbb);
                    } else if (getItemViewType(position) == TYPE_BOTTOM) {
                        viewHolder.mTvLogisticsTopLine.setVisibility(View.VISIBLE);
                        viewHolder.mTvLogisticsBottomLine.setVisibility(View.INVISIBLE);
                        viewHolder.mTvLogisticsDate.setTextColor(getColor(R.color.color_999999));
                        viewHolder.mTvLogisticsArriveCity.setTextColor(getColor(R.color.color_999999));
                        viewHolder.mTvLogisticsRemark.setTextColor(getColor(R.color.color_999999));
                        viewHolder.mTvLogisticsTvDot.setBackgroundResource(R.drawable.bg_oval_solid_bbb);
                    }
                }
                // Text is filled after the styling, the same way for every row role.
                viewHolder.mTvLogisticsDate.setText(bean.getAccept_time());
                viewHolder.mTvLogisticsArriveCity.setText(bean.getAccept_address());
                viewHolder.mTvLogisticsRemark.setText(bean.getRemark());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a colour resource through the context passed to the constructor.
     */
    private int getColor(int id) {
        return context.getResources().getColor(id);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so with three entries 0 is TYPE_TOP, 1 TYPE_NORMAL and 2
        // TYPE_BOTTOM; with two entries no row is TYPE_NORMAL.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == mList.size() - 1) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's timeline pieces; the two line views and the dot are TextViews that the
     * adapter only shows, hides or gives a background.
     */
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
