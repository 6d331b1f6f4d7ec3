/*
 * Receives a collect tap with the cabana, the requested state "1" or "0", and the tapped view.
 */
package com.garrolia.wisdomFarm.house.interfaces;

import android.widget.TextView;

import com.garrolia.wisdomFarm.house.model.CabanaModel;

public interface CollectListener {
    void collect(CabanaModel cabanaModel, String isCollect, TextView tvHouseCollect);
}
