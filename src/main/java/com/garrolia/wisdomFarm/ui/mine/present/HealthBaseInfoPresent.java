/*
 * Presenter that loads and saves one user's basic health profile. Each method shows the view's
 * loading state and builds a request bean from its arguments. It then posts the bean through
 * OkHttpUtil with the MyApplication token, and in either callback hides the loading state before
 * forwarding the result. Loading replies go to onResponse and save replies go to onResponseUpdata,
 * so the view can tell the two apart. Every failure goes to onErrorCallBack, whichever call raised
 * it.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.HealthBaseInfoReq;
import com.garrolia.wisdomFarm.bean.req.UpdataHealthBaseInfoReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class HealthBaseInfoPresent implements HealthBaseInfoContact.Presenter {
    /**
     * View that receives every reply and error; it is set only in the constructor.
     */
    private HealthBaseInfoContact.View view;

    public HealthBaseInfoPresent(HealthBaseInfoContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetHealthBaseInfo(String userId) {
        view.showLoading();
        HealthBaseInfoReq req=new HealthBaseInfoReq();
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
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onModifyHealthBaseInfo(String archivesCreator, String userId, String sex, String inoculation, String exceptDateStr, String birthday, String phone, String cardType, String careNumber, String job, String jobOther, String drugAllergy, String drugAllergyOther, String foodAllergy, String foodAllergyOther, String pastMedicalHistory, String pastMedicalHistoryOther, String familyMedicalHistory, String familyMedicalHistoryOther, String diet, String dietOther, String smoke, String drink, String stayUpLate) {
        view.showLoading();
       UpdataHealthBaseInfoReq reqBean = new UpdataHealthBaseInfoReq();
       reqBean.archivesCreator= archivesCreator;
       reqBean.userId= userId;
       reqBean.sex= sex;
       reqBean.inoculation= inoculation;
       reqBean.exceptDateStr= exceptDateStr;
       reqBean.birthday= birthday;
       reqBean.phone= phone;
       reqBean.cardType= cardType;
       reqBean.careNumber= careNumber;
       reqBean.job= job;
       reqBean.jobOther= jobOther;
       reqBean.drugAllergy= drugAllergy;
       reqBean.drugAllergyOther= drugAllergyOther;
       reqBean.foodAllergy= foodAllergy;
       reqBean.foodAllergyOther= foodAllergyOther;
       reqBean.pastMedicalHistory= pastMedicalHistory;
       reqBean.pastMedicalHistoryOther= pastMedicalHistoryOther;
       reqBean.familyMedicalHistory= familyMedicalHistory;
       reqBean.familyMedicalHistoryOther= familyMedicalHistoryOther;
       reqBean.diet= diet;
       reqBean.dietOther= dietOther;
       reqBean.smoke= smoke;
       reqBean.drink= drink;
       reqBean.stayUpLate= stayUpLate;

        OkHttpUtil.doPost(reqBean, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // Save replies use their own callback, separate from the onResponse used by
                // onGetHealthBaseInfo.
                view.onResponseUpdata(response);
            }
        });
    }
}
