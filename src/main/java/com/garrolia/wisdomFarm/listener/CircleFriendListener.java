/*
 * Callbacks for like, point and share taps, each given the tapped item's position.
 */
package com.garrolia.wisdomFarm.listener;

/**
 * 朋友圈item 点击回调
 */
public interface CircleFriendListener {

    void onClickLike(int position);
    void onClickPoint(int position);
    void onClickShare(int position);
}
