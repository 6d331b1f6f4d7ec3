/*
 * Callback the house adapter invokes with a row's cabana when its leave-message view is tapped.
 */
package com.garrolia.wisdomFarm.house.interfaces;

import com.garrolia.wisdomFarm.house.model.CabanaModel;

public interface LeaveMessageListener {
    void leaveMessage(CabanaModel cabanaModel);
}
