/*
 * Lists health tasks with a title, a second-line description and a status label, and turns a tap
 * on that label into navigation to another screen. commonBindViewHolder picks the label text from
 * the task's finished and required counts. The click listener is attached once per holder in its
 * constructor. It reads the current item from mList through the holder's layout position, so it
 * follows whatever row the holder is bound to without being set again.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.HealthTaskListRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.farm.activity.FarmActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MarketActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;

public class HealthTaskListAdapter extends CommonRecyclerAdapter<HealthTaskListRes.ResultDataBean.ListBean> {

    public HealthTaskListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_health_tasklist, null);
        return new MyViewHolder(view);
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                HealthTaskListRes.ResultDataBean.ListBean listBean = mList.get(position);
                myViewHolder.title.setText(listBean.getHealthTitleFirst());
                myViewHolder.describle.setText(listBean.getHealthTitleSecond());
                // The label reads "已完成" only when hasFinishedCount equals finishCount, so with 2
                // of 3 done it reads "去完成". The label stays tappable in both cases.
                if (mList.get(position).getHasFinishedCount() == mList.get(position).getFinishCount()) {
                    myViewHolder.finish.setText("已完成");
                } else {
                    myViewHolder.finish.setText("去完成");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.describle)
        TextView describle;
        @BindView(R.id.finish)
        TextView finish;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            finish.setOnClickListener(view -> {
                int position = getLayoutPosition();
                // NO_POSITION is returned when the holder is not currently laid out, for example
                // while it is being removed. The tap is then ignored rather than indexing mList
                // with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String listBean = mList.get(position).getHealthTitleFirst();
                // The destination depends on substrings of the task title. The checks are
                // independent, so a title containing two keywords starts both screens in turn, and
                // a title matching none does nothing.
                if (listBean.contains("农场")) {
                    Intent intent = new Intent(mContext, FarmActivity.class);
                    mContext.startActivity(intent);
                }
                if (listBean.contains("玖友") || listBean.contains("动态")) {
                    // The event carrying EventBus_Code_MainFriend is posted before MainActivity is
                    // started.
                    EventBusUtil.postEvent(new EventBean<>(Config.EventBus_Code_MainFriend));
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                }
                if (listBean.contains("商品")) {
                    Intent intent = new Intent(mContext, MarketActivity.class);
                    mContext.startActivity(intent);
                }
                if (listBean.contains("话题")) {
                    Intent intent = new Intent(mContext, AllTopicActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
