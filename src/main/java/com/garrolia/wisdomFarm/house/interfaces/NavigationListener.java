/*
 * Callback invoked with a row's cabana when its navigation icon is tapped.
 */
package com.garrolia.wisdomFarm.house.interfaces;

import com.garrolia.wisdomFarm.house.model.CabanaModel;

public interface NavigationListener {
    void navigation(CabanaModel cabanaModel);
}
