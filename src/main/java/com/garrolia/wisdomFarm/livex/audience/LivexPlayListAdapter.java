/*
 * Renders TCVideoInfo items as list rows through the CommonRecyclerAdapter base. The base supplies
 * the items (mList), the inflater and the context. Binding loads the avatar and cover with Glide,
 * falling back to default images, and fills in the nickname, time, title and viewer count. The
 * divider is hidden under the last row. Taps on a row and on its praise icon are passed to the
 * registered LivexAdapterlistener with the row's layout position.
 */
package com.garrolia.wisdomFarm.livex.audience;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.livex.bean.TCVideoInfo;

public class LivexPlayListAdapter extends CommonRecyclerAdapter<TCVideoInfo> {

    private LivexAdapterlistener livexAdapterlistener;

    public void setLivexAdapterlistener(LivexAdapterlistener livexAdapterlistener) {
        this.livexAdapterlistener = livexAdapterlistener;
    }

    public LivexPlayListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must contain every id that MyViewHolder binds, since ButterKnife.bind in
        // the holder requires them.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_livexplay_list, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                TCVideoInfo video = mList.get(position);
                Glide.with(mContext).load(video.getAvatar()).error(R.mipmap.default_headicon).placeholder(R.mipmap.default_headicon).into(myHolder.circleHeadImage);
                Glide.with(mContext).load(video.getFrontCover()).error(R.mipmap.default_image).placeholder(R.mipmap.default_image).into(myHolder.videoThumb);
                myHolder.nickName.setText(video.getNickname());
                myHolder.time.setText(video.getCreateTime());
                myHolder.videoTitle.setText(video.getTitle());
                myHolder.watchNum.setText(video.getViewerCount() + "在看");
                // For example, with 3 items only position 2 hides the divider. The else branch is
                // needed because a recycled holder keeps the visibility it had for its previous
                // item.
                if (position == mList.size() - 1) {
                    myHolder.line.setVisibility(View.GONE);
                } else {
                    myHolder.line.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleHeadImage)
        ImageView circleHeadImage;
        @BindView(R.id.nickName)
        TextView nickName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.videoTitle)
        TextView videoTitle;
        @BindView(R.id.praise)
        ImageView praise;
        @BindView(R.id.videoThumb)
        ImageView videoThumb;
        @BindView(R.id.watchNum)
        TextView watchNum;
        @BindView(R.id.line)
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener field is read at click time, so it can be set after holders exist but
            // must be set before the first tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is the position currently shown, which the activity uses
                    // to index its merged list.
                    livexAdapterlistener.clickItem(getLayoutPosition());
                }
            });
            praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    livexAdapterlistener.clickPraise(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Callbacks receive the layout position of the row, not an item object, so the receiver must
     * index into the list it handed to the adapter.
     */
    public interface LivexAdapterlistener {

        void clickPraise(int i);

        void clickItem(int i);
    }
}
