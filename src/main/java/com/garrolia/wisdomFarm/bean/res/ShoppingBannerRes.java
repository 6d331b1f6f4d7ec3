/*
 * Carries the shop's banner pictures as a resultData list; each ResultDataBean holds one picture
 * address string, with only a getter and setter.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Banner pictures of the shop.
 */
public class ShoppingBannerRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * Null when unset; nothing here checks its format.
         */
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
