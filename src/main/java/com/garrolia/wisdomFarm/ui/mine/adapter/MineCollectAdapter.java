/*
 * Shows collect entries as rows of a thumbnail and a title, taken from the
 * GetCollectInfoRes.ResultDataBean items in the inherited mList. commonCreateViewHolder inflates
 * the row with no parent and binds its views through ButterKnife. commonBindViewHolder then loads
 * the image, sets the title and decides whether the divider below the row is shown.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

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
import com.garrolia.wisdomFarm.bean.res.GetCollectInfoRes;

public class MineCollectAdapter extends CommonRecyclerAdapter<GetCollectInfoRes.ResultDataBean>{
    public MineCollectAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.adapter_mine_collect,null);
        return new MyViewHolder(view);
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exceptions are printed and swallowed, so a failure partway through leaves the rest of
        // the row showing its previous item.
        try {
            if(holder instanceof MyViewHolder){
                MyViewHolder holder1=(MyViewHolder)holder;
                GetCollectInfoRes.ResultDataBean resultDataBean=mList.get(position);
                // With a null URL the placeholder is loaded, so a recycled row does not keep the
                // image of the item it showed before.
                if(resultDataBean.getThumPicUrl()!=null){
                    // default_headicon is shown while the thumbnail loads.
                    Glide.with(mContext)
                            .load(resultDataBean.getThumPicUrl())
                            .placeholder(R.mipmap.default_headicon)
                            .placeholder(R.mipmap.default_headicon)
                            .into(holder1.headImage);
                }else {
                    Glide.with(mContext)
                            .load((String) null)
                            .placeholder(R.mipmap.default_headicon)
                            .into(holder1.headImage);
                }
                holder1.name.setText((resultDataBean.getTitle()));
                // Only the last row hides its divider. With three items, position 2 gets GONE and
                // positions 0 and 1 get VISIBLE. The check uses the list size at bind time.
                if(position==mList.size()-1){
                    holder1.line.setVisibility(View.GONE);
                }else {
                    // recycled holders may still have the divider hidden
                    holder1.line.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.headImage)
        ImageView headImage;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.line)
        View line;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
