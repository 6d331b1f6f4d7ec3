/*
 * Shows a history of body data readings, one row for each BodyDataRes.ResultDataBean in the
 * inherited mList. Each row shows a value and its creation time. setBodyType picks how the value
 * is formatted, so it must be called before any row binds. Rows are inflated from
 * adapter_body_alldata, and MyViewHolder binds their views through ButterKnife.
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
import com.garrolia.wisdomFarm.bean.res.BodyDataRes;

public class BodyAllDataAdapter extends CommonRecyclerAdapter<BodyDataRes.ResultDataBean> {


    /**
     * The type code is compared as a string in commonBindViewHolder. Only "1" to "7" set the value
     * text.
     */
    private String mBodyType;

    public void setBodyType(String mBodyType) {
        this.mBodyType = mBodyType;
    }

    public BodyAllDataAdapter(Context context) {
        super(context);

    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row use the RecyclerView's layout params
        // without adding it to the parent, since RecyclerView adds it itself.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_body_alldata, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            BodyDataRes.ResultDataBean resultDataBean = mList.get(position);
            // A switch on a String throws NullPointerException when mBodyType is null, so binding
            // before setBodyType fails.
            switch (mBodyType) {
                case "1":
                    viewHolder.mTvBodyOfDataHistoryValue.setText(resultDataBean.getBodyData());
                    break;
                case "2":
                    viewHolder.mTvBodyOfDataHistoryValue.setText(resultDataBean.getBodyData());
                    break;
                case "3":
                    viewHolder.mTvBodyOfDataHistoryValue.setText(resultDataBean.getBodyData());
                    break;
                case "4":
                    viewHolder.mTvBodyOfDataHistoryValue.setText(resultDataBean.getBodyData());
                    break;
                case "5":
                    viewHolder.mTvBodyOfDataHistoryValue.setText(resultDataBean.getBodyData());
                    break;
                // Type "6" joins two readings with a slash: body data "120" and body data two "80"
                // show as "120/80". Every other listed type shows body data alone.
                case "6":
                    viewHolder.mTvBodyOfDataHistoryValue.setText(resultDataBean.getBodyData() + "/" + resultDataBean.getBodyDataTwo());
                    break;
                case "7":
                    viewHolder.mTvBodyOfDataHistoryValue.setText(resultDataBean.getBodyData());
                    break;
            }
            // The date is set for every row, whatever the type.
            viewHolder.mTvBodyOfDataHistoryDate.setText(resultDataBean.getCreateTime());
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bodyOfDataHistory_date)
        TextView mTvBodyOfDataHistoryDate;
        @BindView(R.id.tv_bodyOfDataHistory_value)
        TextView mTvBodyOfDataHistoryValue;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills both @BindView fields from itemView. This must happen before
            // commonBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
        }
    }


}
