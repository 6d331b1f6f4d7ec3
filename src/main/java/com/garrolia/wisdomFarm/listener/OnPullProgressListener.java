/*
 * Pull lifecycle callbacks: start, then progress as a float, then stop with a flag saying whether
 * it succeeded.
 */
package com.garrolia.wisdomFarm.listener;

/**
 * 刷新、加载监听
 */
public interface OnPullProgressListener {

    void startPull();

    void onProgress(float total);

    void stopPull(boolean isSuccess);


}
