/*
 * Models a health archive entry for a person, covering identity, contact, allergies, medical
 * history and habits, and aims it at Url.BASE_URL plus Url.addHealthBasic. Seven fields are
 * private and can be reached only through their accessors. The rest are public and may be set
 * either directly or through setters. Several getters, mostly for the free-text "other" fields,
 * turn null into an empty string, so code reading them needs no null check. The remaining getters
 * return null when a value is unset.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class AddHealthRecordReq extends BaseRequest {

    /**
     * Private, like id, the four index fields and userId, so it can be set only through
     * setCreateTime.
     */
    private String createTime;
    public String archivesCreator;
    private String id;
    private String healthIndex;
    private String weightIndex;
    private String pressureIndex;
    private String bloodSugarIndex;
    private String userId;
    /**
     * From here on each field is public, so assigning it directly has the same effect as calling
     * its setter.
     */
    public String userName;
    public String relation;
    public String sex;
    public String inoculation;
    public String exceptDateStr;
    public String birthday;
    public String phone;
    public String cardType;
    public String careNumber;
    public String job;
    public String jobOther;
    public String drugAllergy;
    public String drugAllergyOther;
    public String foodAllergy;
    public String foodAllergyOther;
    public String pastMedicalHistory;
    public String pastMedicalHistoryOther;
    public String familyMedicalHistory;
    public String familyMedicalHistoryOther;
    public String diet;
    public String dietOther;
    public String smoke;
    public String drink;
    public String stayUpLate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The index accessors are plain pass-throughs and return null when nothing was stored.
     */
    public String getHealthIndex() {
        return healthIndex;
    }

    public void setHealthIndex(String healthIndex) {
        this.healthIndex = healthIndex;
    }

    public String getWeightIndex() {
        return weightIndex;
    }

    public void setWeightIndex(String weightIndex) {
        this.weightIndex = weightIndex;
    }

    public String getPressureIndex() {
        return pressureIndex;
    }

    public void setPressureIndex(String pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    public String getBloodSugarIndex() {
        return bloodSugarIndex;
    }

    public void setBloodSugarIndex(String bloodSugarIndex) {
        this.bloodSugarIndex = bloodSugarIndex;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Each new instance gets its url here, so callers need not set the endpoint themselves.
     */
    public AddHealthRecordReq() {
        url = Url.BASE_URL + Url.addHealthBasic;
    }

    /**
     * archivesCreator is public as well, so this accessor and direct field access read the same
     * value.
     */
    public String getArchivesCreator() {
        return archivesCreator;
    }

    public void setArchivesCreator(String archivesCreator) {
        this.archivesCreator = archivesCreator;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getInoculation() {
        return inoculation;
    }

    public void setInoculation(String inoculation) {
        this.inoculation = inoculation;
    }

    public String getExceptDateStr() {
        return exceptDateStr;
    }

    public void setExceptDateStr(String exceptDateStr) {
        this.exceptDateStr = exceptDateStr;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCareNumber() {
        return careNumber;
    }

    public void setCareNumber(String careNumber) {
        this.careNumber = careNumber;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * Returns an empty string instead of null, so an unset job detail reads as "" while getJob
     * still returns null.
     */
    public String getJobOther() {
        return jobOther == null ? "" : jobOther;
    }

    /**
     * Stores null as given; only the getter replaces it with the empty string.
     */
    public void setJobOther(String jobOther) {
        this.jobOther = jobOther;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    /**
     * Follows the same null-to-empty rule as getJobOther, so a value that was never set comes back
     * as "" rather than null.
     */
    public String getDrugAllergyOther() {
        return drugAllergyOther == null ? "" : drugAllergyOther;
    }

    public void setDrugAllergyOther(String drugAllergyOther) {
        this.drugAllergyOther = drugAllergyOther;
    }

    /**
     * Unlike its Other companion, this getter returns null unchanged.
     */
    public String getFoodAllergy() {
        return foodAllergy;
    }

    public void setFoodAllergy(String foodAllergy) {
        this.foodAllergy = foodAllergy;
    }

    /**
     * Null becomes an empty string here, as with the other Other getters.
     */
    public String getFoodAllergyOther() {
        return foodAllergyOther == null ? "" : foodAllergyOther;
    }

    public void setFoodAllergyOther(String foodAllergyOther) {
        this.foodAllergyOther = foodAllergyOther;
    }

    /**
     * Returns null when unset, in contrast to getPastMedicalHistoryOther below.
     */
    public String getPastMedicalHistory() {
        return pastMedicalHistory;
    }

    public void setPastMedicalHistory(String pastMedicalHistory) {
        this.pastMedicalHistory = pastMedicalHistory;
    }

    /**
     * Null becomes an empty string here.
     */
    public String getPastMedicalHistoryOther() {
        return pastMedicalHistoryOther == null ? "" : pastMedicalHistoryOther;
    }

    public void setPastMedicalHistoryOther(String pastMedicalHistoryOther) {
        this.pastMedicalHistoryOther = pastMedicalHistoryOther;
    }

    /**
     * Unlike the other base history and allergy getters, this one also maps null to an empty
     * string, so neither family history getter ever returns null.
     */
    public String getFamilyMedicalHistory() {
        return familyMedicalHistory == null ? "" : familyMedicalHistory;
    }

    public void setFamilyMedicalHistory(String familyMedicalHistory) {
        this.familyMedicalHistory = familyMedicalHistory;
    }

    /**
     * Null becomes an empty string here too.
     */
    public String getFamilyMedicalHistoryOther() {
        return familyMedicalHistoryOther == null ? "" : familyMedicalHistoryOther;
    }

    public void setFamilyMedicalHistoryOther(String familyMedicalHistoryOther) {
        this.familyMedicalHistoryOther = familyMedicalHistoryOther;
    }

    /**
     * Returns null when unset; only getDietOther maps null to an empty string.
     */
    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    /**
     * Null becomes an empty string.
     */
    public String getDietOther() {
        return dietOther == null ? "" : dietOther;
    }

    public void setDietOther(String dietOther) {
        this.dietOther = dietOther;
    }

    /**
     * The habit getters for smoke, drink and stayUpLate return null unchanged.
     */
    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getStayUpLate() {
        return stayUpLate;
    }

    public void setStayUpLate(String stayUpLate) {
        this.stayUpLate = stayUpLate;
    }
}
