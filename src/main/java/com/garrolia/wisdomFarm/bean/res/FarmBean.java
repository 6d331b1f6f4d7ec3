/*
 * Carries one farm record as a mutable, serializable set of fields, each with a getter and setter.
 * It adds a boolean check on the attention flag and a toString that prints every field. Counts are
 * ints that read 0 when never set, and text fields start as null. The image width and height are
 * typed Object, so they accept any value. FarmManagerRes holds lists of these records.
 */
package com.garrolia.wisdomFarm.bean.res;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can be written with Java object serialization. Every field
 * value must then be serializable too. The String and int fields are. Whether imgWidth and
 * imgHeight are depends on the object they hold.
 */
public class FarmBean implements Serializable {

    private String accessoryId;
    private String accessoryUrl;
    private String accessoryType;
    private String farmId;
    private String farmName;
    private String farmHeadUrl;
    private String farmVideoId;
    /**
     * commentCount, shareCount and clickCount are primitive ints, so a value that was never set
     * reads as 0 rather than null.
     */
    private int commentCount;
    private int shareCount;
    private int clickCount;
    /**
     * Stored as a string flag; no getter returns it directly, and only sIsAttention reads it.
     */
    private String isAttention;
    private String createTime;
    private String farmClassId;
    private String oneLevelName;
    private String farmLabel;
    private String farmAddress;
    private String address;
    private String farmIntroduce;
    private String smallPic;
    private String linkUrl;
    /**
     * Like the other counts, an int that reads 0 when the record never set it.
     */
    private int fanNum;
    /**
     * Typed Object, so callers must check the runtime type before using it as a number; imgHeight
     * is the same.
     */
    private Object imgWidth;
    private Object imgHeight;

    public String getAccessoryId() {
        return accessoryId;
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public String getAccessoryUrl() {
        return accessoryUrl;
    }

    public void setAccessoryUrl(String accessoryUrl) {
        this.accessoryUrl = accessoryUrl;
    }

    public String getAccessoryType() {
        return accessoryType;
    }

    public void setAccessoryType(String accessoryType) {
        this.accessoryType = accessoryType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getFarmHeadUrl() {
        return farmHeadUrl;
    }

    public void setFarmHeadUrl(String farmHeadUrl) {
        this.farmHeadUrl = farmHeadUrl;
    }

    public String getFarmVideoId() {
        return farmVideoId;
    }

    public void setFarmVideoId(String farmVideoId) {
        this.farmVideoId = farmVideoId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    /**
     * Returns true only when isAttention is exactly "1". TextUtils.equals is null-safe, so null,
     * an empty string, or any other value such as "0" or "true" yields false.
     */
    public boolean sIsAttention() {
        return TextUtils.equals("1", isAttention);
    }

    /**
     * Takes the raw string; pass "1" for sIsAttention to report true.
     */
    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFarmClassId() {
        return farmClassId;
    }

    public void setFarmClassId(String farmClassId) {
        this.farmClassId = farmClassId;
    }

    public String getOneLevelName() {
        return oneLevelName;
    }

    public void setOneLevelName(String oneLevelName) {
        this.oneLevelName = oneLevelName;
    }

    public String getFarmLabel() {
        return farmLabel;
    }

    public void setFarmLabel(String farmLabel) {
        this.farmLabel = farmLabel;
    }

    public String getFarmAddress() {
        return farmAddress;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFarmIntroduce() {
        return farmIntroduce;
    }

    public void setFarmIntroduce(String farmIntroduce) {
        this.farmIntroduce = farmIntroduce;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getFanNum() {
        return fanNum;
    }

    public void setFanNum(int fanNum) {
        this.fanNum = fanNum;
    }

    /**
     * Returns the stored object as is, with no conversion; it may be null.
     */
    public Object getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(Object imgWidth) {
        this.imgWidth = imgWidth;
    }

    public Object getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(Object imgHeight) {
        this.imgHeight = imgHeight;
    }

    /**
     * Builds a debug string listing all twenty-three fields in declaration order. String fields
     * are wrapped in single quotes, while the int and Object fields are not. So a null farmName
     * prints as farmName='null', but a null imgWidth prints as imgWidth=null.
     */
    @Override
    public String toString() {
        return "FarmBean{" +
                "accessoryId='" + accessoryId + '\'' +
                ", accessoryUrl='" + accessoryUrl + '\'' +
                ", accessoryType='" + accessoryType + '\'' +
                ", farmId='" + farmId + '\'' +
                ", farmName='" + farmName + '\'' +
                ", farmHeadUrl='" + farmHeadUrl + '\'' +
                ", farmVideoId='" + farmVideoId + '\'' +
                ", commentCount=" + commentCount +
                ", shareCount=" + shareCount +
                ", clickCount=" + clickCount +
                ", isAttention='" + isAttention + '\'' +
                ", createTime='" + createTime + '\'' +
                ", farmClassId='" + farmClassId + '\'' +
                ", oneLevelName='" + oneLevelName + '\'' +
                ", farmLabel='" + farmLabel + '\'' +
                ", farmAddress='" + farmAddress + '\'' +
                ", address='" + address + '\'' +
                ", farmIntroduce='" + farmIntroduce + '\'' +
                ", smallPic='" + smallPic + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", fanNum=" + fanNum +
                ", imgWidth=" + imgWidth +
                ", imgHeight=" + imgHeight +
                '}';
    }
}
