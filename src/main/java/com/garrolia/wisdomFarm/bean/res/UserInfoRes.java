/*
 * Holds the logged-in user's profile reply, with the profile fields in resultData. Only the nested
 * bean implements Serializable, so it can go through Java serialization on its own. The outer
 * reply object does not implement it.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;

/**
 * The logged-in user's profile.
 */
public class UserInfoRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding, removing
     * or retyping a field changes that id, and instances serialized before the change can then no
     * longer be read.
     */
    public static class ResultDataBean implements Serializable {

        private String nickName;
        private String headPic;
        private String phone;
        /**
         * 0 male, 1 female.
         */
        private int sex;
        private String homeTown;
        /**
         * A profile snapshot held as an int, 0 when never set. It has the same name as the total
         * in the health record reply but is a separate field.
         */
        private int healthValue;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getHomeTown() {
            return homeTown;
        }

        public void setHomeTown(String homeTown) {
            this.homeTown = homeTown;
        }

        public int getHealthValue() {
            return healthValue;
        }

        public void setHealthValue(int healthValue) {
            this.healthValue = healthValue;
        }
    }
}
