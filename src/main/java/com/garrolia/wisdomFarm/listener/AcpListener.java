package com.garrolia.wisdomFarm.listener;

import java.util.List;

/**
 * 动态权限回调
 */

public interface AcpListener {

    /**
     * 正常授权
     */
    void onGranted();

    /**
     * 如果拒绝，会返回拒绝的权限列表
     */
    void onDenied(List<String> permissions);
}
