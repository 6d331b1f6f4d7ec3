/*
 * Shows each BalanceDietRes item as one picture in a RecyclerView, relying on the
 * CommonRecyclerAdapter base for the inflater, context and list. Binding loads the item's picture
 * URL with Picasso, and tapping a row opens WebViewActivity on that item's link URL.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.BalanceDietRes;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.squareup.picasso.Picasso;

public class BalancedDietAdapter extends CommonRecyclerAdapter<BalanceDietRes.ResultDataBean> {

    public BalancedDietAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_balanceddiet, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a position outside mList, is printed and the rest
        // of the bind is skipped.
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // The same small default image is shown while loading and when the load fails.
                Picasso.with(mContext).load(mList.get(position).getPicUrl()).placeholder(R.mipmap.default_image_small).error(R.mipmap.default_image_small).into(myViewHolder.image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {

                // The position is read at click time, so the link belongs to the row now shown in
                // this holder; the title passed is a fixed string.
                WebViewActivity.startWebviewActivity(mContext, 0, mList.get(getLayoutPosition()).getPicLinkUrl(), "详情");
            });
        }
    }
}
