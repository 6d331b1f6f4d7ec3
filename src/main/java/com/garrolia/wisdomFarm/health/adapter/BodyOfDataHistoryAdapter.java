/*
 * Shows body measurement records as rows, each with a value and a creation time. The superclass
 * holds the data list, inflates the layout from getLayoutId and calls newViewHolder to wrap each
 * row. onBindViewHolder chooses how to format the value from the type given to setBodyType. That
 * setter must be called before the first bind, because switching on a null String throws
 * NullPointerException.
 */
package com.garrolia.wisdomFarm.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.health.model.HealthBodyDataModel;

public class BodyOfDataHistoryAdapter extends SimpleRecAdapter<HealthBodyDataModel, BodyOfDataHistoryAdapter.MyViewHolder> {

    public BodyOfDataHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BodyOfDataHistoryAdapter.MyViewHolder newViewHolder(View itemView) {
        return new BodyOfDataHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_body_of_data_history;
    }

    private String mBodyType;
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HealthBodyDataModel healthRecordModel = data.get(position);
        // For a type outside "1" to "7" no value text is set, and only the date is written.
        switch (mBodyType){
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "7":
                holder.mTvBodyOfDataHistoryValue.setText(healthRecordModel.getBodyData());
                break;
            // type "6" carries two values shown as "first/second"
            case "6":
                // For example, bodyData "120" and bodyDataTwo "80" are shown as "120/80".
                holder.mTvBodyOfDataHistoryValue.setText(healthRecordModel.getBodyData()+"/"+healthRecordModel.getBodyDataTwo());
                break;
        }
        holder.mTvBodyOfDataHistoryDate.setText(healthRecordModel.getCreateTime());
    }

    public void setBodyType(String bodyType) {
        mBodyType = bodyType;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bodyOfDataHistory_value)
        TextView mTvBodyOfDataHistoryValue;
        @BindView(R.id.tv_bodyOfDataHistory_date)
        TextView mTvBodyOfDataHistoryDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            // KnifeKit.bind fills both annotated TextView fields from itemView, so they are ready
            // before onBindViewHolder uses them.
            KnifeKit.bind(this, itemView);
        }
    }
}
