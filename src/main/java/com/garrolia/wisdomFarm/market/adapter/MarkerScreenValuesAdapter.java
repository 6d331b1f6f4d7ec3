/*
 * Shows chief names as independent checkboxes, and any number of rows can be checked. The map
 * records checked positions. Each click adds or removes its own row and reports to the item-click
 * listener, and each bind restores the box from the map.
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

public class MarkerScreenValuesAdapter
        extends SimpleRecAdapter<MarketScreenModel.ChiefBean, MarkerScreenValuesAdapter.MyViewHolder> {
    private boolean mIsSingleChecked;
    /**
     * Keys are adapter positions and values are always true, so only presence counts.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public MarkerScreenValuesAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MarketScreenModel.ChiefBean chiefBean = data.get(position);
        holder.mCbScreenItem.setText(chiefBean.getChiefName());
        holder.mCbScreenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the classify list, checking leaves other entries in place and skips a
                // refresh, since no other row changes. Tag 0 marks checked and tag 1 unchecked.
                if (holder.mCbScreenItem.isChecked()) {
                    map.put(position, true);
                    getRecItemClick().onItemClick(position, chiefBean, 0, holder);
                } else {
                    map.remove(position);
                    getRecItemClick().onItemClick(position, chiefBean, 1, holder);
                }
            }
        });
        // A recycled holder is reset from the map for its new position. setChecked does not
        // trigger the click listener, so no callback fires.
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
