/*
 * Plain data holder for one category's filter lists: three independent lists of id and name pairs,
 * each with its own nested bean type. Setters store the reference they are given and getters
 * return that same reference. A list stays null when it was never set.
 */
package com.garrolia.wisdomFarm.market.model;

import java.util.List;

/**
 * Filters of a first-level category: chief values, second-level categories and varieties.
 */
public class MarketScreenModel {

    /**
     * Chief entries; null until setChief is called.
     */
    private List<ChiefBean> chief;
    /**
     * Second-level category entries; null until set.
     */
    private List<TwoLevelCategoryBean> twoLevelCategory;
    /**
     * Variety entries; null until set.
     */
    private List<VarietiesCategoryBean> varietiesCategory;

    public List<ChiefBean> getChief() {
        return chief;
    }

    public void setChief(List<ChiefBean> chief) {
        this.chief = chief;
    }

    public List<TwoLevelCategoryBean> getTwoLevelCategory() {
        return twoLevelCategory;
    }

    public void setTwoLevelCategory(List<TwoLevelCategoryBean> twoLevelCategory) {
        this.twoLevelCategory = twoLevelCategory;
    }

    public List<VarietiesCategoryBean> getVarietiesCategory() {
        return varietiesCategory;
    }

    public void setVarietiesCategory(List<VarietiesCategoryBean> varietiesCategory) {
        this.varietiesCategory = varietiesCategory;
    }

    /**
     * One chief option, pairing chiefId with chiefName; both stay null until set.
     */
    public static class ChiefBean {

        private String chiefId;
        private String chiefName;

        public String getChiefId() {
            return chiefId;
        }

        public void setChiefId(String chiefId) {
            this.chiefId = chiefId;
        }

        public String getChiefName() {
            return chiefName;
        }

        public void setChiefName(String chiefName) {
            this.chiefName = chiefName;
        }
    }

    /**
     * One second-level category option, pairing twoLevelId with twoLevelName.
     */
    public static class TwoLevelCategoryBean {

        private String twoLevelId;
        private String twoLevelName;

        public String getTwoLevelId() {
            return twoLevelId;
        }

        public void setTwoLevelId(String twoLevelId) {
            this.twoLevelId = twoLevelId;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }

        public void setTwoLevelName(String twoLevelName) {
            this.twoLevelName = twoLevelName;
        }
    }

    /**
     * One variety option, pairing varietiesId with varietiesName.
     */
    public static class VarietiesCategoryBean {

        private String varietiesId;
        private String varietiesName;

        public String getVarietiesId() {
            return varietiesId;
        }

        public void setVarietiesId(String varietiesId) {
            this.varietiesId = varietiesId;
        }

        public String getVarietiesName() {
            return varietiesName;
        }

        public void setVarietiesName(String varietiesName) {
            this.varietiesName = varietiesName;
        }
    }
}
