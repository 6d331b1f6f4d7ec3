package com.garrolia.wisdomFarm.market.interfaces;

import android.view.View;

import com.garrolia.wisdomFarm.bean.MarketProductModel;

/**
 * 加减回调接口
 *
 */

public interface ModifyCountInterface {
    /**
     * 增加
     *
     * @param product 购物车实体
     * @param view    效果动画载体
     * @param count   选择数量
     */
    void doIncrease(MarketProductModel product, View view, int count);

    /**
     * 减少
     *
     * @param product 购物车实体
     * @param view    效果动画载体
     * @param count   选择数量
     */
    void doDecrease(MarketProductModel product, View view, int count);
}
