/*
 * Lists fans, one row for each FansListRes ListBean in the inherited mList, showing avatar, name,
 * a follow-state label and a divider. Taps on a row and taps on its follow label are passed by
 * position to the OnClickItem given through setOnClickItem. That listener must be set before the
 * user can tap. Each bind either starts a Glide avatar load or clears the old one, so a recycled
 * row does not keep a previous fan's image.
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
import com.garrolia.wisdomFarm.bean.res.FansListRes;

public class FollowFansAdapter extends CommonRecyclerAdapter<FansListRes.ResultDataBean.ListBean> {
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * This is the receiver of click callbacks. Both listeners call it without a null check, so a
     * tap before setOnClickItem throws NullPointerException.
     */
    private OnClickItem onClickItem;
    public FollowFansAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_follow_friend,null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding a row is printed and swallowed, and the row keeps whatever
        // was set before the failure.
        try{
            if (holder instanceof MyViewHolder) {
                final MyViewHolder viewHolder = (MyViewHolder) holder;
                FansListRes.ResultDataBean.ListBean listBean = mList.get(position);
                // With a null URL no load starts; any pending load is cleared and the default avatar is shown.
                if (listBean.getFanHeadPicUrl() != null) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(listBean.getFanHeadPicUrl()).placeholder(R.mipmap.default_headicon);

                    requestBuilder.placeholder(R.mipmap.default_headicon).into(viewHolder.headImage);
                } else {
                    Glide.with(mContext).clear(viewHolder.headImage);
                    viewHolder.headImage.setImageResource(R.mipmap.default_headicon);
                }
                viewHolder.name.setText(listBean.getFanUserName());
                // An isAttention of 0 shows "互相关注". Any other value, for example 1, shows "已关注".
                viewHolder.follow.setText(listBean.getIsAttention() == 0? "互相关注" : "已关注");

                // The divider is hidden only under the last row. With 3 fans, position 2 hides it
                // while positions 0 and 1 show it. Visibility is set in both branches because
                // holders are reused.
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
        @BindView(R.id.follow)
        TextView follow;
        @BindView(R.id.line)
        View line;



        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // getLayoutPosition is read at tap time, so the reported index is the row's current
            // place, not the position it was first bound at.
            itemView.setOnClickListener(v -> {
                onClickItem.onClickItem(getLayoutPosition());
            });
            follow.setOnClickListener(v -> {
                onClickItem.onClickItemFollow(getLayoutPosition());
            });
        }
    }
    public interface OnClickItem {
        /**
         * Called with the clicked row's position when the whole row is tapped.
         */
        void onClickItem(int pos);

        /**
         * Called with the row's position when the follow label is tapped. The label's own listener
         * takes that click, so onClickItem is not also called.
         */
        void onClickItemFollow(int pos);
    }

}
