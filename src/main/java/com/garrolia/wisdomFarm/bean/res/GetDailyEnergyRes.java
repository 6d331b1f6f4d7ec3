/*
 * Holds one daily nutrient reference record inside a response built on the shared CommonRes base,
 * reached through the single resultData field. The nested ResultDataBean is a mutable holder:
 * values go in through its setters and come back unchanged through its getters, and no method here
 * checks or combines them. Its four BigDecimal values each have a companion Show getter that
 * renders the value as a two-decimal string and treats null as zero for display. The other values
 * are either primitive numbers, which read zero until set, or Object values whose runtime type
 * depends on whoever filled them.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.math.BigDecimal;

/**
 * Adds no behaviour beyond carrying the nested record; every other member comes from CommonRes.
 */
public class GetDailyEnergyRes extends CommonRes {

    /**
     * Stays null until setResultData runs, so a caller must check it before reading any nested
     * value.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested, so an instance needs no enclosing GetDailyEnergyRes; it has only the implicit
     * no-argument constructor, so every value is filled through setters after construction.
     */
    public static class ResultDataBean {

        private String id;
        /**
         * The two age bounds are plain doubles with no check that the lower one is at most the
         * higher; which end is inclusive is left to whatever code compares against them.
         */
        private double ageLowerLimit;
        private double ageHighLimit;
        /**
         * isPregnant and gender are int codes rather than booleans; nothing here limits their
         * values, and both read 0 when never set.
         */
        private int isPregnant;
        /**
         * A free-form String that may be null; nothing relates it to isPregnant.
         */
        private String pregnantCondition;
        private int gender;
        /**
         * Unlike the primitive fields, these four BigDecimal fields may be null; the plain getters
         * return null as is, while the Show getters turn null into "0.00".
         */
        private BigDecimal energy;
        private BigDecimal protein;
        private BigDecimal fat;
        /**
         * Object-typed fields accept any value or null, so a reader must check the runtime type
         * before treating one as a number.
         */
        private Object sfa;
        private Object pfa;
        private Object mfa;
        private Object tfa;
        private BigDecimal carbohydrate;
        private Object dietaryFiber;
        private Object cholesterol;
        /**
         * Each double field from here on starts at 0.0 and stays there unless its setter runs, so
         * a stored zero cannot be told apart from a value that was never supplied.
         */
        private double mCa;
        private double mP;
        private double mK;
        private double mNa;
        private double mMg;
        private double mFe;
        private double mI;
        private double mZn;
        private double mSe;
        private double mCu;
        private double mF;
        private double mCr;
        private double mMn;
        private double mMo;
        private double vA;
        private double vD;
        private double vE;
        private double vK;
        private double vB12;
        private double pa;
        private double fa;
        private double na;
        private double choline;
        private double biotin;
        private double vC;
        private double vB1;
        private double vB2;
        private double vB6;
        /**
         * An int, so its getter is getIsValid rather than a boolean isValid form; it reads 0 until
         * set.
         */
        private int isValid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getAgeLowerLimit() {
            return ageLowerLimit;
        }

        public void setAgeLowerLimit(double ageLowerLimit) {
            this.ageLowerLimit = ageLowerLimit;
        }

        public double getAgeHighLimit() {
            return ageHighLimit;
        }

        public void setAgeHighLimit(double ageHighLimit) {
            this.ageHighLimit = ageHighLimit;
        }

        public int getIsPregnant() {
            return isPregnant;
        }

        public void setIsPregnant(int isPregnant) {
            this.isPregnant = isPregnant;
        }

        public String getPregnantCondition() {
            return pregnantCondition;
        }

