/*
 * Presenter contract with a single entry point, getData, for loading its data.
 */
package com.garrolia.wisdomFarm.listener;

public interface BasePresenter {

    void getData();

}
