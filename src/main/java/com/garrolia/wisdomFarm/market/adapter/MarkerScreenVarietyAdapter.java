/*
 * Shows variety names as multi-select checkboxes and can clear all selections at once. Clicks add
 * or remove their own position in the map and report to the item-click listener. Each bind redraws
 * the box from the map, and restore empties it.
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

public class MarkerScreenVarietyAdapter
        extends SimpleRecAdapter<MarketScreenModel.VarietiesCategoryBean, MarkerScreenVarietyAdapter.MyViewHolder> {
    /**
     * Checked adapter positions; presence in the map means checked.
     */
    private Map<Integer, Boolean> map = new HashMap<>();


    public MarkerScreenVarietyAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MarketScreenModel.VarietiesCategoryBean varietiesCategoryBean = data.get(position);
        holder.mCbScreenItem.setText(varietiesCategoryBean.getVarietiesName());
        holder.mCbScreenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has toggled before onClick runs. Checking adds just this row, so rows 1
                // and 3 can both be checked. Tag 0 reports a check and tag 1 an uncheck.
                if (holder.mCbScreenItem.isChecked()) {
                    map.put(position, true);
                    getRecItemClick().onItemClick(position, varietiesCategoryBean, 0, holder);
                } else {
                    map.remove(position);
                    getRecItemClick().onItemClick(position, varietiesCategoryBean, 1, holder);
                }
            }
        });
        // setChecked does not call the click listener, so redrawing on bind reports nothing.
        if (map != null && map.containsKey(position)) {
            holder.mCbScreenItem.setChecked(true);
        } else {
            holder.mCbScreenItem.setChecked(false);
        }
    }

    /**
     * 清空筛选字段
     */
    public void restore() {
        // Empties every selection and rebinds all rows so each box shows unchecked; the item-click
        // listener hears nothing about the cleared rows.
        map.clear();
        notifyDataSetChanged();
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
