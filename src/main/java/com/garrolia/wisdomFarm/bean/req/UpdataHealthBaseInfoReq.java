/*
 * Holds one user's basic health record data as plain strings, including pairs where a field such
 * as job has a matching Other field; the constructor targets the updateHealthBasic constant on the
 * base URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description:上传健康档案的基本资料
 */
public class UpdataHealthBaseInfoReq extends BaseRequest {

    public String userId;
    public String sex;
    public String cardType;
    public String careNumber;
    /**
     * Stored as a string, so its format comes from the caller and nothing in this class checks it.
     */
    public String birthday;
    public String phone;
    public String job;
    public String jobOther;
    public String pastMedicalHistory;
    public String pastMedicalHistoryOther;
    public String familyMedicalHistory;
    public String familyMedicalHistoryOther;
    public String stayUpLate;
    public String diet;
    public String smoke;
    public String drink;
    public String drugAllergy;
    public String drugAllergyOther;
    public String foodAllergy;
    public String foodAllergyOther;
    public String inoculation;
    public String archivesCreator;

    /**
     * Matches diet by name as jobOther matches job, though it is declared after the other fields.
     */
    public String dietOther;
    public String exceptDateStr;

    public UpdataHealthBaseInfoReq() {
        url = Url.BASE_URL + Url.updateHealthBasic;
    }
}
