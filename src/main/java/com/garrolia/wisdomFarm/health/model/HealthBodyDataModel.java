/*
 * Holds one body measurement record as strings: a primary value, a second value, and the creation
 * time. The history list shows the second value after a slash for type "6".
 */
package com.garrolia.wisdomFarm.health.model;

public class HealthBodyDataModel {

    private String bodyData;
    private String bodyDataTwo;
    private String createTime;

    public String getBodyData() {
        return bodyData;
    }

    public void setBodyData(String bodyData) {
        this.bodyData = bodyData;
    }

    public String getBodyDataTwo() {
        return bodyDataTwo;
    }

    public void setBodyDataTwo(String bodyDataTwo) {
        this.bodyDataTwo = bodyDataTwo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
