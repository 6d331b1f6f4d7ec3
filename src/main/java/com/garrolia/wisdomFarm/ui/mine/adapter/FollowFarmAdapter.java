/*
 * Lists the farms the user follows, one row for each farm ListBean in the inherited mList, with
 * the farm's head image, its name and a divider. Unlike the fan and friend lists, it attaches no
 * click listeners to its rows. A failure while binding a row is printed and swallowed.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.GetMyAttentionInfoRes;

public class FollowFarmAdapter extends CommonRecyclerAdapter<GetMyAttentionInfoRes.ResultDataBean.FarmAttentionDOListBean.ListBean> {
    public FollowFarmAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_follow_farm,null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            if (holder instanceof MyViewHolder) {
                final MyViewHolder viewHolder = (MyViewHolder) holder;
                GetMyAttentionInfoRes.ResultDataBean.FarmAttentionDOListBean.ListBean listBean = mList.get(position);
                // A null farm head URL skips loading and shows the default head icon instead.
                if (listBean.getFarmHeadUrl() != null) {
                    // The placeholder shows while the image loads. into replaces any earlier
                    // request on the same ImageView, so a reused row drops the previous farm's
                    // load.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(listBean.getFarmHeadUrl()).placeholder(R.mipmap.default_headicon);

                    requestBuilder.placeholder(R.mipmap.default_headicon).into(viewHolder.headImage);
                } else {
                    // Clearing cancels a Glide load still pending for a recycled holder, so that
                    // load cannot overwrite the default icon set next.
                    Glide.with(mContext).clear(viewHolder.headImage);
                    viewHolder.headImage.setImageResource(R.mipmap.default_headicon);
                }
                viewHolder.name.setText(listBean.getFarmName());

                // The divider is hidden only under the last row: in a 4-item list, position 3 has
                // no divider. Both branches are needed because a holder that was last may later be
                // reused at another position.
                if(position == mList.size() - 1){
                    viewHolder.line.setVisibility(View.GONE);
                } else {
                    viewHolder.line.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e ){
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.headImage)
        ImageView headImage;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.line)
        View line;



        /**
         * Fills headImage, name and line before commonBindViewHolder uses them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

}
