/*
 * Callback interface whose single method passes one id string to the listener.
 */
package com.garrolia.wisdomFarm.market.interfaces;

public interface OnAddShoppingCarListener {
    void add(String id);
}
