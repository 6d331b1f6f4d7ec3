package com.garrolia.wisdomFarm.bean.res;

/**
 * A plain mutable bean that does not extend CommonRes, so it describes one image entry rather than
 * a whole response.
 */
public class PicListBean {

    private String picId;
    private String picUrl;
    /**
     * These Object fields may hold any value or null, so a reader must check the runtime type
     * before using one.
     */
    private Object picLinkUrl;
    private Object picBusinessId;
    /**
     * An int code that reads 0 until set; nothing here limits its range.
     */
    private int picType;
    private Object dataFlag;
    private Object picSize;
    private Object imgWidth;
    private Object imgHeight;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Object getPicLinkUrl() {
        return picLinkUrl;
    }

    public void setPicLinkUrl(Object picLinkUrl) {
        this.picLinkUrl = picLinkUrl;
    }

    public Object getPicBusinessId() {
        return picBusinessId;
    }

    public void setPicBusinessId(Object picBusinessId) {
        this.picBusinessId = picBusinessId;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public Object getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(Object dataFlag) {
        this.dataFlag = dataFlag;
    }

    public Object getPicSize() {
        return picSize;
    }

    public void setPicSize(Object picSize) {
        this.picSize = picSize;
    }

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
}
