/*
 * Lists the friends the user follows, one row for each friend ListBeanX in the inherited mList,
 * with avatar, nickname and divider. Taps on a row or on its follow label are passed by position
 * to the OnClickItem given through setOnClickItem, which must be set before any tap arrives. It
 * inflates the same adapter_follow_friend layout as the fans list.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class FollowFriendAdapter extends CommonRecyclerAdapter<GetMyAttentionInfoRes.ResultDataBean.FriendUserDOListBean.ListBeanX> {
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * This is the click receiver. Both listeners in MyViewHolder use it without a null check.
     */
    private OnClickItem onClickItem;
    public FollowFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_follow_friend,null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            if (holder instanceof MyViewHolder) {
                final MyViewHolder viewHolder = (MyViewHolder) holder;
                GetMyAttentionInfoRes.ResultDataBean.FriendUserDOListBean.ListBeanX listBeanX = mList.get(position);
                // TextUtils.isEmpty already covers null, so a null URL and an "" URL both fall
                // through to the default icon instead of starting a Glide load.
                if (listBeanX.getHeadPicUrl() != null && !TextUtils.isEmpty(listBeanX.getHeadPicUrl())) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(listBeanX.getHeadPicUrl()).placeholder(R.mipmap.default_headicon);

                    requestBuilder.placeholder(R.mipmap.default_headicon).into(viewHolder.headImage);
                } else {
                    // Clearing first stops a load still pending from an earlier binding of this
                    // holder from replacing the default icon.
                    Glide.with(mContext).clear(viewHolder.headImage);
                    viewHolder.headImage.setImageResource(R.mipmap.default_headicon);
                }
                // The follow label is not written here, so it keeps whatever text the layout gives
                // it.
                viewHolder.name.setText(listBeanX.getNickName());

                // Hides the divider only under the final row, for example position 4 of 5. The
                // else branch restores it for reused holders.
                if(position == mList.size() - 1){
                    viewHolder.line.setVisibility(View.GONE);
                } else {
                    viewHolder.line.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e ){
            // Exceptions from one row are printed and swallowed, so the rest of the list still
            // binds.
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
            // getLayoutPosition is read at tap time, which gives the row's current position.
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
         * Receives the position of a tapped row.
         */
        void onClickItem(int pos);

        /**
         * Receives the position of a tapped follow label. That tap does not also reach
         * onClickItem.
         */
        void onClickItemFollow(int pos);
    }

}
