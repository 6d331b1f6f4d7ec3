/*
 * Shows SubjectListBean items as rows of a thumbnail and a two-line caption whose selected state
 * follows each item's flag. Rows are inflated against parent and bound through MyViewHolder. Each
 * bind marks the holder unrecyclable, loads the thumbnail with Glide and sets the caption.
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

public class VoiceSpecialAdapter extends CommonRecyclerAdapter<SpecialSubjectRes.ResultDataBean.SubjectListBean> {


    public VoiceSpecialAdapter(Context context) {
        super(context);

    }


    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row root's layout_ attributes while
        // leaving attachment to RecyclerView.
        return new VoiceSpecialAdapter.MyViewHolder(mInflater.inflate(R.layout.adapter_voicespecial, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof VoiceSpecialAdapter.MyViewHolder) {

                VoiceSpecialAdapter.MyViewHolder myHolder = (VoiceSpecialAdapter.MyViewHolder) holder;
                // An unrecyclable holder is not put back in the shared pool for another position
                // to reuse.
                myHolder.setIsRecyclable(false);
                SpecialSubjectRes.ResultDataBean.SubjectListBean bean = mList.get(position);
                Glide.with(mContext).load(mList.get(position).getThumPicUrl())
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image)
                        .into(myHolder.specialImage);
                // Title and name are joined by a newline, so "Soil" and "Lesson 1" give two lines.
                // A null part appears as the text null.
                myHolder.title.setText(bean.getTitle()+"\n"+bean.getName());
                // Selected state is reset from the bean on every bind, so a changed flag shows
                // once the row is bound again.
                myHolder.title.setSelected(bean.isSelect());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.specialImage)
        RoundImageView specialImage;
        @BindView(R.id.title)
        TextView title;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
