/*
 * Item click callback that passes both the clicked view and its position.
 */
package com.garrolia.wisdomFarm.listener;

import android.view.View;

/**
 * RecyclerView 中使用，自定义item点击事件
 */
public interface RecyclerItemClickListener {
    void myClick(View v, int position);
}
