/*
 * Feeds a grid with ready-made Views: getItemView returns the View stored at the position and
 * ignores convertView, so each cell shows its own instance.
 */
package com.garrolia.wisdomFarm.ui.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.wisdomFarm.base.CommonAdapter;

public class PublishImageGridAdapter extends CommonAdapter<View> {
    public PublishImageGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        return mList.get(position);
    }
}
