/*
 * Groups the fields of an after-sale application, all strings, among them the order's old status
 * and the after-sale type; the constructor targets the addAfterSale constant on the base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 售后申请入参
 */
public class SaleAfterReq extends BaseRequest {
    public String userId;
    public String orderNo;
    public String orderComeFrom;
    public String orderOldStatus;
    public String afterSaleType;
    public String remark;

    public SaleAfterReq() {
        url = Url.BASE_URL + Url.addAfterSale;
    }
}
