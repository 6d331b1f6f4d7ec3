/*
 * Holds a reply whose resultData has four text fields, one per meal slot, each returned exactly as
 * set with no parsing or default. Check each slot for null or empty on its own, since one missing
 * meal says nothing about the others.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * The day's recipe of one health record; a meal is empty when there is no recipe for it.
 */
public class GetDailyEatRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String breakfast;
        private String lunch;
        private String dessert;
        private String dinner;

        public String getBreakfast() {
            return breakfast;
        }

        public void setBreakfast(String breakfast) {
            this.breakfast = breakfast;
        }

        public String getLunch() {
            return lunch;
        }

        public void setLunch(String lunch) {
            this.lunch = lunch;
        }

        public String getDessert() {
            return dessert;
        }

        public void setDessert(String dessert) {
            this.dessert = dessert;
        }

        public String getDinner() {
            return dinner;
        }

        public void setDinner(String dinner) {
            this.dinner = dinner;
        }
    }
}
