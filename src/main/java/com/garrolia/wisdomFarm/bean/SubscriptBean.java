/*
 * Holds one subscription record as plain mutable fields with getters and setters, and has no other
 * logic. The order, company, farm, field and variety ids are all kept as Strings. The subscription
 * number and period count are also Strings here. status and accessoryType are ints that start at
 * 0, and plantNumber is an untyped Object. Because the class is Serializable, any value put into
 * plantNumber must be serializable as well.
 */
package com.garrolia.wisdomFarm.bean;

import java.io.Serializable;

/**
 * Serializable, so Java serialization writes every field, including the Object-typed plantNumber.
 */
public class SubscriptBean implements Serializable {

    /**
     * orderNo : string
     * companyId : string
     * farmId : string
     * fieldId : string
     * cycleTypeName : string
     * subscribeNumber : 0
     * subscribePeriods : 0
     * varietyId : string
     * status : 0
     * plantNumber : 0
     * remark : string
     * accessoryUrls : string
     * accessoryType : 0
     */

    private String orderNo;
    private String companyId;
    private String farmId;
    private String fieldId;
    private String cycleTypeName;
    /**
     * Both the count and the period are Strings here, while FarmOrderModel stores the same two
     * names as ints, so copying between them needs a conversion.
     */
    private String subscribeNumber;
    private String subscribePeriods;
    private String varietyId;
    /**
     * An int that starts at 0 until set; this class gives no meaning to any particular code.
     */
    private int status;
    /**
     * Typed as Object, so a number, a string or null can be stored in it, and callers must check
     * the type before casting.
     */
    private Object plantNumber;
    private String remark;
    /**
     * All attachment references are held in one String; this class does not split it into separate
     * parts.
     */
    private String accessoryUrls;
    /**
     * An int code kept next to accessoryUrls; this class does not check that the two fields agree.
     */
    private int accessoryType;
    /**
     * The create and update times are plain Strings, stored and returned exactly as they are set.
     */
    private String createTime;
    private String updateTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getCycleTypeName() {
        return cycleTypeName;
    }

    public void setCycleTypeName(String cycleTypeName) {
        this.cycleTypeName = cycleTypeName;
    }

    public String getSubscribeNumber() {
        return subscribeNumber;
    }

    public void setSubscribeNumber(String subscribeNumber) {
        this.subscribeNumber = subscribeNumber;
    }


    public String getSubscribePeriods() {
        return subscribePeriods;
    }

    public void setSubscribePeriods(String subscribePeriods) {
        this.subscribePeriods = subscribePeriods;
    }

    public String getVarietyId() {
        return varietyId;
    }

    public void setVarietyId(String varietyId) {
        this.varietyId = varietyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getPlantNumber() {
        return plantNumber;
    }

    public void setPlantNumber(Object plantNumber) {
        this.plantNumber = plantNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessoryUrls() {
        return accessoryUrls;
    }

    public void setAccessoryUrls(String accessoryUrls) {
        this.accessoryUrls = accessoryUrls;
    }

    public int getAccessoryType() {
        return accessoryType;
    }

    public void setAccessoryType(int accessoryType) {
        this.accessoryType = accessoryType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
