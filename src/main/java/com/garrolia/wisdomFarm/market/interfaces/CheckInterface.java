package com.garrolia.wisdomFarm.market.interfaces;

import com.garrolia.wisdomFarm.bean.MarketProductModel;

/**
 * 商品选择状态改变监听
 *
 */

public interface CheckInterface {
    /**
     * 商品选择状态改变
     *
     * @param product 购物车实体
     * @param isCheck 是否选择
     */
    void checkGroup(MarketProductModel product, boolean isCheck);
}
