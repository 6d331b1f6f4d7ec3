/*
 * Carries the cabanas of one city: each ResultDataBean in resultData pairs a CabanaModel with the
 * list of its banner pictures. The CabanaModel holds the cabana's names, labels, place and
 * coordinates. PicListModel declares nothing of its own and inherits all its fields and methods
 * from PicListBean. Beyond getters and setters there is no logic.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Cabanas of a city, each with its banner pictures.
 */
public class MyCabanaRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * cabana and picList are set independently, so one may be present while the other is null.
         */
        private CabanaModel cabana;
        /**
         * Elements are typed as the nested PicListModel, so a List of plain PicListBean objects
         * cannot be passed to setPicList.
         */
        private List<PicListModel> picList;

        public CabanaModel getCabana() {
            return cabana;
        }

        public void setCabana(CabanaModel cabana) {
            this.cabana = cabana;
        }

        public List<PicListModel> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListModel> picList) {
            this.picList = picList;
        }

        /**
         * The place is kept as separate name strings plus address; no method joins them.
         */
        public static class CabanaModel {

            /**
             * id is a String; compare it with equals, not ==.
             */
            private String id;
            private String cabanaName;
            /**
             * Labels separated by commas.
             */
            private String cabanaLabels;
            private String provinceName;
            private String cityName;
            private String countyName;
            private String address;
            /**
             * Primitive doubles, so a missing coordinate reads as 0.0, which is a real map point
             * rather than an absent one.
             */
            private double longitude;
            private double latitude;
            /**
             * 1 when the user collected it; may be missing.
             */
            private Integer collect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCabanaName() {
                return cabanaName;
            }

            public void setCabanaName(String cabanaName) {
                this.cabanaName = cabanaName;
            }

            public String getCabanaLabels() {
                return cabanaLabels;
            }

            public void setCabanaLabels(String cabanaLabels) {
                this.cabanaLabels = cabanaLabels;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public Integer getCollect() {
                return collect;
            }

            public void setCollect(Integer collect) {
                this.collect = collect;
            }
        }

        /**
         * A banner picture; the same record as PicListBean.
         */
        public static class PicListModel extends PicListBean {
        }
    }
}
