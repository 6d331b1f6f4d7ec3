/*
 * Lists hot topics with picture, title, description and discussion and follower counts, and opens
 * the topic detail screen for the tapped row. The inherited hooks commonCreateViewHolder and
 * commonBindViewHolder create and fill rows from the inherited list mList. The holder's click
 * handler reads the same list by its current layout position.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.HotTopicRes;
import com.garrolia.wisdomFarm.ui.topic.activity.TopicDetailActivity;
import com.squareup.picasso.Picasso;

public class TopicAdapter extends CommonRecyclerAdapter<HotTopicRes.ResultDataBean.ListBean> {
    public TopicAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row root's XML layout params are not applied against the
        // RecyclerView.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_hot_topic, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        // An exception is printed and the remaining steps are skipped, leaving those views with
        // the recycled holder's previous content.
        try {
            if (viewholder instanceof MyViewHolder) {
                // The counts line joins the discussion count, 讨论, two spaces, the follower count
                // and 关注. For example, 5 and 3 give "5讨论  3关注".
                final MyViewHolder holder = (MyViewHolder) viewholder;
                //小图
                Picasso.with(mContext)
                        .load(mList.get(position).getSmallPicUrl())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(holder.topicHotImg);
                //标题
                holder.tvTopicTitle.setText(mList.get(position).getTitle());
                //描述
                holder.tvTopicDescribe.setText(mList.get(position).getDescription());
                //评论关注
                holder.tvTopicComment.setText(mList.get(position).getDiscussCount() + "讨论  " +
                        mList.get(position).getAttentionCount() + "关注");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_hot_img)
        ImageView topicHotImg;
        @BindView(R.id.tv_topic_title)
        TextView tvTopicTitle;
        @BindView(R.id.tv_topic_describe)
        TextView tvTopicDescribe;
        @BindView(R.id.tv_topic_comment)
        TextView tvTopicComment;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                // getLayoutPosition returns NO_POSITION (-1) while the row has no current layout
                // place, and mList.get(-1) would throw, so such taps are ignored.
                if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.putExtra("topicId", mList.get(getLayoutPosition()).getTopicId());
                // Both extras come from the same item at the tap-time position.
                intent.putExtra("topicIdcontent",mList.get(getLayoutPosition()).getTitle());

                mContext.startActivity(intent);
            });
        }
    }

}
