/*
 * Holds an upload reply whose resultData lists the stored files, each pairing an accessory id with
 * its picture URL.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Files stored by an upload, one entry per file.
 */
public class UploadFileRes extends CommonRes {

    /**
     * Null until set and returned without a copy. Entries keep the order the list was given in,
     * and nothing here matches them back to the files sent.
     */
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String accessoryId;
        private String pictureUrl;

        public String getAccessoryId() {
            return accessoryId;
        }

        public void setAccessoryId(String accessoryId) {
            this.accessoryId = accessoryId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
