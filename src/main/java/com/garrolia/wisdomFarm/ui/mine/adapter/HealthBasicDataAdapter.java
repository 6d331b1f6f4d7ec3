/*
 * Shows the health basic data options, one row for each HealthBasicDataRes.ResultDataBean, as a
 * label whose background marks whether the option is selected. Selection state lives in the beans
 * in mList, and this adapter only reads isSelect. A toggled bean therefore shows its new state
 * only after its row is bound again.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.HealthBasicDataRes;

//健康基本数据选项

public class HealthBasicDataAdapter extends CommonRecyclerAdapter<HealthBasicDataRes.ResultDataBean> {
    public HealthBasicDataAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_health_basic_data, null));
    }


    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof MyViewHolder) {
                final MyViewHolder viewHolder = (MyViewHolder) holder;
                HealthBasicDataRes.ResultDataBean resultDataBean = mList.get(position);
                viewHolder.mCbHealthBasicDataItem.setText(resultDataBean.getOptionName());
                // The background is set in both branches so a reused holder does not keep the
                // previous option's look. Selected options use bg_corners_4dp_solid_maincolor and
                // unselected ones use bg_corners_4dp_solid_bbb.
                if (mList.get(position).isSelect()) {
                    viewHolder.mCbHealthBasicDataItem.setBackgroundResource(R.drawable.bg_corners_4dp_solid_maincolor);
                } else {
                    viewHolder.mCbHealthBasicDataItem.setBackgroundResource(R.drawable.bg_corners_4dp_solid_bbb);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed for each row.
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_healthBasicData_item)
        TextView mCbHealthBasicDataItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the option view before commonBindViewHolder sets its text.
            ButterKnife.bind(this, itemView);
        }
    }
}
