/*
 * Shows a list of SpecialBean items as rows, each with an image, an optional play icon and three
 * text lines. The base class calls commonCreateViewHolder to inflate a row and wrap it in a
 * MyViewHolder, whose constructor binds its views. It then calls commonBindViewHolder to copy the
 * item at a position into those views. The play icon's visibility comes from a single adapter-wide
 * flag that callers set.
 */
package com.garrolia.wisdomFarm.ui.special.adapter;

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
import com.garrolia.wisdomFarm.bean.res.SpecialAllRes;
import com.garrolia.wisdomFarm.views.RoundImageView;

public class AllSpecialAdapter extends CommonRecyclerAdapter<SpecialAllRes.ResultDataBean.SpecialBean> {

    /**
     * Read on every bind, and the setter does not refresh rows already on screen, so only rows
     * bound later pick up a change.
     */
    private boolean isShowIcon = false;


    public AllSpecialAdapter(Context context) {
        super(context);

    }

    public void setIsShowPlayIcon(boolean isShow) {
        this.isShowIcon = isShow;
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the inflated row has no parent to take LayoutParams from, so layout_
        // attributes on the row's root are not applied here.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_allspecial, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception, such as a position outside mList, is printed and leaves the row partly or
        // wholly unbound instead of stopping the list.
        try {
            if (holder instanceof AllSpecialAdapter.MyViewHolder) {

                AllSpecialAdapter.MyViewHolder myHolder = (AllSpecialAdapter.MyViewHolder) holder;

                Glide.with(mContext).load(mList.get(position).getTabPicUrl())
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image)
                        .into(myHolder.specialImage);
                myHolder.specialPlay.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);
                myHolder.specialTitle.setText(mList.get(position).getFatherSubjectName());
                myHolder.specialTime.setText(mList.get(position).getName());
                myHolder.specialDetail.setText(mList.get(position).getFatherSubjectDesc());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.specialImage)
        RoundImageView specialImage;
        @BindView(R.id.specialPlay)
        ImageView specialPlay;
        @BindView(R.id.specialTitle)
        TextView specialTitle;
        @BindView(R.id.specialTime)
        TextView specialTime;
        @BindView(R.id.specialDetail)
        TextView specialDetail;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
