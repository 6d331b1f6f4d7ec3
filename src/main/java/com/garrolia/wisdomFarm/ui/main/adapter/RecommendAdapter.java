/*
 * Shows recommended subjects as a list of cover images and opens the image detail screen for the
 * tapped one. The inherited hooks commonCreateViewHolder and commonBindViewHolder build and fill
 * rows from the inherited list mList. Each holder reads that same list again at click time, so
 * mList must still match the screen when a row is tapped.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.RecommendRes;
import com.garrolia.wisdomFarm.ui.special.activity.ImageSpecialActivity;
import com.squareup.picasso.Picasso;

public class RecommendAdapter extends CommonRecyclerAdapter<RecommendRes.ResultDataBean> {
    public RecommendAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row root's XML layout params are not applied against the
        // RecyclerView.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_recommend, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        if (viewholder instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) viewholder;
            // An exception while starting the load is only printed, and the row keeps whatever
            // image the recycled holder showed before.
            try {
                // The placeholder shows while loading and the same image replaces a failed load.
                Picasso.with(mContext)
                        .load(mList.get(position).getRecommendSubjectCoverUrl())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(holder.titleImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_ImageView)
        ImageView titleImageView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                // The position is read when tapped, not at bind time, so it follows items moved
                // since binding. The index extra is always 0.
                Intent intent = new Intent(mContext, ImageSpecialActivity.class);
                intent.putExtra("index", 0);
                intent.putExtra("subjectId", mList.get(getLayoutPosition()).getPid());
                mContext.startActivity(intent);
            });
        }
    }

}
