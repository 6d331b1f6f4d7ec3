/*
 * Shows TxtSampleDOListBean items as rows with a thumbnail, a title, a description and a name.
 * commonCreateViewHolder inflates the row, and its MyViewHolder binds the four views.
 * commonBindViewHolder then loads the thumbnail through Glide and sets the three texts from the
 * item at that position. The adapter keeps no state of its own beyond what it inherits.
 */
package com.garrolia.wisdomFarm.ui.special.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.SpecialSubjectRes;
import com.garrolia.wisdomFarm.views.RoundImageView;

public class ImageSpecialAdapter extends CommonRecyclerAdapter<SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean.TxtSampleDOListBean> {


    public ImageSpecialAdapter(Context context) {
        super(context);

    }


    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without a parent, so the row root's layout_ attributes get no parent
        // LayoutParams to apply to.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_imagespecial, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A failure such as an out-of-range position is printed, and the row is left partly or
        // wholly unbound instead of crashing the list.
        try {
            if (holder instanceof ImageSpecialAdapter.MyViewHolder) {

                ImageSpecialAdapter.MyViewHolder myHolder = (ImageSpecialAdapter.MyViewHolder) holder;
                SpecialSubjectRes.ResultDataBean.ImageTxtSubjectDOBean.TxtSampleDOListBean bean = mList.get(position);

                // default_image shows while the thumbnail loads and stays if the load fails, so a
                // reused row does not keep the previous item's picture.
                Glide.with(mContext).load(mList.get(position).getThumPicUrl())
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image)
                        .into(myHolder.topicHotImgx);
                myHolder.tvTopicTitlex.setText(bean.getTitle());
                myHolder.tvTopicDescribex.setText(bean.getDescription());
                myHolder.tvTopicCommentx.setText(bean.getName());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.topic_hot_imgx)
        RoundImageView topicHotImgx;
        @BindView(R.id.tv_topic_titlex)
        TextView tvTopicTitlex;
        @BindView(R.id.tv_topic_describex)
        TextView tvTopicDescribex;
        @BindView(R.id.tv_topic_commentx)
        TextView tvTopicCommentx;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
