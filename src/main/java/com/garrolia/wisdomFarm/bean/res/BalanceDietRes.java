/*
 * Holds a reply whose resultData is a flat list of picture entries. Each entry pairs an image
 * address with the address its tap leads to. No method here does more than store or return a
 * field, so an unset list stays null and the caller must check it.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Balanced diet pictures, each opening a web page.
 */
public class BalanceDietRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private String picUrl;
        private String picLinkUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicLinkUrl() {
            return picLinkUrl;
        }

        public void setPicLinkUrl(String picLinkUrl) {
            this.picLinkUrl = picLinkUrl;
        }
    }
}
