/*
 * Sends an AddHealthRecordReq as a POST with the token from MyApplication and passes the result on
 * to the view. The loading indicator is shown before the request and hidden on both success and
 * error before the view callback runs. The view parses the raw response itself.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddHealthRecordReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class AddHealthRecordPresent implements AddHealthRecordContact.Presenter {

    private AddHealthRecordContact.View view;

    public AddHealthRecordPresent(AddHealthRecordContact.View view) {
        this.view = view;
    }

    /**
     * Required by BasePresenter; left empty here.
     */
    @Override
    public void getData() {

    }

    @Override
    public void onAddRecord(AddHealthRecordReq req) {
        view.showLoading();
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponse(response);
            }
        });
    }
}