        public void setPregnantCondition(String pregnantCondition) {
            this.pregnantCondition = pregnantCondition;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Returns the stored reference untouched, possibly null and at whatever scale it arrived
         * with; use getEnergyShow for display.
         */
        public BigDecimal getEnergy() {
            return energy;
        }



        /**
         * HALF_UP rounds ties away from zero: 12.345 gives "12.35", 12.344 gives "12.34", 2.5
         * gives "2.50", -1.005 gives "-1.01", and null gives "0.00". setScale returns a new value,
         * so the stored energy keeps its original scale.
         */
        public String getEnergyShow() {
            return energy == null ? "0.00" : energy.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        /**
         * Stores the value without rounding; rounding happens only at display time in
         * getEnergyShow.
         */
        public void setEnergy(BigDecimal energy) {
            this.energy = energy;
        }

        public BigDecimal getProtein() {
            return protein;
        }

        /**
         * Same rule as getEnergyShow: 0.1 becomes "0.10", and a null protein becomes "0.00".
         */
        public String getProteinShow() {
            return protein == null ? "0.00" : protein.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        public void setProtein(BigDecimal protein) {
            this.protein = protein;
        }

        public BigDecimal getFat() {
            return fat;
        }

        /**
         * Same formatting; a fat of 7 at scale 0 is padded to "7.00".
         */
        public String getFatShow() {
            return fat == null ? "0.00" : fat.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        public void setFat(BigDecimal fat) {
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

        public Object getTfa() {
            return tfa;
        }

        public void setTfa(Object tfa) {
            this.tfa = tfa;
        }

        public BigDecimal getCarbohydrate() {
            return carbohydrate;
        }

        /**
         * Same formatting; 45.6789 rounds to "45.68".
         */
        public String getCarbohydrateShow() {
            return carbohydrate == null ? "0.00" : carbohydrate.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }

        public void setCarbohydrate(BigDecimal carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public Object getDietaryFiber() {
            return dietaryFiber;
        }

        public void setDietaryFiber(Object dietaryFiber) {
            this.dietaryFiber = dietaryFiber;
        }

        public Object getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(Object cholesterol) {
            this.cholesterol = cholesterol;
        }

        /**
         * These accessors capitalise the letter after the leading m or v (getMCa, getVA), whereas
         * HomeSearchRes keeps it lower case (getmCa, getvA). Under the JavaBeans naming rule,
         * getMCa maps to the property "MCa" and getmCa to "mCa", so the two classes expose
         * differently named properties.
         */
        public double getMCa() {
            return mCa;
        }

        public void setMCa(double mCa) {
            this.mCa = mCa;
        }

        public double getMP() {
            return mP;
        }

        public void setMP(double mP) {
            this.mP = mP;
        }

        public double getMK() {
            return mK;
        }

        public void setMK(double mK) {
            this.mK = mK;
        }

        public double getMNa() {
            return mNa;
        }

        public void setMNa(double mNa) {
            this.mNa = mNa;
        }

        public double getMMg() {
            return mMg;
        }

        public void setMMg(double mMg) {
            this.mMg = mMg;
        }

        public double getMFe() {
            return mFe;
        }

        public void setMFe(double mFe) {
            this.mFe = mFe;
        }

        public double getMI() {
            return mI;
        }

        public void setMI(double mI) {
            this.mI = mI;
        }

        public double getMZn() {
            return mZn;
        }

        public void setMZn(double mZn) {
            this.mZn = mZn;
        }

        public double getMSe() {
            return mSe;
        }

        public void setMSe(double mSe) {
            this.mSe = mSe;
        }

        public double getMCu() {
            return mCu;
        }

        public void setMCu(double mCu) {
            this.mCu = mCu;
        }

        public double getMF() {
            return mF;
        }

        public void setMF(double mF) {
            this.mF = mF;
        }

        public double getMCr() {
            return mCr;
        }

        public void setMCr(double mCr) {
            this.mCr = mCr;
        }

        public double getMMn() {
            return mMn;
        }

        public void setMMn(double mMn) {
            this.mMn = mMn;
        }

        public double getMMo() {
            return mMo;
        }

        public void setMMo(double mMo) {
            this.mMo = mMo;
        }

        public double getVA() {
            return vA;
        }

        public void setVA(double vA) {
            this.vA = vA;
        }

        public double getVD() {
            return vD;
        }

        public void setVD(double vD) {
            this.vD = vD;
        }

        public double getVE() {
            return vE;
        }

        public void setVE(double vE) {
            this.vE = vE;
        }

        public double getVK() {
            return vK;
        }

        public void setVK(double vK) {
            this.vK = vK;
        }

        public double getVB12() {
            return vB12;
        }

        public void setVB12(double vB12) {
            this.vB12 = vB12;
        }

        public double getPa() {
            return pa;
        }

        public void setPa(double pa) {
            this.pa = pa;
        }

        public double getFa() {
            return fa;
        }

        public void setFa(double fa) {
            this.fa = fa;
        }

        public double getNa() {
            return na;
        }

        public void setNa(double na) {
            this.na = na;
        }

        public double getCholine() {
            return choline;
        }

        public void setCholine(double choline) {
            this.choline = choline;
        }

        public double getBiotin() {
            return biotin;
        }

        public void setBiotin(double biotin) {
            this.biotin = biotin;
        }

        public double getVC() {
            return vC;
        }

        public void setVC(double vC) {
            this.vC = vC;
        }

        public double getVB1() {
            return vB1;
        }

        public void setVB1(double vB1) {
            this.vB1 = vB1;
        }

        public double getVB2() {
            return vB2;
        }

        public void setVB2(double vB2) {
            this.vB2 = vB2;
        }

        public double getVB6() {
            return vB6;
        }

        public void setVB6(double vB6) {
            this.vB6 = vB6;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }
    }
}
