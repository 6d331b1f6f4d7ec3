/*
 * Filters a user's mall order list by status, one page at a time; the constructor targets the
 * myShopOrderList constant on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 查找商城订单列表入参
 */
public class ShopListOrderReq extends BaseRequest {
    public String userId;
    public String orderStatus;
    /**
     * pageNum and pageSize are ints, so an instance whose paging is never set carries 0 for both
     * rather than null.
     */
    public int pageNum;
    public int pageSize;

    public ShopListOrderReq() {
        url = Url.BASE_URL + Url.myShopOrderList;
    }
}
