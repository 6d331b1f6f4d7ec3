/*
 * Holds a list of food records returned by a search, built on CommonRes with the list in
 * resultData. Each ResultDataBean is a mutable holder whose setters store values and whose getters
 * return them unchanged. Unlike GetDailyEnergyRes, the main nutrient amounts here are primitive
 * doubles with no display formatting, and several neighbouring values are typed Object. Accessors
 * use a lower-case letter after a leading m or v, so their bean property names differ from the
 * similarly named ones in GetDailyEnergyRes.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Adds only the list accessor on top of CommonRes.
 */
public class HomeSearchRes extends CommonRes {

    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * changes made through either side are visible to both; the field is null until set, and an
     * empty list is stored as given.
     */
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested and constructed with no arguments; each list element is one independent record
     * filled through its setters.
     */
    public static class ResultDataBean {

        /**
         * id, foodCode and foodName are plain Strings that may be null; nothing here enforces
         * uniqueness or format.
         */
        private String id;
        private String foodCode;
        private String foodName;
        /**
         * Like the other double fields, foodRatio reads 0.0 until set, so an unset ratio and a
         * real zero look the same.
         */
        private double foodRatio;
        private double waterContent;
        /**
         * Energy, protein, fat and carbohydrate are doubles here, unlike the BigDecimal fields in
         * GetDailyEnergyRes, so they can never be null and they carry binary floating-point
         * rounding.
         */
        private double energy;
        private double protein;
        private double fat;
        /**
         * These Object fields may hold any value or null, so a reader must check the runtime type
         * before using one as a number.
         */
        private Object sfa;
        private Object pfa;
        private Object mfa;
        private double carbohydrate;
        private double insolubleFiber;
        private Object cholesterol;
        private Object gi;
        /**
         * Types alternate within this group: vA, carotene and vA1 are Object, while vB1 and vB2
         * are double, so the getters for neighbouring values return different kinds of value.
         */
        private Object vA;
        private Object carotene;
        private Object vA1;
        private double vB1;
        private double vB2;
        private Object na;
        private Object vC;
        private double vE;
        private double mCa;
        private double mP;
        private double mK;
        private double mNa;
        /**
         * mMg and mI are Object, while the surrounding values starting with m are doubles.
         */
        private Object mMg;
        private double mFe;
        private Object mI;
        private double mZn;
        private double mSe;
        private double mCu;
        private double mMn;
        /**
         * An int flag that reads 0 until set.
         */
        private int isValid;
        /**
         * gimsg and gitype are Object, while gisimMsg is a String.
         */
        private Object gimsg;
        private String gisimMsg;
        private Object gitype;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFoodCode() {
            return foodCode;
        }

        public void setFoodCode(String foodCode) {
            this.foodCode = foodCode;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public double getFoodRatio() {
            return foodRatio;
        }

        public void setFoodRatio(double foodRatio) {
            this.foodRatio = foodRatio;
        }

        public double getWaterContent() {
            return waterContent;
        }

        public void setWaterContent(double waterContent) {
            this.waterContent = waterContent;
        }

        public double getEnergy() {
            return energy;
        }

        public void setEnergy(double energy) {
            this.energy = energy;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public Object getSfa() {
            return sfa;
        }

        public void setSfa(Object sfa) {
            this.sfa = sfa;
        }

        public Object getPfa() {
            return pfa;
        }

        public void setPfa(Object pfa) {
            this.pfa = pfa;
        }

        public Object getMfa() {
            return mfa;
        }

        public void setMfa(Object mfa) {
            this.mfa = mfa;
        }

        public double getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(double carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public double getInsolubleFiber() {
            return insolubleFiber;
        }

        public void setInsolubleFiber(double insolubleFiber) {
            this.insolubleFiber = insolubleFiber;
        }

        public Object getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(Object cholesterol) {
            this.cholesterol = cholesterol;
        }

        public Object getGi() {
            return gi;
        }

        public void setGi(Object gi) {
            this.gi = gi;
        }

        /**
         * Lower-case v after get: under the JavaBeans rule, getvA yields the property "vA",
         * whereas GetDailyEnergyRes's getVA yields "VA".
         */
        public Object getvA() {
            return vA;
        }

        public void setvA(Object vA) {
            this.vA = vA;
        }

        public Object getCarotene() {
            return carotene;
        }

        public void setCarotene(Object carotene) {
            this.carotene = carotene;
        }

        public Object getvA1() {
            return vA1;
        }

        public void setvA1(Object vA1) {
            this.vA1 = vA1;
        }

        public double getvB1() {
            return vB1;
        }

        public void setvB1(double vB1) {
            this.vB1 = vB1;
        }

        public double getvB2() {
            return vB2;
        }

        public void setvB2(double vB2) {
            this.vB2 = vB2;
        }

        public Object getNa() {
            return na;
        }

        public void setNa(Object na) {
            this.na = na;
        }

        public Object getvC() {
            return vC;
        }

        public void setvC(Object vC) {
            this.vC = vC;
        }

        public double getvE() {
            return vE;
        }

        public void setvE(double vE) {
            this.vE = vE;
        }

        /**
         * getmCa yields the property "mCa" by the same rule, unlike getMCa ("MCa") in
         * GetDailyEnergyRes.
         */
        public double getmCa() {
            return mCa;
        }

        public void setmCa(double mCa) {
            this.mCa = mCa;
        }

        public double getmP() {
            return mP;
        }

        public void setmP(double mP) {
            this.mP = mP;
        }

        public double getmK() {
            return mK;
        }

        public void setmK(double mK) {
            this.mK = mK;
        }

        public double getmNa() {
            return mNa;
        }

        public void setmNa(double mNa) {
            this.mNa = mNa;
        }

        /**
         * Returns Object because mMg is untyped, unlike the double getters around it.
         */
        public Object getmMg() {
            return mMg;
        }

        public void setmMg(Object mMg) {
            this.mMg = mMg;
        }

        public double getmFe() {
            return mFe;
        }

        public void setmFe(double mFe) {
            this.mFe = mFe;
        }

        public Object getmI() {
            return mI;
        }

        public void setmI(Object mI) {
            this.mI = mI;
        }

        public double getmZn() {
            return mZn;
        }

        public void setmZn(double mZn) {
            this.mZn = mZn;
        }

        public double getmSe() {
            return mSe;
        }

        public void setmSe(double mSe) {
            this.mSe = mSe;
        }

        public double getmCu() {
            return mCu;
        }

        public void setmCu(double mCu) {
            this.mCu = mCu;
        }

        public double getmMn() {
            return mMn;
        }

        public void setmMn(double mMn) {
            this.mMn = mMn;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public Object getGimsg() {
            return gimsg;
        }

        public void setGimsg(Object gimsg) {
            this.gimsg = gimsg;
        }

        /**
         * The only String among the three fields whose names start with gi; it may be null.
         */
        public String getGisimMsg() {
            return gisimMsg;
        }

        public void setGisimMsg(String gisimMsg) {
            this.gisimMsg = gisimMsg;
        }

        public Object getGitype() {
            return gitype;
        }

        public void setGitype(Object gitype) {
            this.gitype = gitype;
        }
    }
}
