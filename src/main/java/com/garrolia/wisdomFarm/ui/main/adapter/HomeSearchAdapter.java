/*
 * Lists search results from the inherited mList, one row per entry. Each row shows the food name,
 * plus a second text that appears only when a message is present and is hidden otherwise. Rows
 * have no click handling.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.HomeSearchRes;

public class HomeSearchAdapter extends CommonRecyclerAdapter<HomeSearchRes.ResultDataBean> {
    public HomeSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Concatenating "" turns a null name into the text "null" rather than passing null
                // to setText.
                myViewHolder.tv_home_name.setText(mList.get(position).getFoodName() + "");
                // TextUtils.isEmpty already returns true for null, so the type text is hidden for
                // both null and empty messages. Both branches set visibility because a recycled
                // holder may carry the other state.
                if (mList.get(position).getGisimMsg() == null || TextUtils.isEmpty(mList.get(position).getGisimMsg())) {
                    myViewHolder.tvType.setVisibility(View.GONE);
                } else {
                    myViewHolder.tvType.setVisibility(View.VISIBLE);
                    myViewHolder.tvType.setText(mList.get(position).getGisimMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_home_name)
        TextView tv_home_name;
        @BindView(R.id.tvType)
        TextView tvType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
