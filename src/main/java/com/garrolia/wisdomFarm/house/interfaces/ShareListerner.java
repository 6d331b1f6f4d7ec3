/*
 * Callback invoked, without arguments, when a row's share view is tapped.
 */
package com.garrolia.wisdomFarm.house.interfaces;

public interface ShareListerner {
    void share();
}
