/*
 * Shows second-level category names as checkboxes, and at most one of them can be checked at a
 * time. The shared map holds the checked adapter position. Each click rewrites the map and reports
 * to the item-click listener, and each bind redraws the box from the map.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.market.model.MarketScreenModel;

import java.util.HashMap;
import java.util.Map;

public class MarkerScreenClassifyAdapter extends SimpleRecAdapter<MarketScreenModel.TwoLevelCategoryBean, MarkerScreenClassifyAdapter.MyViewHolder> {
    /**
     * Keys are adapter positions, not items; after any click the map holds at most one entry.
     */
    private Map<Integer, Boolean> map = new HashMap<>();


    public MarkerScreenClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MarketScreenModel.TwoLevelCategoryBean twoLevelCategoryBean = data.get(position);

        holder.mCbScreenItem.setText(twoLevelCategoryBean.getTwoLevelName());
        holder.mCbScreenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already shows the toggle from this click. Checking row 2 while row 0
                // is checked turns the map from {0} into {2}, and the full refresh redraws row 0
                // unchecked.
                if (holder.mCbScreenItem.isChecked()) {
                    map.clear();
                    map.put(position, true);
                    notifyDataSetChanged();
                    getRecItemClick().onItemClick(position, twoLevelCategoryBean, 0, holder);
                } else {
                    map.remove(position);
                    // Unchecking needs no refresh, since no other row changes. Tag 1 reports the
                    // uncheck, and tag 0 above reports the check.
                    getRecItemClick().onItemClick(position, twoLevelCategoryBean, 1, holder);
                }
            }
        });
        if (map != null && map.containsKey(position)) {
            holder.mCbScreenItem.setChecked(true);
        } else {
            holder.mCbScreenItem.setChecked(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_screen;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_screen_item)
        CheckBox mCbScreenItem;

        public MyViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
