/*
 * Turns BodyDataContact calls into POST requests that carry the token from MyApplication. Each
 * method shows the loading indicator, fills a request object field by field, and on completion
 * hides the indicator. It then forwards either the exception to onErrorCallBack or the raw
 * response to the matching view method: history results go to onResponseHisttory and add results
 * to onResponseAdd. No response is parsed here.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddBodyDataReq;
import com.garrolia.wisdomFarm.bean.req.QueryBodyDataHistoryReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class BodyDataPresent implements BodyDataContact.Presenter {

    private BodyDataContact.View view;

    public BodyDataPresent(BodyDataContact.View view) {
        this.view = view;
    }

    /**
     * Part of BasePresenter; left empty because data loads only through the two explicit calls.
     */
    @Override
    public void getData() {

    }

    @Override
    public void queryBodyDataHistory(String userId, String type) {
        view.showLoading();
        QueryBodyDataHistoryReq req = new QueryBodyDataHistoryReq();
        req.userId = userId;
        // type is forwarded exactly as the caller passed it.
        req.type = type;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseHisttory(response);
            }
        });
    }

    @Override
    public void addBodyData(String userId, String weight, String height, String stepNumber, String heartRate, String lowPressure, String highPressure, String bloodSugar) {
        view.showLoading();
        // The fields are filled in the interface's parameter order: weight, height, step count,
        // heart rate, low pressure, high pressure, blood sugar. Because all of them are strings,
        // swapped arguments at a call site would compile and silently store readings in the wrong
        // fields.
        AddBodyDataReq req = new AddBodyDataReq();
        req.userId = userId;
        req.weight = weight;
        req.height = height;
        req.stepNumber = stepNumber;
        req.heartRate = heartRate;
        req.lowPressure = lowPressure;
        req.highPressure = highPressure;
        req.bloodSugar = bloodSugar;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseAdd(response);

            }
        });
    }
}
