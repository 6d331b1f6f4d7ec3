/*
 * Pairs an order's info record with its product list, both set through plain setters and returned
 * as stored. The list holds the bean-package MarketProductModel, not the same-named class in this
 * model package.
 */
package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.bean.MarketProductModel;
import java.util.List;

/**
 * 订单详情
 *
 */

public class MarketOrderDetailModel {

    private MarketOrderInfoModel orderInfo;
    private List<MarketProductModel> product;

    public MarketOrderInfoModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(MarketOrderInfoModel orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<MarketProductModel> getProduct() {
        return product;
    }

    public void setProduct(List<MarketProductModel> product) {
        this.product = product;
    }
}
