/*
 * Makes three separate POST lookups for the view given to the constructor: the user list for an
 * archive creator, that user's daily energy, and their daily eating record. Each method runs the
 * same steps: show loading, fill a new request object, post it with the token read at call time,
 * then hide loading in both callbacks before passing on the raw body or the exception. No state is
 * kept between calls except the view, and each reply goes to its own view method. Parallel calls
 * therefore cannot overwrite each other's results.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.GetDailyEatReq;
import com.garrolia.wisdomFarm.bean.req.GetDailyEnergyReq;
import com.garrolia.wisdomFarm.bean.req.HealthRecordReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class DailyNutritionPresent implements DailyNutritionContact.Presenter {

    /**
     * The only state; all pending callbacks write to this view whenever their request finishes.
     */
    private DailyNutritionContact.View view;

    public DailyNutritionPresent(DailyNutritionContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetUserList(String archivesCreator) {
        view.showLoading();
        HealthRecordReq req = new HealthRecordReq();
        // Only archivesCreator is set here; any other fields of HealthRecordReq keep the values
        // its constructor gives them.
        req.archivesCreator = archivesCreator;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                // Loading is hidden before the result is delivered, so the view handles the list
                // with the indicator already gone.
                view.hideLoading();
                view.onResponseUserList(response);
            }
        });
    }

    @Override
    public void onGetDailyEnergy(String userId) {
        view.showLoading();
        GetDailyEnergyReq req = new GetDailyEnergyReq();
        // The user id is the only input. Two calls with different ids produce two independent
        // replies to onResponseDailyEnergy, in whatever order they arrive.
        req.userId = userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseDailyEnergy(response);
            }
        });
    }

    @Override
    public void onGetDailyEat(String userId) {
        view.showLoading();
        GetDailyEatReq req=new GetDailyEatReq();
        // Built and posted the same way as the energy lookup; only the request type and the view
        // callback differ.
        req.userId=userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseDailyEat(response);
            }
        });
    }
}
