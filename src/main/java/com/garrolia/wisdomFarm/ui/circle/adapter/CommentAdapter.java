/*
 * Shows a list of posts in a RecyclerView: avatar, nickname, follow marker, time, text, like count
 * and either an image group or a video thumbnail. The list is replaced through setList or
 * loadMoreData, and the notify helpers redraw single rows. onBindViewHolder fills each row from
 * mList, while the holder's constructor installs click handlers that look up the row's current
 * layout position in mList when the click happens. Like and "more" taps go to the
 * CircleFriendListener, so it must be set first; avatar, image and video taps start other
 * activities with extras.
 */
package com.garrolia.wisdomFarm.ui.circle.adapter;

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
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.bean.res.CircleFriendRes;
import com.garrolia.wisdomFarm.listener.CircleFriendListener;
import com.garrolia.wisdomFarm.ui.main.activity.AlbumActivity;
import com.garrolia.wisdomFarm.ui.main.activity.VideoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.OtherPersonalActivity;
import com.garrolia.wisdomFarm.views.CircleImageGroup;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setList. Lists passed in are stored by reference
     * and must not be null.
     */
    private List<CircleFriendRes.ResultDataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private CircleFriendListener circleFriendListener;

    public CommentAdapter(Context context){
        this.mContext=context;
    }

    public void setList(List<CircleFriendRes.ResultDataBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
    /**
     * 刷新某条记录
     *
     * @param position 记录
     */
    public void notifyItemDataChange(int position) {
        // Positions at or beyond the end are ignored; only the single row at position is redrawn.
        if (position < mList.size()) {
            notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * 移除某条记录
     *
     * @param position 记录
     */
    public void notifyItemDataRemoved(int position) {
        // This only notifies RecyclerView; the caller is responsible for removing the item from
        // the list it passed in.
        if (position < mList.size()) {
            notifyItemRangeRemoved(position, 1);
        }
    }

    /**
     * Expects the whole list with the new items already in place; e.g. 10 old plus 5 new means a
     * 15-item list, positionStart 10, itemCount 5.
     */
    public void loadMoreData(List<CircleFriendRes.ResultDataBean.ListBean> list, int positionStart, int itemCount) {
        this.mList = list;
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void setCircleFriendListener(CircleFriendListener circleFriendListener){
        this.circleFriendListener=circleFriendListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ width and height attributes are not applied;
        // RecyclerView supplies default layout params.
        View vg=LayoutInflater.from(mContext).inflate(R.layout.adapter_comment,null);
        RecyclerView.ViewHolder holder=new MyViewHolder(vg);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setData(holder,position);
    }

    private void setData(RecyclerView.ViewHolder holder, int position){
        // Any exception while binding is caught and printed, which leaves that row only partly
        // filled.
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                Glide.with(mContext).load(mList.get(position).getHeadPicUrl()).placeholder(R.mipmap.default_headicon).error(R.mipmap.default_headicon).into(myViewHolder.circleHeadImage);
                myViewHolder.nameTextView.setText(mList.get(position).getNickName());
                // The follow marker is shown only when concerned equals 1.
                myViewHolder.followTextViewx.setVisibility(mList.get(position).getConcerned() == 1 ? View.VISIBLE : View.GONE);
                myViewHolder.timeTextView.setText(mList.get(position).getCreateTime());
                myViewHolder.contentTextView.setText(mList.get(position).getContent() + "");

                // isPraise 1 marks the like as selected; any other value shows it unselected.
                myViewHolder.loveTv.setSelected(mList.get(position).getIsPraise() == 1 ? true : false);
                myViewHolder.loveTv.setText(mList.get(position).getPraiseCount() + "");

                // Both media views are hidden before the type checks, so a reused holder shows no
                // images or video left over from an earlier bind.
                myViewHolder.circleImageGroup.setVisibility(View.GONE);
                myViewHolder.videoFrame.setVisibility(View.GONE);

                // For type 2, every accessory URL is collected; with no links the image group
                // stays hidden.
                if (mList.get(position).getCommentType() == 2) {//图片
                    ArrayList<String> list = new ArrayList<>();
                    if (mList.get(position).getAccessoryLinks() != null && mList.get(position).getAccessoryLinks().size() > 0) {
                        for (int i = 0; i < mList.get(position).getAccessoryLinks().size(); i++) {
                            list.add(mList.get(position).getAccessoryLinks().get(i).getAccessoryUrl());
                        }

                        myViewHolder.circleImageGroup.setVisibility(View.VISIBLE);
                        myViewHolder.circleImageGroup.setAttachList(list);
                    }
                }

                // For type 3, only the first link is used, and Glide loads a thumbnail from the
                // video URL itself.
                if (mList.get(position).getCommentType() == 3) {//视频
                    if (mList.get(position).getAccessoryLinks() != null && mList.get(position).getAccessoryLinks().size() > 0) {
                        String videoUrl = mList.get(position).getAccessoryLinks().get(0).getAccessoryUrl();
                        // An empty URL leaves the video frame hidden.
                        if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
                            myViewHolder.videoFrame.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(videoUrl).placeholder(R.mipmap.default_image_small).error(R.mipmap.default_image_small).dontAnimate().into(myViewHolder.videoThumb);


                        }
                    }
                }

                // Only the last row hides its divider; e.g. with 3 items, position 2 hides it and
                // positions 0 and 1 show it.
                if(position==mList.size()-1){
                    myViewHolder.line.setVisibility(View.GONE);
                }else {
                    myViewHolder.line.setVisibility(View.VISIBLE);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each position its own view type, so a holder is reused only
        // for that same position; onCreateViewHolder ignores viewType.
        return position;
    }

    /**
     * Non-static inner class, so its listeners read the adapter's mList, mContext and
     * circleFriendListener at click time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.content_TextView)
        TextView contentTextView;
        @BindView(R.id.loveTv)
        TextView loveTv;
        @BindView(R.id.circleImageGroup)
        CircleImageGroup circleImageGroup;
        @BindView(R.id.videoFrame)
        FrameLayout videoFrame;
        @BindView(R.id.videoThumb)
        ImageView videoThumb;
        @BindView(R.id.line)
        View line;

        public MyViewHolder(View vg){
            super(vg);
            // Binding must come before the listeners are set, because the view fields are null
            // until then.
            ButterKnife.bind(this,vg);
            // getLayoutPosition is read at click time, so the extras come from whatever item is in
            // that row now.
            circleHeadImage.setOnClickListener(v->{//查看个人动态
                Intent intent=new Intent(mContext, OtherPersonalActivity.class);
                intent.putExtra("follow",mList.get(getLayoutPosition()).getConcerned());
                intent.putExtra("userId",mList.get(getLayoutPosition()).getUserId());
                mContext.startActivity(intent);
            });
            // Throws if setCircleFriendListener was never called.
            moreImageview.setOnClickListener(v->{
                circleFriendListener.onClickPoint(getLayoutPosition());
            });
            // The tapped index and image list are passed unchanged as extras to AlbumActivity.
            circleImageGroup.setOnImageClick((index, images) -> {
                Intent intent = new Intent(mContext, AlbumActivity.class);
                intent.putExtra("extra_index", index);
                intent.putExtra("extra_image", images);
                mContext.startActivity(intent);
            });

            // Opens the first accessory link whatever the comment type is, and only if at least
            // one link exists.
            videoFrame.setOnClickListener(v -> {
                int position=getLayoutPosition();
                if (mList.get(position).getAccessoryLinks() != null && mList.get(position).getAccessoryLinks().size() > 0) {
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("videoPath", mList.get(position).getAccessoryLinks().get(0).getAccessoryUrl());
                    mContext.startActivity(intent);
                }
            });

            // Flips the selection first and then adjusts the count by the new state; e.g. 7
            // unselected becomes 8 selected, and tapping again gives 7. The item is updated in
            // place (isPraise 1 becomes 0, anything else becomes 1) before the listener is told
            // the position.
            loveTv.setOnClickListener(v->{//点赞
                loveTv.setSelected(!loveTv.isSelected());
                int count=mList.get(getLayoutPosition()).getPraiseCount();
                if(loveTv.isSelected()){
                    count++;
                }else {
                    count--;
                }
                loveTv.setText(count+"");
                mList.get(getLayoutPosition()).setPraiseCount(count);
                mList.get(getLayoutPosition()).setIsPraise(mList.get(getLayoutPosition()).getIsPraise()==1?0:1);
                circleFriendListener.onClickLike(getLayoutPosition());
            });
        }
    }
}
