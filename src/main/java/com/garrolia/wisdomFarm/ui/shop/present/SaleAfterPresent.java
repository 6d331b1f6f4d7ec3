/*
 * Submits one after-sale request per onPostSale call. It shows the loading indicator, copies all
 * six arguments into a SaleAfterReq and posts it with the token read at call time. It then hides
 * the indicator and forwards either the exception or the raw reply to the view.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.SaleAfterReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class SaleAfterPresent implements SaleAfterContact.Presenter {
    /**
     * Receiver of both callback branches; fixed at construction.
     */
    private SaleAfterContact.View view;

    public SaleAfterPresent(SaleAfterContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onPostSale(String orderNo, String userId, String afterSaleType,String remark,String orderComeFrom,String orderOldStatus) {
        // Shown before the request is built; both callback branches hide it, so it clears on
        // success and failure alike.
        view.showLoading();
        SaleAfterReq req = new SaleAfterReq();
        // All six values are plain string copies; orderOldStatus is whatever status the caller
        // supplies and is not looked up here.
        req.orderNo = orderNo;
        req.userId = userId;
        req.afterSaleType = afterSaleType;
        req.remark = remark;
        req.orderComeFrom = orderComeFrom;
        req.orderOldStatus = orderOldStatus;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack(){
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The reply is forwarded unparsed; whether the server accepted the request is for
                // the view to read from it.
                view.onResponse(response);
            }
        });
    }
}
