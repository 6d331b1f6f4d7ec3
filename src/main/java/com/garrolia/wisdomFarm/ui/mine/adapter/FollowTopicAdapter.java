/*
 * Lists followed topics, one row for each topic ListBeanXX in the inherited mList. Each row shows
 * a "#"-prefixed title and a line of discussion and follower counts. No click listeners are set
 * here.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.GetMyAttentionInfoRes;

public class FollowTopicAdapter extends CommonRecyclerAdapter<GetMyAttentionInfoRes.ResultDataBean.TopicDOListBean.ListBeanXX> {



    public FollowTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_follow_topic,null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            if (holder instanceof MyViewHolder) {
                final MyViewHolder viewHolder = (MyViewHolder) holder;
                // A title of "Rice" gives "# Rice". A null title gives "# null" through string
                // concatenation.
                String str = "# "+ mList.get(position).getTitle();
                SpannableString sp = new SpannableString(str);
                // Colors only index 0, the "#", green. With SPAN_EXCLUSIVE_INCLUSIVE, text
                // inserted right after it would take the color too, but the string is not edited
                // afterwards.
                sp.setSpan(new ForegroundColorSpan(Color.GREEN), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                viewHolder.tvTopicTitle.setText(sp);

                // A discuss count of 5 and an attention count of 12 give "5讨论  12关注".
                viewHolder.tvTopicComment.setText(mList.get(position).getDiscussCount() + "讨论  " + mList.get(position).getAttentionCount() + "关注");
            }
        }catch (Exception e){
            // Exceptions are printed and swallowed, and the row stays bound only as far as it got.
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_topic_title)
        TextView tvTopicTitle;
        @BindView(R.id.tv_topic_comment)
        TextView tvTopicComment;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
