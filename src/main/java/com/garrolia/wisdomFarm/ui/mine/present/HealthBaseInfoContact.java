package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

/**
 * Contract for reading and saving the basic information of a health record.
 */
public class HealthBaseInfoContact {
    /**
     * Every save field is a String and is passed by position. Inserting or reordering a parameter
     * silently moves values between arguments without any compile error.
     */
    public interface Presenter extends BasePresenter {
        /**
         * userId selects whose record is read. The reply arrives on View.onResponse.
         */
        void onGetHealthBaseInfo(String userId);

        /**
         * archivesCreator is the logged-in user; userId is the user the record belongs to.
         */
        void onModifyHealthBaseInfo(String archivesCreator,
                                    String userId,
                                    String sex,
                                    String inoculation,
                                    String exceptDateStr,
                                    String birthday,
                                    String phone,
                                    String cardType,
                                    String careNumber,
                                    String job,
                                    String jobOther,
                                    String drugAllergy,
                                    String drugAllergyOther,
                                    String foodAllergy,
                                    String foodAllergyOther,
                                    String pastMedicalHistory,
                                    String pastMedicalHistoryOther,
                                    String familyMedicalHistory,
                                    String familyMedicalHistoryOther,
                                    String diet,
                                    String dietOther,
                                    String smoke,
                                    String drink,
                                    String stayUpLate);
    }

    /**
     * Both callbacks get the reply undecoded, so parsing and the success check belong to the view.
     */
    public interface View extends BaseView<Presenter> {
        /**
         * The raw reply of the read request.
         */
        void onResponse(String response);

        /**
         * The raw reply of the save request.
         */
        void onResponseUpdata(String response);
    }
}
