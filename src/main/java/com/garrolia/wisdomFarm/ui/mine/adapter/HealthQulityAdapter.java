/*
 * Shows health records, one row per entry in the inherited mList, with a title, a signed
 * health-value amount coloured by direction, and a creation time. commonCreateViewHolder inflates
 * the row and binds its views through ButterKnife, and commonBindViewHolder fills them for each
 * position RecyclerView asks for.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.UserHealthRecordRes;

public class HealthQulityAdapter extends CommonRecyclerAdapter<UserHealthRecordRes.ResultDataBean.ListBean> {

    public HealthQulityAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so it is created detached and RecyclerView attaches
        // it later.
        View view =mInflater.inflate(R.layout.adapter_healthqulity,null);
        return new MyViewHolder(view);
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while filling the row is printed and swallowed, so the row may keep values
        // from its previous binding.
        try {
            if(holder instanceof MyViewHolder){
                MyViewHolder myViewHolder=(MyViewHolder)holder;
                UserHealthRecordRes.ResultDataBean.ListBean listBean = mList.get(position);
                myViewHolder.title.setText(listBean.getHealthTitleFirst());
                // A useType of 0 shows a gain and any other value shows a loss. With healthValue
                // 5, a useType of 0 shows "+5健康值" in main_color, and a useType of 1 shows "-5健康值"
                // in color_FF9B57. Both branches set the text and the colour, so a recycled row is
                // fully reset.
                if(listBean.getUseType()==0){
                    myViewHolder.acount.setText("+"+listBean.getHealthValue()+"健康值");
                    myViewHolder.acount.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }else {
                    myViewHolder.acount.setText("-"+listBean.getHealthValue()+"健康值");
                    myViewHolder.acount.setTextColor(mContext.getResources().getColor(R.color.color_FF9B57));
                }

                myViewHolder.time.setText(listBean.getCreateTime());
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }



    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.acount)
        TextView acount;
        @BindView(R.id.time)
        TextView time;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
