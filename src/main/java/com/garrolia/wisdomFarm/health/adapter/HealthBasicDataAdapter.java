/*
 * Shows selectable options as a list of checkboxes and tracks which ones are checked.
 * chooseContent is set through setSelectedData and names the options to pre-check;
 * onBindViewHolder turns each match into a position entry in map, and every row's checked state is
 * drawn from map. A click updates both collections and reports the position to the item-click
 * listener with 0 for checked or 1 for unchecked. In single mode the click first clears both
 * collections and redraws all rows.
 */
package com.garrolia.wisdomFarm.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.health.model.HealthBasicDataModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthBasicDataAdapter extends SimpleRecAdapter<HealthBasicDataModel, HealthBasicDataAdapter.MyViewHolder> {

    public HealthBasicDataAdapter(Context context) {
        super(context);
    }

    @Override
    public HealthBasicDataAdapter.MyViewHolder newViewHolder(View itemView) {
        return new HealthBasicDataAdapter.MyViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_health_basic_data;
    }

    private boolean mIsSingleChecked;
    private List<String> chooseContent;
    /**
     * Holds the positions currently checked. Bind only adds entries, so an entry stays until a
     * click removes it or single mode clears the map.
     */
    private Map<Integer, Boolean> map = new HashMap<>();


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HealthBasicDataModel healthBasicDataModel = data.get(position);
        holder.mCbHealthBasicDataItem.setText(healthBasicDataModel.getOptionName());
        // A null chooseContent throws here, so setSelectedData must run before the first bind. The
        // list is the caller's own object, so clicks change it too.
        for (String content : chooseContent) {
            if (content.equals(healthBasicDataModel.getOptionName())) {
                map.put(position, true);
            }
        }
        //防止缓存
        holder.mCbHealthBasicDataItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the toggle that this click has just made.
                if (holder.mCbHealthBasicDataItem.isChecked()) {
                    if (mIsSingleChecked) { //单选
                        // Clearing first leaves only the clicked option selected. The redraw that
                        // notifyDataSetChanged requests unchecks the other rows, and the put below
                        // re-adds this position.
                        map.clear();
                        chooseContent.clear();
                        chooseContent.add(healthBasicDataModel.getOptionName());
                        notifyDataSetChanged();
                    }
                    map.put(position, true);
                    getRecItemClick().onItemClick(position, healthBasicDataModel, 0, holder);
                } else {
                    map.remove(position);
                    chooseContent.remove(healthBasicDataModel.getOptionName());
                    getRecItemClick().onItemClick(position, healthBasicDataModel, 1, holder);
                }
            }
        });

        // The state is set on every bind, not only when checked, so a reused row does not keep the
        // previous option's check.
        if (map != null && map.containsKey(position)) {
            holder.mCbHealthBasicDataItem.setChecked(true);
        } else {
            holder.mCbHealthBasicDataItem.setChecked(false);
        }

    }

    public void setSingleChecked(boolean isSingleChecked) {
        mIsSingleChecked = isSingleChecked;
    }

    /**
     * 设置需要选中
     */
    public void setSelectedData(List<String> optionNames) {
        chooseContent = optionNames;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_healthBasicData_item)
        CheckBox mCbHealthBasicDataItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
