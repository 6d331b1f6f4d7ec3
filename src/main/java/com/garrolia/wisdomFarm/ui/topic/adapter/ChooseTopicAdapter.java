/*
 * Shows a list of hot topics, one row each, through the shared CommonRecyclerAdapter base, which
 * supplies mInflater, mContext and mList. commonCreateViewHolder inflates a row and wraps it in
 * MyViewHolder, whose text views ButterKnife fills. commonBindViewHolder then writes the item at
 * that position into those views: the title with a coloured leading "#", and a line with the
 * discussion and follower counts.
 */
package com.garrolia.wisdomFarm.ui.topic.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.HotTopicRes;

/**
 * 选择topic适配器
 */

public class ChooseTopicAdapter extends CommonRecyclerAdapter<HotTopicRes.ResultDataBean.ListBean> {

    public ChooseTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_* attributes from the XML are
        // not applied.
        return new ChooseTopicAdapter.MyViewHolder(mInflater.inflate(R.layout.adapter_choose_topic, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any exception while binding, such as a position outside mList or a null item, is only
        // printed, and the row keeps whatever text it had.
        try {
            if (holder instanceof ChooseTopicAdapter.MyViewHolder) {
                ChooseTopicAdapter.MyViewHolder holder1 = (ChooseTopicAdapter.MyViewHolder) holder;

                // Span 0 to 1 covers only the "#" character, so for title "Rice" the text is "#
                // Rice" with just "#" in main_color.
                SpannableString spannableTitle=new SpannableString("# "+mList.get(position).getTitle());
                spannableTitle.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)),
                        0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder1.tvTopicTitle.setText(spannableTitle);
                // For a discussCount of 12 and an attentionCount of 3, this shows "12讨论  3关注".
                holder1.tvTopicComment.setText(mList.get(position).getDiscussCount()+"讨论  "+mList.get(position).getAttentionCount()+"关注");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_topic_title)
        TextView tvTopicTitle;
        @BindView(R.id.tv_topic_comment)
        TextView tvTopicComment;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills tvTopicTitle and tvTopicComment from itemView, so they are set before any bind
            // call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
