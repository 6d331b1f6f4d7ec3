/*
 * Loads and saves a user's basic health profile for the attached BaseInfoActivity through the data
 * service. queryUserHealthBasic fetches the profile without a progress indicator and passes the
 * whole result wrapper, or the error, to the view. updateHealthBasic sends every profile field in
 * one call, wraps the call in showProgress and closeProgress, and reports only success or failure.
 * Each chain applies XApi's scheduler and response transformer and ties the stream to the view's
 * lifecycle.
 */
package com.garrolia.wisdomFarm.health.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.health.ui.activity.BaseInfoActivity;
import com.garrolia.wisdomFarm.net.Api;

public class BaseInfoPresenter extends XPresent<BaseInfoActivity> {

    public void queryUserHealthBasic(String userId) {
        // Here the transformer is composed before the scheduler, the reverse of the order in
        // updateHealthBasic.
        Api.getDataService().queryUserHealthBasic(userId).compose(XApi.<ResultDataModel<HealthRecordModel>>getApiTransformer())
                .compose(XApi.<ResultDataModel<HealthRecordModel>>getScheduler())
                .compose(getV().<ResultDataModel<HealthRecordModel>>bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<HealthRecordModel>>() {
                    @Override
                    public void onNext(ResultDataModel<HealthRecordModel> resultDataModel) {
                        getV().queryUserHealthBasicSuccess(resultDataModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().queryUserHealthBasicFail(error);
                    }
                });
    }

    /**
     * Arguments go to the service in exactly the declared order, so callers must match it. Every
     * field, including IDNumber and phone, is passed as a string.
     */
    public void updateHealthBasic(String userId, String IDNumber, String sex, String nation, String placeOfBirth, String highestEducation, String job, String unit, String phone, String bloodType, String rhType, String allergicTreatment, String allergicMedicine, String harm, String breathSymptoms, String cardiacSymptom, String hypertensionSymptom, String fluSymptom, String diabetesSymptom, String familyTree, String appendFile, String province) {
        getV().showProgress();
        Api.getDataService().updateHealthBasic(userId, IDNumber, sex, nation, placeOfBirth, highestEducation, job, unit, phone, bloodType, rhType, allergicTreatment, allergicMedicine, harm, breathSymptoms, cardiacSymptom, hypertensionSymptom, fluSymptom, diabetesSymptom, familyTree, appendFile, province)
                .compose(XApi.<BaseModel>getScheduler())
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel o) {
                        // closeProgress runs before the view callback on both paths, so the
                        // indicator is gone before the view reacts to the result.
                        getV().closeProgress();
                        getV().updateHealthBasicSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().updateHealthBasicFail(error);
                    }
                });
    }
}
