package com.garrolia.wisdomFarm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的通用适配器：数据放在 mList，子类实现 commonCreateViewHolder / commonBindViewHolder。
 * With a listener set by setOnRecyclerItemClickListener, a tap on a row calls myClick(row view,
 * adapter position); the listener is set on the row before commonBindViewHolder runs, so a row
 * listener set by the subclass while binding wins.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();
    private RecyclerItemClickListener mItemClickListener;

    public CommonRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 替换数据并刷新；null 视为空列表。The adapter keeps the given list itself, not a copy, so
     * callers that change their list and call setList again see the change.
     */
    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void setOnRecyclerItemClickListener(RecyclerItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return commonCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // With no listener, a recycled row keeps the one from an earlier bind, but that one checks
        // mItemClickListener at click time and does nothing.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, since the one from binding can be out of
                // date after the list changes.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row was removed or is waiting for a new layout; the
                // listener is read again so a later setOnRecyclerItemClickListener applies to rows
                // already bound.
                if (pos != RecyclerView.NO_POSITION && mItemClickListener != null) {
                    mItemClickListener.myClick(v, pos);
                }
            });
        }
        commonBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // null counts as no rows.
        return mList == null ? 0 : mList.size();
    }

    public abstract RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void commonBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
