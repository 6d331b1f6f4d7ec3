/*
 * Drives the circle-friend feed list: each row shows one post's author, time, optional topic tag,
 * text, an image grid or a video thumbnail, and its like, comment and share counts. The owner
 * supplies data through setList or loadMoreData and supplies a CircleFriendListener. The adapter
 * keeps the list reference it is given, so like taps write their count and flag changes straight
 * into the caller's items. Taps on the row, avatar, topic, images and video start other
 * activities; row, avatar and like taps first send offline users to LoginActivity. More, like and
 * share taps are reported to the listener by layout position.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.bean.res.CircleFriendRes;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.ui.circle.activity.CircleDetailActivity;
import com.garrolia.wisdomFarm.ui.main.activity.AlbumActivity;
import com.garrolia.wisdomFarm.ui.main.activity.VideoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.OtherPersonalActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.TopicDetailActivity;
import com.garrolia.wisdomFarm.views.CircleImageGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is zero before any setList call; setList and loadMoreData
     * replace this reference.
     */
    private List<CircleFriendRes.ResultDataBean.ListBean> mList = new ArrayList<>();
    /**
     * Read only in setData, so rows already on screen change only when they are bound again.
     */
    private boolean isHiddenTopic = false;
    /**
     * Stays null until setCircleFriendListener is called; the more, like and share taps call it
     * without a check.
     */
    private CircleFriendListener circleFriendListener;

    public CircleFriendAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * 隐藏话题
     */
    public void hiddenTopic(boolean isHidden) {
        isHiddenTopic = isHidden;
    }

    public void setList(List<CircleFriendRes.ResultDataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * The list replaces mList outright, so it must already hold the old rows as well as the new
     * ones. Only the range starting at positionStart is announced; for example, 10 old rows plus 5
     * new ones means positionStart 10 and itemCount 5, so rows 10 to 14 are inserted.
     */
    public void loadMoreData(List<CircleFriendRes.ResultDataBean.ListBean> list, int positionStart, int itemCount) {
        mList = list;
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void setCircleFriendListener(CircleFriendListener circleFriendListener) {
        this.circleFriendListener = circleFriendListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setData(holder, position);
    }

    private void setData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // Only the avatar load is guarded; an exception there is printed and the rest of the
            // row is still bound.
            try {
                Glide.with(mContext)
                        .load(mList.get(position).getHeadPicLink())
                        .placeholder(R.mipmap.default_headicon)
                        .error(R.mipmap.default_headicon)
                        .into(myHolder.circleHeadImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            myHolder.nameTextView.setText(mList.get(position).getNickName());
            // The follow label is shown only when concerned equals 1.
            myHolder.followTextViewx.setVisibility(mList.get(position).getConcerned() == 1 ? View.VISIBLE : View.GONE);
            myHolder.timeTextView.setText(mList.get(position).getCreateTime());
            myHolder.contentTextView.setText(mList.get(position).getContent() + "");
            if (isHiddenTopic) {
                myHolder.huatiTextView.setVisibility(View.GONE);
            } else {
                String topicIdTitle = mList.get(position).getTopicTitle();
                // Hidden first because holders are reused; it becomes visible again only for a
                // non-empty title, which is wrapped in # marks, e.g. Rice becomes #Rice#.
                myHolder.huatiTextView.setVisibility(View.GONE);
                if (topicIdTitle != null && !topicIdTitle.isEmpty()) {
                    myHolder.huatiTextView.setText("#" + mList.get(position).getTopicTitle() + "#");
                    myHolder.huatiTextView.setVisibility(View.VISIBLE);
                }
            }
            // Both media areas are reset on each bind so a reused holder does not keep the
            // previous post's images or video; type 2 or type 3 then reopens one of them.
            myHolder.circleImageGroup.setVisibility(View.GONE);
            myHolder.videoFrame.setVisibility(View.GONE);
            // Type 2 copies each attachment URL in order into a new list for the image grid; with
            // no attachments the grid stays hidden.
            if (mList.get(position).getDynamicType() == 2) {
                ArrayList<String> arrayList = new ArrayList<>();
                if (mList.get(position).getAccessoryLinks() != null && mList.get(position).getAccessoryLinks().size() > 0) {
                    for (int i = 0; i < mList.get(position).getAccessoryLinks().size(); i++) {
                        arrayList.add(mList.get(position).getAccessoryLinks().get(i).getAccessoryUrl());
                    }
                    myHolder.circleImageGroup.setVisibility(View.VISIBLE);
                    myHolder.circleImageGroup.setAttachList(arrayList);
                }
            }
            // Type 3 uses only the first attachment URL, loaded with Glide as the thumbnail
            // without animation; a null or empty URL keeps the video area hidden.
            if (mList.get(position).getDynamicType() == 3) {
                if (mList.get(position).getAccessoryLinks() != null && mList.get(position).getAccessoryLinks().size() > 0) {
                    String path = mList.get(position).getAccessoryLinks().get(0).getAccessoryUrl();
                    if (path != null && !TextUtils.isEmpty(path)) {
                        myHolder.videoFrame.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(path)
                                .placeholder(R.mipmap.default_image_small)
                                .error(R.mipmap.default_image_small)
                                .dontAnimate()
                                .into(myHolder.videoThumb);
                    }
                }
            }

            // An isPraise of 1 marks the like label selected; each count is turned into text by
            // appending an empty string.
            myHolder.loveTv.setSelected(mList.get(position).getIsPraise() == 1 ? true : false);
            myHolder.loveTv.setText(mList.get(position).getPraiseCount() + "");
            myHolder.commentTv.setText(mList.get(position).getCommentCount() + "");
            myHolder.shareTv.setText(mList.get(position).getShareCount() + "");
            // The divider is hidden only under the last row; with 5 items, only position 4 has
            // none.
            if (position == mList.size() - 1)
                myHolder.line.setVisibility(View.GONE);
            else
                myHolder.line.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The ids and the view types both equal the position, so each position gets its own view
        // type and a holder is reused only for that same position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circleHeadImage)
        ImageView circleHeadImage;
        @BindView(R.id.name_TextView)
        TextView nameTextView;
        @BindView(R.id.follow_TextView)
        TextView followTextViewx;
        @BindView(R.id.more_imageview)
        ImageView moreImageview;
        @BindView(R.id.time_TextView)
        TextView timeTextView;
        @BindView(R.id.huati_TextView)
        TextView huatiTextView;
        @BindView(R.id.content_TextView)
        TextView contentTextView;
        @BindView(R.id.circleImageGroup)
        CircleImageGroup circleImageGroup;
        @BindView(R.id.videoFrame)
        FrameLayout videoFrame;
        @BindView(R.id.videoThumb)
        ImageView videoThumb;
        @BindView(R.id.loveTv)
        TextView loveTv;
        @BindView(R.id.commentTv)
        TextView commentTv;
        @BindView(R.id.shareTv)
        TextView shareTv;
        @BindView(R.id.line)
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view -> {
                // Clicks arriving while the holder has no layout position are ignored, since the
                // list lookup below would otherwise fail.
                if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
                if (MyApplication.iSOnline()) {
                    Intent intentFarmhouse = new Intent(mContext, CircleDetailActivity.class);
                    // The whole post item is passed as the circleDetail extra, so the cast
                    // requires the bean to be Serializable at runtime.
                    intentFarmhouse.putExtra("circleDetail", (Serializable) mList.get(getLayoutPosition()));
                    mContext.startActivity(intentFarmhouse);
                } else {
                    Intent intentFarmhouse = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intentFarmhouse);
                }
            });

            circleHeadImage.setOnClickListener(view -> {
                if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
                if (!MyApplication.iSOnline()) {
                    Intent intentFarmhouse = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intentFarmhouse);
                    return;
                }
                Intent intentFarmhouse = new Intent(mContext, OtherPersonalActivity.class);
                // The profile screen receives the concerned flag as follow, along with the
                // author's userId.
                intentFarmhouse.putExtra("follow", mList.get(getLayoutPosition()).getConcerned());
                intentFarmhouse.putExtra("userId", mList.get(getLayoutPosition()).getUserId());
                mContext.startActivity(intentFarmhouse);
            });

            moreImageview.setOnClickListener(view -> {
                circleFriendListener.onClickPoint(getLayoutPosition());
            });

            huatiTextView.setOnClickListener(view -> {
                if (getLayoutPosition() == RecyclerView.NO_POSITION) return;
                // This label is only tappable while visible, and setData makes it visible only for
                // a non-empty topic title.
                String huatiIdId = mList.get(getLayoutPosition()).getTopicId();
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.putExtra("topicId", huatiIdId);
                intent.putExtra("topicIdcontent", mList.get(getLayoutPosition()).getTopicTitle());
                mContext.startActivity(intent);
            });

            // The grid reports the tapped index and its own attachment list, and both are
            // forwarded unchanged to AlbumActivity.
            circleImageGroup.setOnImageClick((index, attachList) -> {
                Intent intent = new Intent(mContext, AlbumActivity.class);
                intent.putExtra("extra_index", index);
                intent.putExtra("extra_image", attachList);
                mContext.startActivity(intent);
            });
            videoFrame.setOnClickListener(view -> {
                // Plays the first attachment of the post, the same URL that setData used for the
                // thumbnail.
                int position = getLayoutPosition();
                if (mList.get(position).getAccessoryLinks() != null && mList.get(position).getAccessoryLinks().size() > 0) {
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("videoPath", mList.get(position).getAccessoryLinks().get(0).getAccessoryUrl());
                    mContext.startActivity(intent);
                }
            });

            loveTv.setOnClickListener(view -> {
                if (!MyApplication.iSOnline()) {
                    Intent intentFarmhouse = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intentFarmhouse);
                    return;
                }
                // The like is toggled locally before the listener is told. The selection flips and
                // the stored count moves by one: 7 becomes 8 when selecting and 6 when
                // deselecting. isPraise becomes 0 if it was 1, and 1 otherwise.
                loveTv.setSelected(!loveTv.isSelected());
                int likeCount = mList.get(getLayoutPosition()).getPraiseCount();
                likeCount = loveTv.isSelected() ? likeCount + 1 : likeCount - 1;
                loveTv.setText("" + likeCount);
                mList.get(getLayoutPosition()).setPraiseCount(likeCount);
                mList.get(getLayoutPosition()).setIsPraise(mList.get(getLayoutPosition()).getIsPraise() == 1 ? 0 : 1);

                // The listener receives only the position; the item already holds the new count
                // and flag.
                circleFriendListener.onClickLike(getLayoutPosition());
            });
            shareTv.setOnClickListener(view -> {
                circleFriendListener.onClickShare(getLayoutPosition());
            });

        }
    }

}
