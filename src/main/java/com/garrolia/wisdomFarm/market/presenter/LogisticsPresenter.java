/*
 * Presenter that asks the data service for the tracking trace of one shipment and hands the
 * wrapped TraceModel result to LogisticsActivity. The request runs through the library's scheduler
 * and API transformers and is bound to the activity's lifecycle; success goes to
 * myLogisticsSuccess and any NetError to myLogisticsFail. No progress indicator is shown for this
 * call.
 */
package com.garrolia.wisdomFarm.market.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.market.model.TraceModel;
import com.garrolia.wisdomFarm.market.ui.activity.LogisticsActivity;
import com.garrolia.wisdomFarm.net.Api;

/**
 * 物流介绍
 *
 */

public class LogisticsPresenter extends XPresent<LogisticsActivity> {


    /**
     * 订单物流信息查询
     *
     * @param shipperCode 快递编码
     * @param logisticCode 运单号
     */
    public void myLogistics(String shipperCode, String logisticCode) {

        // Both codes are passed through unchanged; nothing here checks them for null or empty
        // before the call.
        Api.getDataService().myLogistics(shipperCode, logisticCode)
                .compose(XApi.<ResultDataModel<TraceModel>>getScheduler())
                .compose(XApi.<ResultDataModel<TraceModel>>getApiTransformer())
                .compose(getV().<ResultDataModel<TraceModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<TraceModel>>() {
                    @Override
                    public void onNext(ResultDataModel<TraceModel> model) {
                        getV().myLogisticsSuccess(model);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().myLogisticsFail(e);
                    }
                });

    }

}
