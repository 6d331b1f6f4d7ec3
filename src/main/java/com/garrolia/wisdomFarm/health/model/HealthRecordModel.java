/*
 * Holds one person's health record as plain text fields, added on top of the user identity
 * inherited from the result bean. Each field has a getter and setter that store and return the
 * value unchanged, with no checks, trimming or conversion, so null and empty strings pass straight
 * through. Nothing links the fields to each other, so the caller must keep related pairs
 * consistent.
 */
package com.garrolia.wisdomFarm.health.model;

import com.garrolia.wisdomFarm.bean.res.HealthRecordRes;

/**
 * A health record (one person) with its base information; userId and userName come from
 * HealthRecordRes.ResultDataBean.
 * Every value is text: sex "0" male, "1" female; several chosen options are joined by commas.
 */
public class HealthRecordModel extends HealthRecordRes.ResultDataBean {

    /**
     * Free text as given; the class does not limit it to any fixed set of values.
     */
    private String relation;
    private String sex;
    /**
     * Kept as a string with no date parsing, so any format the caller sets is returned unchanged.
     */
    private String birthday;
    private String phone;
    /**
     * Stored separately from careNumber; changing one never updates or clears the other.
     */
    private String cardType;
    /**
     * The certificate number.
     */
    private String careNumber;
    /**
     * Paired with jobOther. Setting one leaves the other as it was, so a caller that changes the
     * chosen options must clear the free text itself if it no longer applies.
     */
    private String job;
    private String jobOther;
    /**
     * The drug, food, past and family history fields each follow the same option plus "Other"
     * pairing as job.
     */
    private String drugAllergy;
    private String drugAllergyOther;
    private String foodAllergy;
    private String foodAllergyOther;
    private String pastMedicalHistory;
    private String pastMedicalHistoryOther;
    private String familyMedicalHistory;
    private String familyMedicalHistoryOther;
    /**
     * Like the other option fields, it may hold several choices in one string.
     */
    private String diet;
    private String dietOther;
    /**
     * The smoke, drink and stayUpLate habits are single strings with no matching "Other" field.
     */
    private String smoke;
    private String drink;
    private String stayUpLate;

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

    public String getJobOther() {
        return jobOther;
    }

    public void setJobOther(String jobOther) {
        this.jobOther = jobOther;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getDrugAllergyOther() {
        return drugAllergyOther;
    }

    public void setDrugAllergyOther(String drugAllergyOther) {
        this.drugAllergyOther = drugAllergyOther;
    }

    public String getFoodAllergy() {
        return foodAllergy;
    }

    public void setFoodAllergy(String foodAllergy) {
        this.foodAllergy = foodAllergy;
    }

    public String getFoodAllergyOther() {
        return foodAllergyOther;
    }

    public void setFoodAllergyOther(String foodAllergyOther) {
        this.foodAllergyOther = foodAllergyOther;
    }

    public String getPastMedicalHistory() {
        return pastMedicalHistory;
    }

    public void setPastMedicalHistory(String pastMedicalHistory) {
        this.pastMedicalHistory = pastMedicalHistory;
    }

    public String getPastMedicalHistoryOther() {
        return pastMedicalHistoryOther;
    }

    public void setPastMedicalHistoryOther(String pastMedicalHistoryOther) {
        this.pastMedicalHistoryOther = pastMedicalHistoryOther;
    }

    public String getFamilyMedicalHistory() {
        return familyMedicalHistory;
    }

    public void setFamilyMedicalHistory(String familyMedicalHistory) {
        this.familyMedicalHistory = familyMedicalHistory;
    }

    public String getFamilyMedicalHistoryOther() {
        return familyMedicalHistoryOther;
    }

    public void setFamilyMedicalHistoryOther(String familyMedicalHistoryOther) {
        this.familyMedicalHistoryOther = familyMedicalHistoryOther;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getDietOther() {
        return dietOther;
    }

    public void setDietOther(String dietOther) {
        this.dietOther = dietOther;
    }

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
