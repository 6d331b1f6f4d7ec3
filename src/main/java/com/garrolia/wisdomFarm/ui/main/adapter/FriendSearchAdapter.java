/*
 * Shows one flat list built from two result lists: every row of the first list comes first, then
 * every row of the second. Each row gets a title and a fixed type label. setList replaces both
 * lists and redraws the rows. A tap passes the row's overall position to the listener set through
 * setOnItemClickListener, so positions at or past the first list's size belong to the second list.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.bean.res.FriendSearchRes;

import java.util.ArrayList;
import java.util.List;

public class FriendSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FriendSearchRes.ResultDataBean.SubjectsDOListBean> firstList = new ArrayList<>();
    private List<FriendSearchRes.ResultDataBean.TopicDOListBean> secondList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemListener listener;

    public FriendSearchAdapter(Context context) {
        mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's lists as given, without copying them. Neither list may be null, because
     * getItemCount reads both sizes.
     */
    public void setList(List<FriendSearchRes.ResultDataBean.SubjectsDOListBean> firstList2, List<FriendSearchRes.ResultDataBean.TopicDOListBean> secondList2) {
        firstList = firstList2;
        secondList = secondList2;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_search_friend, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // If filling a row fails, the error is printed and the row keeps the text it had before.
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                if (position < firstList.size()) {
                    myViewHolder.title.setText(firstList.get(position).getFatherSubjectName() + "");
                    myViewHolder.type.setText("专栏");
                } else {
                    // Turns the overall position into an index in the second list. With 3 items in
                    // the first list, position 5 reads index 2 of the second.
                    int i = position - firstList.size();
                    myViewHolder.title.setText(secondList.get(i).getTitle() + "");
                    myViewHolder.type.setText("话题");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return firstList.size() + secondList.size();
    }

    public interface OnItemListener {
        void onItemClick(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.type)
        TextView type;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // getLayoutPosition is read at click time, so a recycled holder reports the row it
            // shows now, not the row it was created for.
            view.setOnClickListener(view1 -> listener.onItemClick(getLayoutPosition()));
        }
    }
}
